/*
 * Shared filler that copies a result model's title, subtitle and image name into the base row
 * views. The other fillers take a base filler of this interface type and call it first.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.search.ResultItemModel;

public class SearchResultItemFiller implements ViewHolderFiller<SearchResultItemHolder, ResultItemModel> {

    @Override
    public void fillHolder(Context context, SearchResultItemHolder holder, ResultItemModel model) {
        holder.title.setText(model.getTitle());
        holder.subtitle.setText(model.getSubtitle());
        // Only the image name is passed to the ImageLoaderView.
        holder.logo.setImageName(model.getImage());
    }
}
