/*
 * Holds one stored tracker group, identified only by its group id.
 */
package ixvatro.data.new_database.entity

data class TEMPTrackersGroupsEntity(
    val groupId: Long
) {
    companion object {
        const val TABLE_NAME = "trackers_groups_table"
        const val COLUMN_GROUP_ID = "trackers_groups_groups_id"
    }
}
