/*
 * Shows or hides a golf row's no-duel subheader, by a flag fixed at construction. When shown, the
 * par column label is set to the points text for Stableford rows and to the par text otherwise.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class GolfHeaderRowSubheaderNoduelFiller implements ViewHolderFiller<GolfHeaderRowHolder, GolfHeaderRowModel> {

    private boolean hasNoduelSubheader = false;

    public GolfHeaderRowSubheaderNoduelFiller(boolean hasNoduelSubheader) {
        this.hasNoduelSubheader = hasNoduelSubheader;
    }

    @Override
    public void fillHolder(Context context, GolfHeaderRowHolder holder, GolfHeaderRowModel model) {
        // When the subheader is hidden, the label text is left as it was, since it is not
        // displayed.
        if (hasNoduelSubheader) {
            if (model.isGolfStableford()) {
                holder.headerLabelPar.setText(Translate.get("TRANS_POINTS"));
            } else {
                holder.headerLabelPar.setText(Translate.get("TRANS_GOLF_PAR"));
            }

            holder.subheaderNoduel.setVisibility(View.VISIBLE);
        } else {
            holder.subheaderNoduel.setVisibility(View.GONE);
        }
    }
}
