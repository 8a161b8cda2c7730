/*
 * Chooses a news image size variant for a height. The height is converted to pixels, scaled by
 * 75/160, and the result is compared against two inclusive cutoffs.
 */
package eu.ralravik.javalib.net;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.javalib.net.updater.DensityConvertorDpToPixels;
import eu.ralravik.sharedlib.data.table.view.news.ImageVariantType;

public final class NewsImageUrlResolveImpl implements NewsImageUrlResolver {

    /**
     * These four constants feed the scaling and cutoffs in getNewsImageUrlSize.
     */
    public static final int newsListImageHeight = 75;
    public static final int baselineDensity = 160;
    public static final int lowDensityValue = 100;
    public static final int mediumDensityValue = 200;
    public static final Companion Companion = new Companion(null);

    private final DensityConvertorDpToPixels convertor;

    public NewsImageUrlResolveImpl(DensityConvertorDpToPixels convertor) {
        Intrinsics.checkParameterIsNotNull(convertor, "convertor");
        this.convertor = convertor;
    }

    /**
     * @return convertor from dp to pixels
     */
    public final DensityConvertorDpToPixels getConvertor() {
        return convertor;
    }

    @Override
    public ImageVariantType getNewsImageUrlSize(int imageHeightPixels) {

        // The argument goes through the dp-to-pixel convertor before scaling. For example, a
        // converted value of 320 gives 320*75/160 = 150.
        float prepHeight = convertor.getPxs(imageHeightPixels) * newsListImageHeight / baselineDensity;
        // Both bounds are inclusive: 100 or less gives SMALL, 101 to 200 gives MIDDLE and anything
        // above 200 gives BIG. The example value of 150 lands in MIDDLE.
        if (prepHeight <= lowDensityValue)
            return ImageVariantType.SMALL;
        else if (prepHeight <= mediumDensityValue)
            return ImageVariantType.MIDDLE;
        else
            return ImageVariantType.BIG;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(Object marker) {
            this();
        }
    }
}
