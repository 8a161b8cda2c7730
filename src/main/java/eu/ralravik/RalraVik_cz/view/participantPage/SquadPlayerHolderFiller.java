/*
 * Fills a squad player row from a Player: country flag, navigation on the row, jersey number and
 * name. Each optional view is explicitly shown or hidden on every fill, so no earlier visibility
 * is carried over.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.navigation.NavigatorViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.participant.page.squad.Player;

public class SquadPlayerHolderFiller implements
        ViewHolderFiller<SquadPlayerViewHolder, Player>{

    private final NavigatorViewHolderFiller<Player> playerPageNavigator;

    public SquadPlayerHolderFiller(NavigatorViewHolderFiller<Player> playerPageNavigator) {
        this.playerPageNavigator = playerPageNavigator;
    }

    @Override
    public void fillHolder(Context context, SquadPlayerViewHolder holder, Player model) {
        int flagRes = CountryFlagResolverImpl.INSTANCE.resolve(model.getFlagId());
        // A resource id of 0 from the resolver means there is no flag for this id; GONE also
        // removes the space the image would take.
        if (flagRes != 0) {
            // we have flag
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(flagRes);
        } else {
            // no flag
            holder.flag.setVisibility(View.GONE);
        }

        // The navigator filler receives the root view, so whatever it sets applies to the whole
        // row.
        playerPageNavigator.fillHolder(context, holder.root, model);

        // An empty jersey number hides the field with INVISIBLE, which, unlike GONE, keeps its
        // space in the layout.
        if(!model.getJerseyNumber().isEmpty()) {
            holder.jerseyNumber.setVisibility(View.VISIBLE);
            holder.jerseyNumber.setText(model.getJerseyNumber());
        } else {
            holder.jerseyNumber.setVisibility(View.INVISIBLE);
        }

        holder.playerName.setText(model.getName());
    }
}
