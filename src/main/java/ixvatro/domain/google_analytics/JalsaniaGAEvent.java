/*
 * Holds one analytics event: its name, the category, action and label enum constants, and the
 * company, device and driver ids. The ids are boxed Integers, so each may be null. The fields are
 * package-private with no getters, so only code in the same package can read them.
 */
package ixvatro.domain.google_analytics;

public class JalsaniaGAEvent {
    JalsaniaGAKeys.EventNameType eventName;
    JalsaniaGAValues.EventCategoryType eventCategory;
    JalsaniaGAValues.EventActionType eventAction;
    JalsaniaGAValues.EventLabelType eventLabel;
    Integer companyId;
    Integer deviceId;
    Integer driverId;


    public JalsaniaGAEvent(JalsaniaGAKeys.EventNameType eventName, JalsaniaGAValues.EventCategoryType eventCategory,
                         JalsaniaGAValues.EventActionType eventAction, JalsaniaGAValues.EventLabelType eventLabel,
                         Integer companyId, Integer deviceId, Integer driverId) {
        this.eventName = eventName;
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
        this.eventLabel = eventLabel;

        this.companyId = companyId;
        this.deviceId = deviceId;
        this.driverId = driverId;
    }
}
