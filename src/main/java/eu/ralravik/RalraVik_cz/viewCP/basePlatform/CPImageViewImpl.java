/*
 * Adapts an ImageView to the shared CPImageView contract. Shared icon ids are turned into drawable
 * resources through IconResourceResolver, and setImageEmpty clears the image by setting a null
 * drawable.
 */
package eu.ralravik.RalraVik_cz.viewCP.basePlatform;

import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;

public class CPImageViewImpl extends CPViewImpl<ImageView> implements CPImageView<ImageView> {

    private final IconResourceResolver iconResourceResolver;

    public CPImageViewImpl(ImageView view, IconResourceResolver iconResourceResolver) {
        super(view);
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public void setImageIcon(int id) {
        getView().setImageResource(iconResourceResolver.resolve(id));
    }

    @Override
    public void setImageEmpty() {
        getView().setImageDrawable(null);
    }
}
