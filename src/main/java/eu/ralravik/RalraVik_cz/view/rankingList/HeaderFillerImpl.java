/*
 * Sets a ranking-list section header's single label to the given header string, unchanged.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class HeaderFillerImpl implements ViewHolderFiller<HeaderViewHolder, String> {
    @Override
    public void fillHolder(Context ctx, HeaderViewHolder holder, String header) {
        holder.resultLabel.setText(header);
    }
}
