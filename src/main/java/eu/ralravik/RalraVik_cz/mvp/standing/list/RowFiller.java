/*
 * Fills one standings row by writing its string into the holder's name TextView.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public final class RowFiller implements ViewHolderFiller<RowHolder, String> {

    @Override
    public void fillHolder(Context context, RowHolder holder, String data) {
        holder.name.setText(data);
    }
}
