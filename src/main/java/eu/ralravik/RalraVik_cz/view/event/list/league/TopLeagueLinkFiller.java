/*
 * Sets a link row's label and icon according to whether the league is a top league. A top league
 * gets the remove-from-favourites key and icon; any other league gets the add-to key and icon.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class TopLeagueLinkFiller implements ViewHolderFiller<LinkRowHolder, TopLeagueLinkModel> {
    @Override
    public void fillHolder(Context context, LinkRowHolder holder, TopLeagueLinkModel model) {
        // Both branches set the label and the icon, so a holder filled again never keeps the other
        // state's text or icon.
        if(model.isTopLeague()) {
            holder.label.setText(Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS_REMOVE_FROM"));
            holder.icon.setImageResource(R.drawable.ic_remove_favourite);
        } else {
            holder.label.setText(Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS_ADD_TO"));
            holder.icon.setImageResource(R.drawable.ic_add_favourite);
        }
    }
}
