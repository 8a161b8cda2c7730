/*
 * Declares what a sport-specific list layout supplies: the item layout for an event, flags for the
 * score cell, updater and new marking, stage text and format through FormatHolder, result text and
 * size values. FormatHolder hands out one shared object that is reset on each request.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;

import java.util.EnumMap;

public interface LayoutHelper {
    public Layout getEventListLayout(EventModel eventModel);

    // Layout config
    boolean hasMergedScoreCell(EventModel eventModel);
    boolean eventStageDisableTimeUpdater();
    boolean markAsNew();

    /**
     * Carries the stage format, stage text and updater flag that getEventStageFormatHolder
     * returns.
     */
    public class FormatHolder {
        public String format;
        public String stageText;
        public boolean runUpdater;

        private static FormatHolder cachedObj;

        /**
         * Creates the holder on the first call. Every later call returns that same object with all
         * three fields cleared, so a holder kept from an earlier call is wiped by the next call.
         */
        public static FormatHolder getEmptyObj() {
            if (cachedObj == null) {
                cachedObj = new FormatHolder();
            } else {
                cachedObj.format = null;
                cachedObj.stageText = null;
                cachedObj.runUpdater = false;
            }
            return cachedObj;
        }
    };

    /**
     * isStageSet is passed separately from stage, so an implementation can tell an explicitly set
     * stage apart from a default.
     */
    public FormatHolder getEventStageFormatHolder(EventModel match, boolean detailPage,
                                            EventStage stage, String time, boolean isStageSet);


    public String prepareResult(EnumMap<EventResultType, String> result, EventResultType resultType, String text);
    public int getScoreResultTextSize();
    public int getDrawRoundItemMinimumWidth();
    public int getH2HResultsTextSize();

    // config
    public boolean listViewEventHasExtraRow();
}
