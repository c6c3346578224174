package ixvatro.data.model.tracker

/**
 * Represents the tracker status.
 */
enum class TrackerStatusData(val status: String) {
    /**
     * Vehicle is currently moving.
     */
    MOVING("Moving"),

    /**
     * Vehicle is idling.
     */
    IDLING("Idling"),

    /**
     * Vehicle is stopped.
     */
    STOPPED("Stopped"),

    /**
     * Vehicle is offline or not active.
     */
    OFFLINE_NOT_ACTIVE("Offline/Not Active");
}
