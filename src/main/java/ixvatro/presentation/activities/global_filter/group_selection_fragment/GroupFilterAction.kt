/*
 * Defines navigating back as the only action in this sealed hierarchy.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment

sealed class GroupFilterAction{
    object NavigateBack : GroupFilterAction()
}
