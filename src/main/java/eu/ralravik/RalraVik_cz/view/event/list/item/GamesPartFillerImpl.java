/*
 * Shows the home and away game scores in the holder, or hides the holder's group when either
 * side's game result is absent.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventResultType;

public class GamesPartFillerImpl implements GamesPartFiller {

    @Override
    public void fill(GamesPartHolder holder, GamesPartModel model) {
        // Both sides must be non-null; a score on one side alone hides the whole group.
        if(model.getHomeResult(EventResultType.GAME) != null && model.getAwayResult(EventResultType.GAME) != null) {
            holder.setVisible();
            holder.home.setText(model.getHomeResult(EventResultType.GAME));
            holder.away.setText(model.getAwayResult(EventResultType.GAME));
        } else {
            holder.setGone();
        }
    }
}
