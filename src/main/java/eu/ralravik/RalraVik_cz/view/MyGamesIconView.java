/*
 * Contract for a view that shows one event's my-games state.
 */
package eu.ralravik.RalraVik_cz.view;

import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public interface MyGamesIconView {
    void setEvent(MyGamesEventEntity event);
}
