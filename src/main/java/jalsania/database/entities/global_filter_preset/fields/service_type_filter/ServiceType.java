/*
 * A serializable name-and-id pair, with static list helpers that match entries by id only and
 * ignore the name.
 */
package jalsania.database.entities.global_filter_preset.fields.service_type_filter;

import java.io.Serializable;
import java.util.List;

public class ServiceType implements Serializable
{
    public String name;
    public Integer id;

    public ServiceType(String name, Integer id)
    {
        this.name = name;
        this.id = id;
    }


    public static boolean CollectionContains(List<ServiceType> serviceTypes, ServiceType match)
    {
        for (ServiceType type : serviceTypes)
        {
            if(type.id.equals(match.id))
            {
                return true;
            }
        }

        return false;
    }

    public static void CollectionRemove(List<ServiceType> serviceTypes, ServiceType toRemove)
    {
        for(ServiceType type : serviceTypes)
        {
            if(type.id.equals(toRemove.id))
            {
                // The break right after this removal stops the loop before the changed list is
                // read again, so only the first entry with a matching id is removed.
                serviceTypes.remove(type);
                break;
            }
        }
    }
}
