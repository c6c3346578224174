/*
 * Holds the full list of service-type options and the subset currently chosen, and turns that
 * subset into short display titles and id lists. The selection is replaced, cleared or refilled
 * from the full list. Whether everything is selected is judged only by comparing the sizes of the
 * two lists.
 */
package jalsania.database.entities.global_filter_preset.fields.service_type_filter;

import jalsania.activities.global_filter.GlobalFilterUtil;
import jalsania.database.entities.global_filter_preset.fields.GlobalFilter;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeFilter extends GlobalFilter
{
    private List<ServiceType> allServiceTypeOptions = new ArrayList<>();
    private List<ServiceType> selectedServiceTypeOptions = new ArrayList<>();

    @Override
    public String getCurrentlySelectedItemTitle()
    {
        //default to none
        String title = "None";

        // Title by count: 0 gives "None" and 1 gives that option's name. More than 1 gives "All"
        // when the count equals the full list's size; otherwise, for example, 3 chosen out of 5
        // gives "3 Selected".
        if(selectedServiceTypeOptions.size() == 1)
        {
            title = selectedServiceTypeOptions.get(0).name;
        }
        else if(selectedServiceTypeOptions.size() > 1 && isAllOptionsSelected())
        {
            title = "All";
        }
        else if(selectedServiceTypeOptions.size() > 1)
        {
            title = selectedServiceTypeOptions.size() + " Selected";
        }

        return title;
    }

    public String getQuickFilterTitle()
    {
        String title = "None";

        // Unlike the item title, a single choice shows a count here. For example, 1 of 5 gives
        // "1", 5 of 5 gives "All", and none gives "None".
        if(selectedServiceTypeOptions.size() > 0)
        {
            if(isAllOptionsSelected())
            {
                title = "All";
            }
            else
            {
                title = String.valueOf(selectedServiceTypeOptions.size());
            }
        }

        return title;
    }

    public boolean isAllOptionsSelected()
    {
        // Only the counts are compared, so two empty lists also give true.
        return selectedServiceTypeOptions.size() == allServiceTypeOptions.size();
    }

    public void clearAllSelectedOptions()
    {
        selectedServiceTypeOptions.clear();
    }

    public void setSelectedServiceTypeOptions(List<ServiceType> selectedServiceTypeOptions)
    {
        // The passed list itself is stored, so later calls to clearAllSelectedOptions and
        // selectAllServiceTypeOptions change the caller's list.
        this.selectedServiceTypeOptions = selectedServiceTypeOptions;
    }

    public List<ServiceType> getSelectedServiceTypeOptions()
    {
        return selectedServiceTypeOptions;
    }

    public List<Integer> getSelectedServiceTypeOptionIds()
    {
        List<Integer> optionIds = new ArrayList<>();

        for(ServiceType type : selectedServiceTypeOptions)
        {
            optionIds.add(type.id);
        }

        return optionIds;
    }

    public void selectAllServiceTypeOptions()
    {
        selectedServiceTypeOptions.clear();
        // Clearing first keeps an option from appearing twice when some were already chosen.
        selectedServiceTypeOptions.addAll(allServiceTypeOptions);
    }

    public void setAllServiceTypeOptions(List<ServiceType> allServiceTypeOptions)
    {
        this.allServiceTypeOptions = allServiceTypeOptions;
    }

    public List<ServiceType> getAllServiceTypeOptions()
    {
        return allServiceTypeOptions;
    }

    public List<Integer> getAllServiceTypeOptionIds()
    {
        List<Integer> optionIds = new ArrayList<>();

        for(ServiceType type : allServiceTypeOptions)
        {
            optionIds.add(type.id);
        }

        return optionIds;
    }

    public void addToAllServiceTypeOptions(ServiceType serviceType)
    {
        allServiceTypeOptions.add(serviceType);
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType()
    {
        return null;
    }
}
