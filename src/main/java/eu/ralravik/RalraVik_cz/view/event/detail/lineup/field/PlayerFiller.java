/*
 * Fills one player's view. A placeholder becomes an invisible slot. A real player gets name, shirt
 * number, jersey image and incident text, and the navigator is given the player id and root view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;

import java.util.List;

public class PlayerFiller implements ViewHolderFiller<PlayerHolder, Player> {

    private final PlayerJerseyResolver playerJerseyResolver;
    private final ViewHolderFiller<TextView, List<Incident>> viewHolderFiller;
    private final PlayerPageNavigator playerPageNavigator;

    public PlayerFiller(PlayerJerseyResolver playerJerseyResolver,
            ViewHolderFiller<TextView, List<Incident>> viewHolderFiller,
            PlayerPageNavigator playerPageNavigator) {
        this.playerJerseyResolver = playerJerseyResolver;
        this.viewHolderFiller = viewHolderFiller;
        this.playerPageNavigator = playerPageNavigator;
    }

    @Override
    public void fillHolder(Context context, PlayerHolder viewHolder, Player player) {
        // INVISIBLE keeps the root's space so its slot on the pitch stays taken, while GONE takes
        // the name out of layout.
        if (player.getType() == PlayerType.EMPTY_PLACEHOLDER) {
            viewHolder.root.setVisibility(View.INVISIBLE);
            viewHolder.playerName.setVisibility(View.GONE);
        } else {
            viewHolder.root.setVisibility(View.VISIBLE);
            viewHolder.playerName.setVisibility(View.VISIBLE);
            viewHolder.playerName.setText(player.getShortName());

            String numberToShow = "";
            // -1 is treated as no number and leaves the number text empty; a number of 7 shows
            // "7".
            if (player.getNumber() != -1) {
                numberToShow = player.getNumber() + "";
            }

            viewHolder.playerNumber.setText(numberToShow);

            // The jersey drawable depends on both team and type, so goalkeepers can get their own
            // image from the resolver.
            viewHolder.yerseyImage.setImageResource(playerJerseyResolver.getJerseyFor(player.getTeam(), player.getType()));
            // The incident list is written into the incidents TextView by the injected filler.
            viewHolderFiller.fillHolder(context, viewHolder.incidents, player.getIncidents());
            playerPageNavigator.fillView(player.getId(), viewHolder.root);
        }
    }
}
