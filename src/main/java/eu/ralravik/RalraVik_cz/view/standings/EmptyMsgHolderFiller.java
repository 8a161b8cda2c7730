/*
 * Writes the model string into the holder's message view, so the caller decides which empty-list
 * message is shown.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

class EmptyMsgHolderFiller implements ViewHolderFiller<EmptyMsgViewHolder, String>{
    @Override
    public void fillHolder(Context context, EmptyMsgViewHolder holder, String model) {
        holder.msg.setText(model);
    }
}
