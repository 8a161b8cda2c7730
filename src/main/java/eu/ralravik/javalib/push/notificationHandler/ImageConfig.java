/*
 * Pairs an image layout with the URLs it shows and stores the given list as is, without copying
 * it.
 */
package eu.ralravik.javalib.push.notificationHandler;

import java.util.Collections;
import java.util.List;

public class ImageConfig {
    /**
     * A shared fallback that pairs UNKNOWN with an empty list; it is returned whenever no valid
     * configuration can be built.
     */
    public static final ImageConfig EMPTY = new ImageConfig(ImageLayout.UNKNOWN, Collections.<String>emptyList());
    private final List<String> urls;
    private final ImageLayout layout;

    public ImageConfig(ImageLayout layout, List<String> urls) {
        this.urls = urls;
        this.layout = layout;
    }

    public ImageLayout getLayout() {
        return layout;
    }

    public List<String> imageUrls() {
        return urls;
    }
}
