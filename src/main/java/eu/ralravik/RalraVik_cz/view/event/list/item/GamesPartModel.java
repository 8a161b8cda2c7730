/*
 * Source of home and away results, chosen by result type.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventResultType;

public interface GamesPartModel {
    String getHomeResult(EventResultType result);
    String getAwayResult(EventResultType result);
}
