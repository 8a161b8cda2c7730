/*
 * Read-only settings for an event list: day, tab, first-in-list flag and two My Teams section
 * flags.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.utils.TabTypes;

public interface EventListConvertViewManagerConfig {

    int getDay();
    TabTypes getTab();
    boolean isFirstInList();
    boolean isMyTeamsTeamsSection();
    boolean isMyTeamsTimelineSection();
}
