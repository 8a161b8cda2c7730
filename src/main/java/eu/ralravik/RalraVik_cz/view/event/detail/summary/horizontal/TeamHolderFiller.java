package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Fills the side's name and lets the results filler fill its results.
 */
public class TeamHolderFiller implements ViewHolderFiller<TeamHolder, TeamModel> {

    private final ViewHolderFiller<TeamHolder.ResultsHolder, ResultsModel> resultsFiller;

    public TeamHolderFiller(ViewHolderFiller<TeamHolder.ResultsHolder, ResultsModel> resultsFiller) {
        this.resultsFiller = resultsFiller;
    }

    @Override
    public void fillHolder(Context context, TeamHolder holder, TeamModel model) {
        // The owner must have set the name and result views first, or this throws.
        holder.name.setText(model.getName());
        // Results go through the injected filler, so each sport can fill them its own way, e.g.
        // cricket.
        resultsFiller.fillHolder(context, holder.results, model.getResults());
    }
}
