/*
 * Copies a league row model into the views of a LeagueListViewHolder: first the flag image,
 * country name and league name, then the two event counts and the stage indicator from the model's
 * ListRowInfoModel. Each count is shown only when it is non-zero.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class LeagueListHolderFiller implements ViewHolderFiller<LeagueListViewHolder, LeagueListViewModel> {

    @Override
    public void fillHolder(Context context, LeagueListViewHolder holder, LeagueListViewModel model) {
        holder.countryFlag.setImageResource(model.countryFlagResourceId());
        holder.countryName.setText(model.countryName());
        holder.leagueName.setText(model.leagueName());


        ListRowInfoModel listInfoModel = model.listRowInfoModel();
        // Both branches set visibility, so a holder filled again for another model does not keep
        // the previous state. A live count of 3 shows the view with the text "3", and 0 hides it.
        if(listInfoModel.getLiveEventsCount() != 0) {
            holder.liveEventsCount.setVisibility(View.VISIBLE);
            holder.liveEventsCount.setText(""+listInfoModel.getLiveEventsCount());
        } else {
            holder.liveEventsCount.setVisibility(View.GONE);
        }

        if(listInfoModel.getEventsCount() != 0) {
            holder.todayEventsCount.setVisibility(View.VISIBLE);
            holder.todayEventsCount.setText(""+listInfoModel.getEventsCount());
        } else {
            holder.todayEventsCount.setVisibility(View.GONE);
        }

        // The stage status view gets no text here; only its visibility follows hasLiveStage().
        if(listInfoModel.hasLiveStage()){
            holder.stageStatus.setVisibility(View.VISIBLE);
        } else {
            holder.stageStatus.setVisibility(View.GONE);
        }

    }
}
