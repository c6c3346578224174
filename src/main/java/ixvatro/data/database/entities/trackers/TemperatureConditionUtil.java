/*
 * Names the three conditions a reading can have; no reading is compared with the limits in this
 * class.
 */
package ixvatro.data.database.entities.trackers;

/**
 * How a temperature reading stands against the tracker's set minimum and maximum.
 */
public class TemperatureConditionUtil {
    public enum TemperatureCondition {
        Cold,
        Normal,
        Hot
    }
}
