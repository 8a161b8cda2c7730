/*
 * Copies the header model's name into the holder's title view, the only view this filler touches.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class BroadcastingHeaderFiller
        implements ViewHolderFiller<BroadcastingHeaderViewHolder, BroadcastingHeaderModel> {

    @Override
    public void fillHolder(Context context, BroadcastingHeaderViewHolder v, BroadcastingHeaderModel model) {
        v.title.setText(model.name());
    }
}
