/*
 * Fills a logo image from a bundled flag drawable or from a remote image URL.
 */
package eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform;

import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.PicassoCustom;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.callbacksPlatform.CPImageLogoCallbacks;

public class CPImageLogoCallbacksImpl implements CPImageLogoCallbacks<ImageView> {

    @Override
    public boolean setImageFromFlagId(CPImageView<ImageView> imageView, int flagId) {
        // A resolved value of 0 means there is no flag resource, so the view is left untouched and
        // false tells the caller to use another source.
        int flagRes = CountryFlagResolverImpl.INSTANCE.resolve(flagId);
        if (flagRes != 0) {
            imageView.getView().setImageResource(flagRes);
            return true;
        }
        return false;
    }

    @Override
    public void setImageFromUrlName(CPImageView<ImageView> imageView, String urlName) {
        // The URL is the configured image base, a slash and the name; for example, name "cz" gives
        // "<base>/cz".
        String imageUrl = Config.get(Keys.LINK_IMAGE) + "/" + urlName;
        PicassoCustom.getInstance().getWrapper().load(imageUrl, imageView.getView(), urlName);
    }
}
