/*
 * Maps a StandingModel to a RowModel that carries the country id, country name and league name.
 * One RowModelImpl is reused: every transform overwrites and returns the same object, so a result
 * is valid only until the next transform or recycle.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingModel;

class RowModelTransformer implements ModelTransformer<StandingModel, RowModel> {

    private final RowModelImpl rowModel = new RowModelImpl();

    @Override
    public RowModel transform(StandingModel model) {
        rowModel.setCountryId(model.getCountry().getCountryId());
        rowModel.setCountryName(model.getCountry().getCountryName());
        rowModel.setLeagueName(model.getLeagueName());
        return rowModel;
    }

    @Override
    public void recycle() {
        rowModel.recycle();
    }
}
