/*
 * Supplies the rows for each summary section, plus the delimiter and no-data rows, to
 * EventSummaryItemsBuilder; an empty list makes the builder skip that section.
 */
package eu.ralravik.javalib.view.event.detail.summary;

import java.util.List;

public interface EventSummaryItemsProvider<T> {

    List<T> getEventBaseData();

    List<T> getExtraEventData();

    List<T> getTeamMembers();

    List<T> getCurrentGame();

    List<T> getStatistics();

    List<T> getBettingSection();

    List<T> getLiveBettingSection();

    List<T> getBroadcasting();

    List<T> getEventStageInfo();

    List<T> getScratch();

    List<T> getGamblingFooter();

    T getDelimiter();

    T getNoDataMessage();

    List<T> getMatchCommentsLink();

    boolean isDelimiter(T row);
}
