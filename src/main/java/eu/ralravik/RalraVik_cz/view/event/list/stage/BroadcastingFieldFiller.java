/*
 * Writes a broadcasting-field model into its holder: the broadcast text is always set, and the
 * info row is shown only when it has content.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.list.stage.BroadcastingFieldModel;

public final class BroadcastingFieldFiller
        implements ViewHolderFiller<BroadcastingFieldViewHolder, BroadcastingFieldModel> {

    @Override
    public void fillHolder(Context context, BroadcastingFieldViewHolder v, BroadcastingFieldModel model) {
        v.broadcasts.setText(model.broadcasting());

        final String infoRow = model.getInfoRow();
        // Null and empty info rows both hide the row with GONE so it takes no space. VISIBLE is
        // set explicitly because the same holder may have been hidden by an earlier fill.
        if(infoRow != null && !"".equals(infoRow)) {
            v.infoRow.setVisibility(View.VISIBLE);
            v.infoRow.setText(infoRow);
        } else {
            v.infoRow.setVisibility(View.GONE);
        }
    }
}
