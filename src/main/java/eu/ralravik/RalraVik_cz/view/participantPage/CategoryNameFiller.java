package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the category name in the section header.
 */
public class CategoryNameFiller implements ViewHolderFiller<CategoryNameViewHolder, CategoryNameModel> {
    @Override
    public void fillHolder(Context context, CategoryNameViewHolder holder, CategoryNameModel model) {
        // TextView shows a null name as blank; the header is not hidden.
        holder.categoryName.setText(model.getName());
    }
}
