package eu.ralravik.javalib.net;

import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType;

/**
 * Chooses the news image variant for an image height.
 */
public interface NewsImageUrlResolver {

    /**
     * Variant of the news image to request for the given height in pixels.
     */
    ImageVariantType getNewsImageUrlSize(int imageHeightPixels);
}
