/*
 * Filter entry for choosing a saved preset: it lists the presets and shows a title fixed when the
 * filter is built.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;

import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset;
import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class PresetFilter extends GlobalFilter {

    public ArrayList<GlobalFilterPreset> allPresets = new ArrayList<>();
    /**
     * Returned unchanged by getCurrentlySelectedItemTitle; nothing here updates it after
     * construction.
     */
    private String title;

    public PresetFilter(String title) {
        super();
        this.title = title;
    }


    @Override
    public String getCurrentlySelectedItemTitle() {
        return title;
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.PRESETS;
    }
}
