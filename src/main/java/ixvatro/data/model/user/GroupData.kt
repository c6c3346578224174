package ixvatro.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * Represents the data retrieved from the server regarding groups.
 *
 * @property groupId The group's id.
 * @property groupName The group's name.
 */
data class GroupData(
    @SerializedName("groupId")
    val groupId: Long,
    @SerializedName("groupName")
    val groupName: String
)
