/*
 * Lists four reminder kinds; the type argument is not stored.
 */
package ixvatro.domain.model.maintenance

enum class ReminderType(type: String) {
    TIME_BASED("TIME_BASED"), USAGE_HOURS_BASED("USAGE_HOURS_BASED"), ENGINE_HOURS_BASED("ENGINE_HOURS_BASED"), MILEAGE_BASED("MILEAGE_BASED");

}
