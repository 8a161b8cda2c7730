/*
 * Fills a scratch player row's views from a row model, treating the home and away sides the same
 * way. For each side it sets the name, shows or hides the country flag, and gives the navigator
 * the player id for that name view; a missing player blanks the side instead.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.scratch.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;

public class PlayersRowHolderFiller implements ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> {

    private final PlayerPageNavigator playerPageNavigator;

    public PlayersRowHolderFiller(PlayerPageNavigator playerPageNavigator) {
        this.playerPageNavigator = playerPageNavigator;
    }

    /**
     * Both sides always go through fillPlayer, so a row with one player still resets the other
     * side's views, which matters when a holder is reused for a different row.
     */
    @Override
    public void fillHolder(Context context, PlayersRowViewHolder holder, PlayersRowModel<Player> model) {
        fillPlayer(model.home(), holder.homeName, holder.homeFlag);
        fillPlayer(model.away(), holder.awayName, holder.awayFlag);
    }

    /**
     * Used for a missing player: no name, no flag, and a null id handed to the navigator for this
     * name view.
     */
    private void clear(TextView name, ImageView flag) {
        name.setText("");
        flag.setVisibility(View.GONE);
        playerPageNavigator.fillView(null, name);
    }

    private void fillPlayer(Player player, TextView name, ImageView flag) {
        if (player == null) {
            clear(name, flag);
        } else {
            name.setText(player.getName());
            // A resolved value of 0 is not a valid Android resource id, so it is taken to mean no
            // flag and the image is hidden instead of set.
            int flagRes = CountryFlagResolverImpl.INSTANCE.resolve(player.getCountryId());
            if (flagRes != 0) {
                flag.setVisibility(View.VISIBLE);
                flag.setImageResource(flagRes);
            } else {
                flag.setVisibility(View.GONE);
            }
            // Runs on every fill, so a reused name view always gets the id of the player now
            // shown.
            playerPageNavigator.fillView(player.getId(), name);
        }
    }

}
