/*
 * Maps a tracker's subType text onto a fixed set of hardware kinds, with OTHER catching every
 * value the enum does not name.
 */
package ixvatro.data.database.entities.trackers;

/**
 * The kinds of tracker hardware. The server sends the constant's name as a tracker's subType.
 */
public class TrackerSubType {
    public enum SubType {
        VEHICLE_PLUGIN,
        VEHICLE_WIRED,
        JBUS,
        ASSET,
        MINI,
        /**
         * Any subtype the app does not know, or none.
         */
        OTHER;

        /**
         * Scans the constants in declaration order and compares names exactly, case included. For
         * example, "JBUS" gives JBUS, while "jbus" and null both give OTHER, since equals(null) is
         * false.
         */
        public static SubType fromString(String subType) {
            for (SubType value : values()) {
                if (value.name().equals(subType)) {
                    return value;
                }
            }
            return OTHER;
        }
    }
}
