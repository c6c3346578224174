/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
