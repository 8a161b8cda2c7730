/*
 * Fills a participant search row. The shared filler writes the title, subtitle and logo first,
 * then the row's my-teams icon is given a participant built from the model.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ResultItemModel;

public class ParticipantResultItemFiller implements ViewHolderFiller<ParticipantResultItemHolder, ParticipantResultItemModel> {

    /**
     * Fills the common row fields. It is typed to the base holder and model, so the participant
     * holder and model are passed to it as their supertypes.
     */
    private final ViewHolderFiller<SearchResultItemHolder, ResultItemModel> baseInfoFiller;

    public ParticipantResultItemFiller(
            ViewHolderFiller<SearchResultItemHolder, ResultItemModel> baseInfoFiller) {
        this.baseInfoFiller = baseInfoFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantResultItemHolder holder, final ParticipantResultItemModel model) {
        // Runs first, so the common fields are set before the icon step.
        baseInfoFiller.fillHolder(context, holder, model);

        // The anonymous participant reads the model on every call instead of copying the id and
        // sport id, so model must be final to be captured here.
        holder.myTeamsIconView.setParticipant(new MyTeamsParticipant() {
            @Override
            public String getId() {
                return model.getParticipantId();
            }

            @Override
            public int getSportId() {
                return model.getSportId();
            }
        });
    }
}
