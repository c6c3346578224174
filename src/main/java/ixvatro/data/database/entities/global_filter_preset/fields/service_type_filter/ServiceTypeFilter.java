/*
 * Keeps the service-type filter's state as two lists of id-and-name entries: every option the user
 * can pick, and the ones now picked. Callers load the full list, then select, clear or replace the
 * picks. The title methods and id getters read both lists, and the all-selected check compares
 * only their sizes.
 */
package ixvatro.data.database.entities.global_filter_preset.fields.service_type_filter;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.global_filter_preset.fields.GlobalFilter;
import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class ServiceTypeFilter extends GlobalFilter {

    private List<ServiceType> allServiceTypeOptions = new ArrayList<>();
    private List<ServiceType> selectedServiceTypeOptions = new ArrayList<>();

    @Override
    public String getCurrentlySelectedItemTitle() {
        String title;

        // Order matters: one pick shows its name even when it is the only option, so 1 of 1 gives
        // its name. 4 of 4 gives "All", and 2 of 4 gives "2 Selected".
        if (selectedServiceTypeOptions.size() == 0) {
            title = "None";
        } else if (selectedServiceTypeOptions.size() == 1) {
            title = selectedServiceTypeOptions.get(0).name;
        } else if (isAllOptionsSelected()) {
            title = "All";
        } else {
            title = selectedServiceTypeOptions.size() + " Selected";
        }

        return title;
    }

    public String getQuickFilterTitle() {
        String title;

        // Shorter label: 0 picks gives "None", all picks give "All", and anything else gives just
        // the count, e.g. "2".
        if (selectedServiceTypeOptions.size() == 0) {
            title = "None";
        } else if (isAllOptionsSelected()) {
            title = "All";
        } else {
            title = String.valueOf(selectedServiceTypeOptions.size());
        }

        return title;
    }

    public boolean isAllOptionsSelected() {
        // Compares counts only, so 3 picks out of 3 options reads as all selected. With both lists
        // empty it is also true, but both title methods test for empty first.
        return selectedServiceTypeOptions.size() == allServiceTypeOptions.size();
    }

    public void clearAllSelectedOptions() {
        selectedServiceTypeOptions.clear();
    }

    /**
     * Stores the caller's list itself, so later clear or select-all calls change that same list.
     */
    public void setSelectedServiceTypeOptions(List<ServiceType> list) {
        this.selectedServiceTypeOptions = list;
    }

    public List<ServiceType> getSelectedServiceTypeOptions() {
        return selectedServiceTypeOptions;
    }

    public List<Long> getSelectedServiceTypeOptionIds() {
        List<Long> ids = new ArrayList<>();
        for (ServiceType serviceType :selectedServiceTypeOptions) {
            ids.add(serviceType.id);
        }
        return ids;
    }

    /**
     * Clears first, then copies, so the picks end up equal to the options in the same order, with
     * nothing left over from earlier picks.
     */
    public void selectAllServiceTypeOptions() {
        selectedServiceTypeOptions.clear();
        selectedServiceTypeOptions.addAll(allServiceTypeOptions);
    }

    /**
     * Keeps the given list itself, so anything the caller adds to it later also shows up here.
     */
    public void setAllServiceTypeOptions(List<ServiceType> serviceTypeOptions) {
        this.allServiceTypeOptions = serviceTypeOptions;
    }

    public List<ServiceType> getAllServiceTypeOptions() {
        return allServiceTypeOptions;
    }

    public List<Long> getAllServiceTypeOptionIds() {
        List<Long> ids = new ArrayList<>();
        for (ServiceType serviceType :allServiceTypeOptions) {
            ids.add(serviceType.id);
        }
        return ids;
    }

    public void addToAllServiceTypeOptions(ServiceType serviceType) {
        allServiceTypeOptions.add(serviceType);
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.SERVICE_TYPES;
    }
}
