/*
 * Maps a StandingLeagueModel to a CountryViewModel by copying the country id and name into one
 * reused model instance.
 */
package eu.ralravik.RalraVik_cz.view.country.list;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public class LeagueCountryModelTransformer implements ModelTransformer<StandingLeagueModel, CountryViewModel> {

    private CountryViewModelImpl model = new CountryViewModelImpl();

    @Override
    public CountryViewModel transform(StandingLeagueModel from) {
        model.setCountryId(from.getCountryId());
        model.setCountryName(from.getCountryName());
        // The same instance comes back on every call, so each result is overwritten by the next
        // transform and must be used before then.
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
