/*
 * Assembles a summary list by asking an EventSummaryItemsProvider for each section in a fixed
 * order and appending the non-empty ones, with a delimiter row before each later section. Base
 * data and its extra data come first; when base data is empty, a no-data message and the comments
 * link take their place. Team members, current game, statistics, live betting and betting follow.
 * Broadcasting, stage info and scratch are added depending on the model's state. A closing
 * delimiter is added when needed, then the gambling footer.
 */
package eu.ralravik.javalib.view.event.detail.summary;

import java.util.ArrayList;
import java.util.List;

public class EventSummaryItemsBuilder {

    public <T> List<T> build(final EventSummaryListModel model, EventSummaryItemsProvider<T> itemsProvider) {
        final List<T> data = new ArrayList<>();
        // for calculate final data
        boolean finalAdded = false;

        // basic data
        List<T> eventBaseData = itemsProvider.getEventBaseData();
        // Extra data is requested only when base data exists; otherwise the list stays empty and
        // the no-data branch below fills it.
        if (!eventBaseData.isEmpty()) {
            data.addAll(eventBaseData);
            // extra data
            List<T> extraEventData = itemsProvider.getExtraEventData();
            if(!extraEventData.isEmpty()) {
                addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
                data.addAll(extraEventData);
                finalAdded = true;
            } else {
                finalAdded = false;
            }
        }

        // no data
        if (data.isEmpty()) {
            data.add(itemsProvider.getNoDataMessage());
            data.addAll(itemsProvider.getMatchCommentsLink());
        }

        // team members
        List<T> teamMembers = itemsProvider.getTeamMembers();
        if (!teamMembers.isEmpty()) {
            addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
            data.addAll(teamMembers);
        }

        // current game
        List<T> currentGame = itemsProvider.getCurrentGame();
        if (!currentGame.isEmpty()) {
            addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
            data.addAll(currentGame);
        }

        // statistics
        List<T> statistics = itemsProvider.getStatistics();
        if (!statistics.isEmpty()) {

            addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
            data.addAll(statistics);
        }

        // live betting
        List<T> liveBettingSection = itemsProvider.getLiveBettingSection();
        if (!liveBettingSection.isEmpty())  {
            addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
            data.addAll(liveBettingSection);
            finalAdded = true;
        }

        // betting
        List<T> bettingSection = itemsProvider.getBettingSection();
        if (!bettingSection.isEmpty()) {
            addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
            data.addAll(bettingSection);
            finalAdded = true;
        }

        // broadcasting only if event is not finished
        if (!model.isFinished() && model.isBroadcastingEnabled()) {
            List<T> broadcasting = itemsProvider.getBroadcasting();
            if (!broadcasting.isEmpty()) {
                addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
                data.addAll(broadcasting);
                finalAdded = false;
            }
        }

        // stage info only if event is not finished
        if (!model.isFinished() && model.isBroadcastingEnabled()) {
            List<T> eventStageInfo = itemsProvider.getEventStageInfo();
            if (!eventStageInfo.isEmpty()) {
                addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
                data.addAll(eventStageInfo);
                finalAdded = false;
            }
        }

        // scratch only if event is upcoming
        if (model.isScheduled()) {
            List<T> scratch = itemsProvider.getScratch();
            if (!scratch.isEmpty()) {
                addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
                data.addAll(scratch);
                finalAdded = false;
            }
        }

        // final
        if (!finalAdded) {
            addDelimiter(data, itemsProvider.getDelimiter(), itemsProvider);
        }

        // gambling footer
        List<T> gamblingFooter = itemsProvider.getGamblingFooter();
        if (!gamblingFooter.isEmpty()) {
            data.addAll(gamblingFooter);
        }

        return data;
    }

    /**
     * Skips the delimiter when isDelimiter reports the last row is already one, so back-to-back
     * calls add only one. Example: base [A], team [B] and nothing else give A, delimiter, B,
     * delimiter, then the footer.
     */
    private <T> void addDelimiter(List<T> data, T delimiter, EventSummaryItemsProvider<T> itemsProvider) {
        if (data.isEmpty() || !itemsProvider.isDelimiter(data.get(data.size() - 1))) {
            data.add(delimiter);
        }
    }
}
