/*
 * Fills a player search row with only the shared title, subtitle and logo. Unlike the participant
 * filler, it gives the my-teams icon no participant.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ResultItemModel;

public class PlayerResultItemFiller implements ViewHolderFiller<PlayerResultItemHolder, ParticipantResultItemModel> {

    private final ViewHolderFiller<SearchResultItemHolder, ResultItemModel> baseInfoFiller;

    public PlayerResultItemFiller(
            ViewHolderFiller<SearchResultItemHolder, ResultItemModel> baseInfoFiller) {
        this.baseInfoFiller = baseInfoFiller;
    }

    @Override
    public void fillHolder(Context context, PlayerResultItemHolder holder, final ParticipantResultItemModel model) {
        // The whole result comes from the base filler, and the player holder keeps its icon
        // INVISIBLE, so nothing else is set here.
        baseInfoFiller.fillHolder(context, holder, model);
    }
}
