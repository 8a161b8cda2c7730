/*
 * Read-only counts of events and live events for a list row, plus whether the row has a live
 * stage.
 */
package eu.ralravik.RalraVik_cz.data;

public interface ListRowInfoModel {

    int getEventsCount();

    int getLiveEventsCount();

    boolean hasLiveStage();
}
