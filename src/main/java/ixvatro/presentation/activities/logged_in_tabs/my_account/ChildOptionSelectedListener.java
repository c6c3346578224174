package ixvatro.presentation.activities.logged_in_tabs.my_account;

import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.options.SecondaryIndustry;

/**
 * When the user selects a child option, it is considered a valid selection of industry options.
 * Therefore, both the primary industry, and the secondary industry have to be kept track of
 */

interface ChildOptionSelectedListener {


    /**
     *
     * @param primaryIndustry - The parent, against which the user selected one of the child's options
     * @param secondaryIndustry - user selected child's option
     */
    void childOptionSelected(PrimaryIndustry primaryIndustry, SecondaryIndustry secondaryIndustry);
}
