/*
 * Retrofit declarations for industry selection: one GET fetches the list of primary industries to
 * choose from, a POST stores the user's choice, and a GET on that same path reads the stored
 * choice back.
 */
package ixvatro.data.webservice.authorized.industry_selection;

import java.util.List;

import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IndustrySelectionAPI {

    @GET("v4/industry/values")
    Call<List<PrimaryIndustry>> getIndustryOptions();

    @POST("v4/industry")
    Call<Void> postSelectedOption(@Body SelectedIndustryOptionPostBody body);

    @GET("v4/industry")
    Call<SelectedIndustryOption> getSelectedOptionNames();
}
