package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the jersey icon followed by the name of the rider who wears it.
 */
public class JerseyHolderFiller implements ViewHolderFiller<JerseyViewHolder, JerseyViewModel> {
    @Override
    public void fillHolder(Context context, JerseyViewHolder holder, JerseyViewModel model) {
        // Cleared first so icons from an earlier model do not pile up on a reused view.
        holder.textViewWithIcon.clear();
        if (model.getJersey() != null) {
            holder.textViewWithIcon.addIcon(context.getResources().getDrawable(model.getJersey().getIconResource()));
        }
        holder.textViewWithIcon.setAppendToStart(true);
        // A null name shows as empty text after the icon.
        holder.textViewWithIcon.setLabel(model.getName() == null ? "" : model.getName());
        // Builds the icon and label set above into the name view.
        holder.textViewWithIcon.create(holder.name);
    }
}
