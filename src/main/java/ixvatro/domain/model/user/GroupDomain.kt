package ixvatro.domain.model.user

/**
 * Domain model for Group
 */
data class GroupDomain(
    val groupId: Long,
    val groupName: String,
    val isSelected: Boolean = false,
)
