/*
 * Builds the stage text shown for one event, such as a period name with an optional running clock,
 * for either the event list or the detail view. setData must run before any other method, since
 * each one reads the stored event and sport. The sport's layout helper returns a format holder: a
 * fixed stage text wins, and otherwise its format receives the stage name through String.format
 * and any time mark is replaced. runPeriodicaly tells fillers whether that time has to be
 * recomputed from server time.
 */
package eu.ralravik.RalraVik_cz.view.eventStage;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.Formatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.FormatterConfigImpl;
import eu.ralravik.RalraVik_cz.sportList.LayoutHelper;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewModel;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeUtils;

public class PeriodicEventStageModel implements PeriodicViewModel {

    /**
     * This placeholder in layout formats is replaced either by the raw game time or by a live
     * clock.
     */
    private static final String timeMark = "[time]";
    private EventModel model;
    private Formatter eventStageFormatter;
    private boolean oneResultLayout;
    private Sport sport;
    private boolean isEventList;

    public void setData(EventModel eventModel, Formatter formatter, boolean isEventList) {
        model = eventModel;
        eventStageFormatter = formatter;
        Layout layout = Layout.getLayout(eventModel);
        oneResultLayout = layout.equals(Layout.ONE_RESULT);
        sport = Sports.getById(eventModel.sportId);
        this.isEventList = isEventList;
    }

    @Override
    public Object getTag() {
        return model.id;
    }

    public boolean runPeriodicaly() {
        // This is true only when the format has a time mark, the sport allows the time updater and
        // the game time is not positive. For example, gameTime 35 makes it false, so the stored
        // time is used instead.
        return getFormatHolder().format.contains(timeMark) && !sport.getLayoutHelper().eventStageDisableTimeUpdater() && model.gameTime <= 0;
    }

    public String getStageText() {
        LayoutHelper.FormatHolder fh = getFormatHolder();
        // The format holder is fetched first, but an unknown stage, or a finished stage in the
        // event list, still gives empty text.
        if (!canFillEventStage()) {
            return "";
        } else if (fh.stageText != null) {
            return fh.stageText;
        } else {
            return getStageTextFromFormat(fh.format);
        }
    }

    private String getStageName() {
        final EventStage stage = getStage();
        String stageText;
        if (stage == null) {
            stageText = "";
        } else {
            if (isEventList) {
                stageText = stage.getNameEventList(sport);
            } else {
                stageText = stage.getName(sport);
            }
            // Sport-specific names may be null, and using the empty string stops String.format
            // from printing "null".
            stageText = stageText == null ? "" : stageText;
        }
        return stageText;

    }

    private String getStageTextFromFormat(String format) {
        String result = String.format(format, getStageName());
        // In the non-periodic case the mark is replaced by the raw game time number, so gameTime
        // 35 gives "35".
        if (!runPeriodicaly()) {
            long gameTime = model.gameTime;
            result = result.replace(timeMark, "" + gameTime);
        } else {
            FormatterConfigImpl config = eventStageFormatter.getConfig();
            // The stage time rules depend on the sport and on whether the league plays
            // seven-a-side rugby.
            config.setSportStageTimeConfig(Sports.getById(model.sportId).getStageTime(model.league.isSevenRugby()));
            // allow seconds only on event detail with live centre
            config.setAllowSeconds(model.hasLiveCentre && !isEventList);
            config.setAllowOvertimeMinutes(model.hasLiveCentre);
            // The live clock is formatted from the current server time in seconds, the stage start
            // time and the stage id.
            result = result.replace(timeMark, eventStageFormatter.format(TimeUtils.getSecondsFromMillis(ServerTime.getInstance().getCurrentTimeUTCMillis()),
                    model.stageStartTime, model.stage, config));
            // The config came from the formatter and is handed back with recycle after formatting,
            // so it must not be held beyond this method.
            config.recycle();
        }
        return result;
    }

    private boolean canFillEventStage() {
        EventStage stage = getStage();
        return stage != null && !(isEventList && stage == EventStage.finished);

    }

    public boolean isLive() {
        return model.isLive();
    }

    private EventStage getStage() {
        return EventStage.getById(model.stage);
    }

    private LayoutHelper.FormatHolder getFormatHolder() {
        LayoutHelper layoutHelper = sport.getLayoutHelper();
        // The stage name is computed here and again in getStageTextFromFormat, so getStageName
        // runs twice for texts built from a format.
        return layoutHelper.getEventStageFormatHolder(model, isEventList, getStage(), getStageName(), oneResultLayout);
    }
}
