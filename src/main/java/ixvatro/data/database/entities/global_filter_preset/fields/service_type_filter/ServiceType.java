/*
 * Pairs a service type's name with its id and offers list helpers that match entries by id, not by
 * object identity or name.
 */
package ixvatro.data.database.entities.global_filter_preset.fields.service_type_filter;

import java.io.Serializable;
import java.util.List;

public class ServiceType implements Serializable {

    public String name;
    public Long id;

    public ServiceType(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Matches on id alone, so two entries with the same id but different names count as the same.
     * An empty list gives false.
     */
    public static boolean CollectionContains(List<ServiceType> serviceTypes, ServiceType serviceType) {
        for (ServiceType type : serviceTypes) {
            if (type.id.equals(serviceType.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry with a matching id and returns at once, so the loop never
     * continues after the list has changed.
     */
    public static void CollectionRemove(List<ServiceType> serviceTypes, ServiceType serviceType) {
        for (ServiceType type : serviceTypes) {
            if (type.id.equals(serviceType.id)) {
                serviceTypes.remove(type);
                return;
            }
        }
    }
}
