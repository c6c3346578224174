package ixvatro.data.model.tracker

enum class TrackerTypeData(val type: String) {
    /**
     * Represents a vehicle tracker.
     */
    VEHICLE("Vehicle"),

    /**
     * Represents an asset tracker.
     */
    ASSET("Asset"),

    /**
     * Represents a mini tracker.
     */
    MINI("Mini")
}
