/*
 * Lists the four kinds of row a CustomerDetailsRow can take.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class CustomerDetailsRowType {
    CustomerDetailRow,
    ViewAllRow,
    LocationRow,
    NotesRow
}
