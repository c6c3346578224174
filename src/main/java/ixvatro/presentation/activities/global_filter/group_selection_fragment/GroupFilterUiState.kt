/*
 * Immutable snapshot of the group list and whether all groups are selected.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment

import ixvatro.domain.model.user.GroupDomain

data class GroupFilterUiState(
    val groups: List<GroupDomain>,
    val allSelected : Boolean
)
