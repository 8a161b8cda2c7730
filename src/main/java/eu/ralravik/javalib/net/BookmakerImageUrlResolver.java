/*
 * Maps a container width in dp and a bookmaker id to a logo image URL.
 */
package eu.ralravik.javalib.net;

public interface BookmakerImageUrlResolver {

    String getImageForOdds(int imageContainerWidthDp, int bookmakerId);

    String getImageUrlforSummary(int imageContainerWidthDp, int bookmakerId);

}
