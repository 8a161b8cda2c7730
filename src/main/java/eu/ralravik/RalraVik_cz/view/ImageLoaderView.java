/*
 * Shows an image picked by a short name, trying three sources in turn: built-in placeholder
 * drawables for "team", "women" and "men", then a country flag for names of the form
 * "flag-<code>", then a network image loaded through the shared Picasso wrapper from the
 * configured image base URL plus the name. Before setting its image, each non-null path cancels
 * through the wrapper any load started earlier for this view. The base URL prefix is read once in
 * init(), which every constructor calls. A null name clears the drawable.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.squareup.picasso.Transformation;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.PicassoCustom;

/**
 * Gets image by name - imageName from url - link.image + imageName
 */
public class ImageLoaderView extends AppCompatImageView{



    /**
     * Configured image base with a trailing slash, read at construction, so a config change made
     * later does not reach views that already exist.
     */
    private String urlPart1;


    public ImageLoaderView(Context context) {
        super(context);
        init();
    }

    public ImageLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        urlPart1 = Config.get(Keys.LINK_IMAGE) + "/";
    }


    /**
     * Resources are tried before flags, and flags before the network. For example, "men" never
     * reaches the network. "flag-cz" goes to the flag resolver, and only if that returns 0 is it
     * fetched as urlPart1 + "flag-cz".
     */
    public void setImageName(String imgName) {
        if (imgName == null){
            this.setImageDrawable(null);
        }else{
            if (!setFromResources(imgName))
                if (!setFromFlagId(imgName)) {
                    PicassoCustom.getInstance().getWrapper().cancel(this);
                    PicassoCustom.getInstance().getWrapper().load(urlPart1 + imgName, this, imgName);
                }
        }
    }

    /**
     * Uses the given URL as is, without the base prefix and without a cancel first. The
     * Transformation is handed on to the wrapper.
     */
    public void loadFromUrl(String url, Transformation callback) {
        PicassoCustom.getInstance().getWrapper().load(url, this, url, callback);
    }


    /**
     * The name must split on "-" into exactly two parts, the first being "flag". "flag-cz"
     * qualifies, but "flag" and "flag-cz-x" do not. A resolver result of 0 counts as not found.
     */
    private boolean setFromFlagId(String imgName) {
        boolean isResolved = false;
        String [] split = imgName.split("-");
        if (split.length == 2 && "flag".equals(split[0])) {
            int id = CountryFlagResolverImpl.INSTANCE.resolve(split[1]);
            if (id != 0) {
                isResolved = true;
                PicassoCustom.getInstance().getWrapper().cancel(this);
                setImageResource(id);
            }
        }
        return isResolved;

    }

    /**
     * setImageName rules out null first, which this string switch needs, since switching on null
     * throws NullPointerException.
     */
    private boolean setFromResources(String imgName) {
        boolean isResolved = true;
        int res;
        switch (imgName) {
            case "team":
                res = R.drawable.empty_logo_team;
                break;
            case "women":
                res = R.drawable.empty_logo_women;
                break;
            case "men":
                res = R.drawable.empty_logo_men;
                break;
            default:
                isResolved = false;
                // -1 is the no-match sentinel, and isResolved is false in exactly this case.
                res = -1;
                break;
        }

        if (res != -1) {
            // cancel loading - in case it was called earlier for this view
            PicassoCustom.getInstance().getWrapper().cancel(this);
            setImageResource(res);
        }
        return isResolved;
    }
}
