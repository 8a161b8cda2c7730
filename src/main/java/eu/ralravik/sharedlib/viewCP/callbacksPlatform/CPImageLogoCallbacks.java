/*
 * Platform hooks that load a logo into an image view by URL name or by flag id; the flag call
 * reports success.
 */
package eu.ralravik.sharedlib.viewCP.callbacksPlatform;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;

public interface CPImageLogoCallbacks<VIEW> {

    void setImageFromUrlName(CPImageView<VIEW> view, String urlName);

    boolean setImageFromFlagId(CPImageView<VIEW> view, int flagId);
}
