/*
 * Copies a group's id and name unchanged into its domain model.
 */
@file:JvmName("GroupDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.GroupDomain

fun GroupData.toDomain() = GroupDomain(
    groupId = groupId,
    groupName = groupName
)
