/*
 * A read-only set of event timing and display flags used by the time fillers; the fillers read the
 * start time as seconds.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.utils.TabTypes;

public interface TimeModel {

    int getStartTime();

    int getEndTime();

    int getVisibility();

    TabTypes getTab();

    // could be null
    Layout getLayout();

    boolean isOnlyFinalResult();
}
