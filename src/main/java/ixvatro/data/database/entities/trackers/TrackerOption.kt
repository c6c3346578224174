package ixvatro.data.database.entities.trackers

import androidx.annotation.Keep

@Keep
class TrackerOption(
    val trackerId: Long,
    val trackerName: String,
    val driverId: Long?,
    val driverName: String?,
    val groupId: Long,
    val type: String,
    val imei: String
) {
    /**
     * Equality uses trackerId alone, so two options with the same id but different names or
     * drivers are equal. hashCode is overridden to match, so hash-based collections treat
     * equal options as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TrackerOption
        return trackerId == other.trackerId
    }

    override fun hashCode(): Int = trackerId.hashCode()

    companion object {
        @JvmStatic
        fun convertTrackersToOptions(trackers: List<Tracker>): List<TrackerOption> {
            val options = mutableListOf<TrackerOption>()
            for (tracker in trackers) {
                options.add(
                    TrackerOption(
                        trackerId = tracker.driverId!!,
                        trackerName = tracker.trackerName,
                        driverId =  tracker.appDriverId,
                        driverName = tracker.appDriverName,
                        groupId = tracker.groupId!!,
                        type = tracker.type,
                        imei = tracker.deviceNumber
                    )
                )
            }
            return options
        }
    }
}
