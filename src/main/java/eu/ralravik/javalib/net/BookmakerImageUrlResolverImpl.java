/*
 * Builds bookmaker logo URLs by converting the container width from dp to pixels and choosing one
 * of two fixed image sizes. Each URL is the prefix, a size folder, the bookmaker id and ".png".
 */
package eu.ralravik.javalib.net;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.javalib.net.updater.DensityConvertorDpToPixels;

public final class BookmakerImageUrlResolverImpl implements BookmakerImageUrlResolver {

    public static final Companion Companion = new Companion(null);
    /**
     * Pixel cutoff for choosing between the two sizes. The comparison is inclusive, so exactly 225
     * px selects the larger variant.
     */
    private static int IMAGE_WIDTH_TRESHHOLD = 225;


    private final String urlPrefix;
    private final DensityConvertorDpToPixels convertor;

    /**
     * Both arguments are checked, and a null one is rejected with an exception before any field is
     * set.
     */
    public BookmakerImageUrlResolverImpl(String urlPrefix, DensityConvertorDpToPixels convertor) {
        Intrinsics.checkParameterIsNotNull(urlPrefix, "urlPrefix");
        Intrinsics.checkParameterIsNotNull(convertor, "convertor");
        this.urlPrefix = urlPrefix;
        this.convertor = convertor;
    }

    @Override
    public String getImageUrlforSummary(int imageContainerWidthDp, int bookmakerId) {
         // The prefix is joined as-is, so it must end with its own separator. For example, with
         // prefix "p/", id 7 and a width converting to 300 px, the result is "p/225x96/7.png"; at
         // 200 px it is "p/150x64/7.png".
         return convertor.getPxs(imageContainerWidthDp) >= IMAGE_WIDTH_TRESHHOLD ?
                 urlPrefix + "225x96/" + bookmakerId + ".png" : urlPrefix + "150x64/" + bookmakerId + ".png";
    }

    @Override
    public String getImageForOdds(int imageContainerWidthDp, int bookmakerId) {
        // Uses the same threshold as the summary URL, but with the 225x75 and 150x50 folders.
        return convertor.getPxs(imageContainerWidthDp) >= IMAGE_WIDTH_TRESHHOLD ?
                urlPrefix + "225x75/" + bookmakerId + ".png" : urlPrefix + "150x50/" + bookmakerId + ".png";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(Object marker) {
            this();
        }
    }


}
