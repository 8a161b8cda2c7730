/*
 * Pairs the home and away serve image views. The second constructor finds them by id inside a
 * container; either may be null when its id is absent, which ServiceFiller tolerates.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.ImageView;

public class ServiceHolder {

    public ImageView ivServiceHome;
    public ImageView ivServiceAway;

    public ServiceHolder(ImageView ivServiceHome, ImageView ivServiceAway) {
        this.ivServiceHome = ivServiceHome;
        this.ivServiceAway = ivServiceAway;
    }

    public ServiceHolder(View container, int ivHomeId, int ivAwayId) {
        this(
                (ImageView) container.findViewById(ivHomeId),
                (ImageView) container.findViewById(ivAwayId)
        );
    }
}
