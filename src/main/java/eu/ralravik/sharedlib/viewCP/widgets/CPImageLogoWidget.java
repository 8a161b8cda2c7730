/*
 * Shows a logo string in an image view by trying sources in order: null clears the image, the
 * names men, women and team map to fixed icon ids, a value of the form flag-<number> goes to the
 * flag callback, and anything else, including a failed flag lookup, is handed to the callback as a
 * URL name.
 */
package eu.ralravik.sharedlib.viewCP.widgets;

import eu.ralravik.sharedlib.utils.NumberUtils;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.callbacksPlatform.CPImageLogoCallbacks;

public class CPImageLogoWidget<VIEW> extends CPWidgetImpl<CPImageView<VIEW>> {


    private final CPImageLogoCallbacks<VIEW> cpImageLogoCallbacks;

    public CPImageLogoWidget(CPImageView<VIEW> cpView, CPImageLogoCallbacks<VIEW> cpImageLogoCallbacks) {
        super(cpView);
        this.cpImageLogoCallbacks = cpImageLogoCallbacks;
    }

    public void setImageLogo(String logo) {

        if (logo == null) {

            getCPView().setImageEmpty();
        } else {

            // try set from local resources
            boolean res = setFromResources(logo);
            if (!res) {

                // try set from flag id
                res = setFromFlagId(logo);
                if (!res) {

                    // fall back to image by url name
                    cpImageLogoCallbacks.setImageFromUrlName(getCPView(), logo);
                }
            }
        }

    }

    private boolean setFromResources(String logo) {
        boolean res = false;
        int resId;
        switch (logo) {
            case "men":
                resId = 104;
                break;
            case "women":
                resId = 105;
                break;
            case "team":
                resId = 106;
                break;
            default:
                resId = -1;
                break;
        }


        if (resId != -1) {
            getCPView().setImageIcon(resId);
            res = true;
        }
        return res;
    }

    private boolean setFromFlagId(String logo) {
        boolean res = false;

        // split drops trailing empty parts, so flag- yields one part and flag-1-2 three; both skip
        // to the URL name path.
        String[] flag = logo.split("-");
        if (flag.length == 2 && "flag".equals(flag[0])) {

            // flag-12 yields 12; a non-number or -1 itself counts as no flag id, since -1 is the
            // fallback.
            int flagId = NumberUtils.parseIntSafe(flag[1], -1);
            if (flagId != -1) {
                res = cpImageLogoCallbacks.setImageFromFlagId(getCPView(), flagId);
            }
        }
        return res;
    }


}
