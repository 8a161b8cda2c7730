/*
 * Read accessors for one highlight's text fields, time, type code and link.
 */
package eu.ralravik.javalib.data.event.highlights;

public interface HighlightModel {

    String getTitle();

    String getTime();

    int getIncidentType();

    String getSubtitle1();

    String getSubtitle2();

    String getUrl();

}
