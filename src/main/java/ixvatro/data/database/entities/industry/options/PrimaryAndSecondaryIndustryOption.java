/*
 * Pairs one primary industry row with the secondary rows whose primaryId matches it.
 */
package ixvatro.data.database.entities.industry.options;

import java.util.List;

public class PrimaryAndSecondaryIndustryOption {

    public PrimaryIndustry primaryIndustry;

    public List<SecondaryIndustry> secondaryIndustries;

}
