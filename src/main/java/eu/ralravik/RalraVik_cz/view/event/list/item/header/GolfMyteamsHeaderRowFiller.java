/*
 * Fills a golf header row in the my-teams list. It labels the par column with the points or par
 * text by the Stableford flag. Then it lets the spacer filler handle the spacer view with a null
 * model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class GolfMyteamsHeaderRowFiller implements ViewHolderFiller<GolfMyteamsHeaderRowHolder, GolfHeaderRowModel> {

    private final ViewHolderFiller<View, ?> oddSpacerFiller;

    public GolfMyteamsHeaderRowFiller(ViewHolderFiller<View, ?> oddSpacerFiller) {
        this.oddSpacerFiller = oddSpacerFiller;
    }

    @Override
    public void fillHolder(Context context, GolfMyteamsHeaderRowHolder holder, GolfHeaderRowModel model) {
        if (model.isGolfStableford()) {
            holder.headerLabelPar.setText(Translate.get("TRANS_POINTS"));
        } else {
            holder.headerLabelPar.setText(Translate.get("TRANS_GOLF_PAR"));
        }
        // Unlike GolfHeaderRowFiller, no subheader or stage info is filled, so the model only
        // needs the Stableford flag.
        oddSpacerFiller.fillHolder(context, holder.headerViewOdd, null);
    }
}
