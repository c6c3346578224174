/*
 * One filter entry: optional icon id, display name, optional value.
 */
package ixvatro.presentation.activities.global_filter._filter

interface FilterOption {
    abstract var optionIcon: Int?
    abstract var optionName: String
    abstract var optionValue: Any?
}
