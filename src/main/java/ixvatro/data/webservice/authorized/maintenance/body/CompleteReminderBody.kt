/*
 * JSON payload for completing a reminder, with field keys fixed by the SerializedName annotations.
 */
package ixvatro.data.webservice.authorized.maintenance.body

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only reminderId and dateComplete are required. With Gson's default settings, a null field is
 * left out of the JSON rather than sent as null.
 */
data class CompleteReminderBody(
  @SerializedName("reminderId") val reminderId: Long,
  @SerializedName("currentOdometer") val currentOdometer: Long?,
  @SerializedName("currentEngineHours") val currentEngineHours: Long?,
  @SerializedName("currentMachineHours") val currentMachineHours: Long?,
  @SerializedName("cost") val cost: Double?,
  @SerializedName("nextServiceMiles") val nextServiceMiles: Long?,
  @SerializedName("nextMachineHours") val nextMachineHours: Long?,
  @SerializedName("nextEngineHours") val nextEngineHours: Long?,
  @SerializedName("dateComplete") val dateComplete: Date,
  @SerializedName("nextServiceDate") val nextServiceDate: Date?,
  @SerializedName("notes") val notes: String?
)
