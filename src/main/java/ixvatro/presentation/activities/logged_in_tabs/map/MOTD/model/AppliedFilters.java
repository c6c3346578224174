/*
 * Filters parsed from the message JSON; brands is checked during validation.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model;

import java.util.List;

public class AppliedFilters {
        public List<String> brands;
}
