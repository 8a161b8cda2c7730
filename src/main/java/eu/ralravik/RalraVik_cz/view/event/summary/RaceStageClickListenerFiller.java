/*
 * Makes a row view clickable toward a tournament stage. When the model has a non-empty stage id,
 * fillHolder sets a listener that the factory builds from the sport id and stage id, plus a
 * selector background. Otherwise it clears the listener and paints the row white.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.participantPage.OnClickListenerFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RaceStageClickListenerFiller implements ViewHolderFiller<View, RaceStageClickListenerModel> {

    private final OnClickListenerFactory onClickListenerFactory;

    public RaceStageClickListenerFiller(OnClickListenerFactory onClickListenerFactory) {
        this.onClickListenerFactory = onClickListenerFactory;
    }

    @Override
    public void fillHolder(Context context, View viewHolder, RaceStageClickListenerModel model) {
        // A null model is handled the same way as a missing or empty stage id.
        final String stageId = null != model ? model.getStageId() : null;
        // back to standing page click listener
        if (null != stageId && !stageId.isEmpty()) {
            viewHolder.setOnClickListener(onClickListenerFactory
                    .make(new OnClickListenerFactory.OnClickSettings.Builder()
                            .setSportId(model.getSportId())
                            .setTournamentStageId(stageId).build()));
            viewHolder.setBackgroundResource(R.drawable.listview_selector_with_background);
        } else {
            // Both the listener and the background are reset, so a recycled view that was
            // clickable before loses its click and selector.
            viewHolder.setOnClickListener(null);
            viewHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }
}
