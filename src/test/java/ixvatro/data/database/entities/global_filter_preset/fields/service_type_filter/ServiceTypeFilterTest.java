/*
 * One test drives a filter of three service types through several selections: none, one, two, all,
 * and all minus one. It checks the titles shown at each step.
 */
package ixvatro.data.database.entities.global_filter_preset.fields.service_type_filter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The maintenance service-type filter's titles, as the global filter and the quick filter show them. */
public class ServiceTypeFilterTest {

    @Test
    public void titlesFollowTheSelection() {
        ServiceTypeFilter filter = new ServiceTypeFilter();
        filter.setAllServiceTypeOptions(new ArrayList<>(Arrays.asList(
                new ServiceType("Oil", 1L), new ServiceType("Tires", 2L), new ServiceType("Brakes", 3L))));
        assertEquals("None", filter.getCurrentlySelectedItemTitle());

        filter.setSelectedServiceTypeOptions(new ArrayList<>(Arrays.asList(new ServiceType("Tires", 2L))));
        assertEquals("Tires", filter.getCurrentlySelectedItemTitle());
        // The quick filter title is the count of selected options, here 1.
        assertEquals("1", filter.getQuickFilterTitle());

        // Adding to the returned list changes the filter's selection, so the getter hands out the
        // filter's own list.
        filter.getSelectedServiceTypeOptions().add(new ServiceType("Oil", 1L));
        assertEquals("2 Selected", filter.getCurrentlySelectedItemTitle());

        filter.selectAllServiceTypeOptions();
        assertEquals("All", filter.getCurrentlySelectedItemTitle());
        // The ids follow the order of the full option list: 1, 2, 3.
        assertEquals(Arrays.asList(1L, 2L, 3L), filter.getSelectedServiceTypeOptionIds());

        // Removal matches by id alone: the type named x with id 2 removes Tires, leaving two of
        // three, which reads as 2 Selected rather than All.
        ServiceType.CollectionRemove(filter.getSelectedServiceTypeOptions(), new ServiceType("x", 2L));
        assertEquals("2 Selected", filter.getCurrentlySelectedItemTitle());
    }
}
