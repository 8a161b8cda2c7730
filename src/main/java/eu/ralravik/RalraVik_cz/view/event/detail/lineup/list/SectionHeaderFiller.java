/*
 * Copies the header model's name into the holder's name TextView; nothing else in the holder is
 * changed.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class SectionHeaderFiller implements ViewHolderFiller<SectionHeaderViewHolder, SectionHeaderModel> {

    @Override
    public void fillHolder(Context context, SectionHeaderViewHolder holder, SectionHeaderModel model) {
        holder.name.setText(model.name());
    }

}
