/*
 * Fills a duel row's summary results with the games-in-last-set values and delegates the per-game
 * score part to a GamesPartFiller. A single GamesPartHolder and a single GamesPartModelImpl are
 * reused on every call. Each call points them at the current row's views and event, fills the
 * part, then clears the model's event, so calls on one instance must not overlap.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.part;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListDuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.GamesPartFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.GamesPartHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.GamesPartModelImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class DuelEventScoreFiller implements ViewHolderFiller<EventListDuelViewHolder, EventModel> {

    /**
     * Reused instead of being allocated per row; its three fields are overwritten on each fill
     * that reaches the games part.
     */
    private final GamesPartHolder gamesPartHolder = new GamesPartHolder();
    private final GamesPartModelImpl gamesPartModel = new GamesPartModelImpl();

    private final GamesPartFiller gamesPartFiller;

    public DuelEventScoreFiller(GamesPartFiller gamesPartFiller) {
        this.gamesPartFiller = gamesPartFiller;
    }

    @Override
    public void fillHolder(Context context, EventListDuelViewHolder holder, EventModel eventModel) {

        if (holder.homeResultSummary != null) {
            holder.homeResultSummary.setText(eventModel.getHomeResult(EventResultType.GAMES_IN_LAST_SET));
        }

        if (holder.awayResultSummary != null) {
            holder.awayResultSummary.setText(eventModel.getAwayResult(EventResultType.GAMES_IN_LAST_SET));
        }

        // The games part is filled only when both the home and away game views exist. The group
        // view is assigned without a null check.
        if (holder.homeScorePartGame != null && holder.awaysScorePartGame != null) {

            gamesPartHolder.home = holder.homeScorePartGame;
            gamesPartHolder.away = holder.awaysScorePartGame;
            gamesPartHolder.viewGroup = holder.scorePartGroup;

            gamesPartModel.setEventModel(eventModel);

            gamesPartFiller.fill(gamesPartHolder, gamesPartModel);

            // Clearing the event after the fill leaves the shared model holding no reference to
            // this row's event.
            gamesPartModel.setEventModel(null);
        }
    }
}
