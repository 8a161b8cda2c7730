/*
 * Shows which side is serving. The serve icon goes on the serving side's image. When the sport's
 * resource resolver supplies a batsman icon, that icon goes on the other side. Home is checked
 * before away, so if both flags are true only the home layout is used; with neither flag, both
 * images are hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceResolver;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ServiceFiller implements ViewHolderFiller<ServiceHolder, ServiceModel> {

    @Override
    public void fillHolder(Context c, ServiceHolder holder, ServiceModel model) {
        ResourceResolver resourceResolver = model.getResourceResolver();
        if (model.hasServiceHome()) {
            showImage(holder.ivServiceHome, resourceResolver.getServiceIconResource());
            int batsManImage = resourceResolver.getBatsmanIconResource();
            // A resource id of zero or less means no batsman icon, so the opposite image is hidden
            // instead.
            if (batsManImage > 0) {
                showImage(holder.ivServiceAway, batsManImage);
            } else {
                hideImage(holder.ivServiceAway);
            }
        } else if (model.hasServiceAway()) {
            showImage(holder.ivServiceAway, resourceResolver.getServiceIconResource());
            int batsManImage = resourceResolver.getBatsmanIconResource();
            if (batsManImage > 0) {
                showImage(holder.ivServiceHome, batsManImage);
            } else {
                hideImage(holder.ivServiceHome);
            }
        } else {
            hideImage(holder.ivServiceHome);
            hideImage(holder.ivServiceAway);
        }
    }

    /**
     * Null image views are skipped, so a layout may leave out either side.
     */
    private void showImage(ImageView image, int resourceId) {
        if (image != null) {
            image.setImageResource(resourceId);
            image.setVisibility(View.VISIBLE);
        }
    }

    private void hideImage(ImageView image) {
        if (image != null) {
            image.setVisibility(View.GONE);
        }
    }
}
