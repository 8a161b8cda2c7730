/*
 * The header background depends only on the flag given at construction, so one instance colors
 * every header it fills the same way: header_popular when the flag is true, header otherwise.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Sets header text and modifies header background
 */
class HeaderHolderFiller implements ViewHolderFiller<HeaderViewHolder, String> {

    private final boolean isTopLeague;


    HeaderHolderFiller(boolean isTopLeague){
        this.isTopLeague = isTopLeague;
    }


    @Override
    public void fillHolder(Context context, HeaderViewHolder holder, String header) {
        holder.txt.setText(header);
        int resId = (isTopLeague) ? R.color.header_popular : R.color.header;
        holder.root.setBackgroundResource(resId);
    }
}
