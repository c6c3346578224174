/*
 * Names the four statuses a tracker can report, each paired with its display text. Lookups by that
 * text must compare stringValue, because the constant names do not match the text.
 */
package ixvatro.data.database.entities.trackers;

/**
 * The statuses a tracker reports. stringValue is the status text the server sends, the same text
 * the tracker status filter offers.
 */
public class TrackerStatus {
    public enum STATUS {
        MOVING("Moving"),
        IDLING("Idling"),
        STOPPED("Stopped"),
        /**
         * The constant name OFFLINE_NOT_ACTIVE and the text "Offline/Not Active" differ by case
         * and punctuation, so matching server text against name() would never find this status.
         */
        OFFLINE_NOT_ACTIVE("Offline/Not Active");

        public final String stringValue;

        STATUS(String stringValue) {
            this.stringValue = stringValue;
        }
    }
}
