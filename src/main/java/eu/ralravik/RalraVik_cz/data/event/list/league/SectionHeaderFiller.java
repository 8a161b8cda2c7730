/*
 * Fills a section header holder by setting its label to the given text and painting its root with
 * one of two resource colours, chosen by the popular flag fixed at construction.
 */
package eu.ralravik.RalraVik_cz.data.event.list.league;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

class SectionHeaderFiller implements ViewHolderFiller<SectionHeaderViewHolder, String> {

    private final boolean isPopular;

    public SectionHeaderFiller(boolean isPopular) {
        this.isPopular = isPopular;
    }

    @Override
    public void fillHolder(Context context, SectionHeaderViewHolder holder, String text) {
        holder.label.setText(text);
        // Both branches set a colour, so a reused header view is always repainted rather than
        // keeping whatever background it had before.
        if (isPopular) {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.header_popular));
        } else {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.header));
        }
    }

}
