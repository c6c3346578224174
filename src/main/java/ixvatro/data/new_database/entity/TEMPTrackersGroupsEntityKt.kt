/*
 * Builds the stored group row from a domain group and keeps only its group id.
 */
@file:JvmName("TEMPTrackersGroupsEntityKt")

package ixvatro.data.new_database.entity

import ixvatro.domain.model.user.GroupDomain

fun GroupDomain.toTEMPTrackersGroupsEntity(): TEMPTrackersGroupsEntity {
    return TEMPTrackersGroupsEntity(
        groupId = groupId
    )
}
