package ixvatro.data.model.maintenance

import com.google.gson.annotations.SerializedName

/**
 * Every serialized name equals its property name, so renaming a property keeps the JSON key
 * unchanged. Because Gson fills fields without running the Kotlin constructor, a key missing from
 * the JSON leaves its Long at 0 and its String at null, despite the non-null types.
 */
data class ActiveReminderData(
    @SerializedName("reminderId")
    val reminderId: Long,

    @SerializedName("reminderType")
    val reminderType: String,

    @SerializedName("trackerId")
    val trackerId: Long,

    @SerializedName("trackerName")
    val trackerName: String,

    @SerializedName("nextServiceDue")
    val nextServiceDue: Long,

    @SerializedName("nextServiceDateDue")
    val nextServiceDateDue: Long,

    @SerializedName("lastServiceDate")
    val lastServiceDate: Long,

    @SerializedName("serviceTypeId")
    val serviceTypeId: Long,

    @SerializedName("serviceName")
    val serviceName: String,

    @SerializedName("serviceInterval")
    val serviceInterval: Long,

    @SerializedName("serviceUnits")
    val serviceUnits: String,

    @SerializedName("serviceMiles")
    val serviceMiles: Long,

    @SerializedName("serviceDays")
    val serviceDays: Long,

    @SerializedName("serviceEngineHours")
    val serviceEngineHours: Long,

    @SerializedName("serviceUsageHours")
    val serviceUsageHours: Long,

    @SerializedName("estimatedEngineHours")
    val estimatedEngineHours: Long,

    @SerializedName("estimatedUsageHours")
    val estimatedUsageHours: Long,

    @SerializedName("estimatedMileage")
    val estimatedMileage: Long
)
