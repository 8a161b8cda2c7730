package eu.ralravik.javalib.data.search;

/**
 * What every search result row shows.
 */
public interface ResultItemModel {
    String getImage();

    String getTitle();

    String getSubtitle();

    int getSportId();
}
