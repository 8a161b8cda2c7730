/*
 * Turns one sport's rules into event-list display choices: the live stage label and its time
 * format, the list item Layout, text sizes, cell merging and merging of partial Aussie rules
 * results. The SportType passed to the constructor is fixed, and every method branches on it.
 * getEventStageFormatHolder fills a FormatHolder with three things: a format that may hold a
 * "[time]" token and %s slots, an optional finished stageText, and runUpdater, which tells whether
 * the shown time must keep refreshing.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.sharedlib.data.statsResults.StatsResultsManager;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.EnumMap;

public class LayoutHelperImpl implements LayoutHelper {

    private final SportType sport;

    public LayoutHelperImpl(SportType sport) {
        this.sport = sport;
    }

    @Override
    public FormatHolder getEventStageFormatHolder(EventModel ev, boolean full, EventStage stage, String stageResult, boolean finalResLive) {
        // create formatter object
        String format = "%s";
        FormatHolder formatHolder = FormatHolder.getEmptyObj();

        // Set by each branch that writes a finished label, since such a label needs no running
        // clock; it is folded into runUpdater at the end.
        boolean timeIsSet = false;
        // if live
        if (ev.stageType == EventStageType.live.getId() && ev.stage != EventStage.MEDICAL_TIMEOUT.getId()) {
            // Taken from the event's own stage id, not from the stage parameter; it may be null
            // and is checked before use.
            EventStage eventStage = EventStage.getById(ev.stage);
            // tennis
            if (!full && sport == SportType.TENNIS
                    && ev.getHomeResult(EventResultType.GAME) != null
                    && ev.getHomeResult(EventResultType.GAME).length() != 0
                    && ev.getAwayResult(EventResultType.GAME) != null
                    && ev.getAwayResult(EventResultType.GAME).length() != 0

                    ) {
                formatHolder.stageText = String.format("%s : %s ( %s : %s )",
                        ev.getHomeResult(EventResultType.GAMES_IN_LAST_SET),
                        ev.getAwayResult(EventResultType.GAMES_IN_LAST_SET),
                        ev.getHomeResult(EventResultType.GAME),
                        ev.getAwayResult(EventResultType.GAME)
                );
                timeIsSet = true;
            }
            // darts
            // if has current stats
            else if (full && sport == SportType.DARTS
                    && !ev.playingOnSet
                    && hasStatsResult(ev.statsResults, ev.homeEventParticipantId, 62)
                    && hasStatsResult(ev.statsResults, ev.awayEventParticipantId, 62)
                    ) {
                formatHolder.stageText = String.format(
                        getFrameLegAddonTeans(ev.playingOnSet),
                        String.valueOf(
                                // current stats
                                NumberUtils.parseIntSafe(ev.statsResults.getValue(ev.homeEventParticipantId, 62))
                                // move to the number of the leg being played
                                + 1 +
                                // current stats
                                NumberUtils.parseIntSafe(ev.statsResults.getValue(ev.awayEventParticipantId, 62))
                        )
                );
                timeIsSet = true;
            }
            // darts has points results
            else if (hasDartsPointsResult(full, ev)) {
                // With sets, stat 65 of both sides leads and stat 60 goes in brackets, e.g. "2 : 1
                // ( 40 : 32 )"; without sets, stat 60 is shown alone.
                if (ev.playingOnSet) {
                    formatHolder.stageText = String.format("%s : %s ( %s : %s )",
                            ev.statsResults.getValue(ev.homeEventParticipantId, 65),
                            ev.statsResults.getValue(ev.awayEventParticipantId, 65),
                            ev.statsResults.getValue(ev.homeEventParticipantId, 60),
                            ev.statsResults.getValue(ev.awayEventParticipantId, 60)
                    );
                } else {
                    formatHolder.stageText = String.format("%s : %s",
                            ev.statsResults.getValue(ev.homeEventParticipantId, 60),
                            ev.statsResults.getValue(ev.awayEventParticipantId, 60)
                    );
                }
                timeIsSet = true;
            }
            // soccer, bandy, AFL, rugby league ,rugby union AND STAGE IS FULLTIME STAGE
            else if (((sport == SportType.SOCCER && (full || ev.hasLiveCentre)) || sport == SportType.BANDY
                    || sport == SportType.AUSSIE_RULES
                    || sport == SportType.RUGBY_LEAGUE
                    || sport == SportType.RUGBY_UNION)
                    && stage != null && stage.isFullTimeStage()

                    // soccer with live centre NOT FULL and ET
                    || (!full && sport == SportType.SOCCER
                    && ev.hasLiveCentre
                    && stage == EventStage.extratime)

                    ) {
                // In full view, Aussie rules puts the time under the %s value, while other sports
                // show only the time with a minute mark. Compact soccer gets no minute mark.
                if (full) {
                    if (sport == SportType.AUSSIE_RULES) {
                        format = "%s\n" + "[time]";
                    } else {
                        format = "[time]" + "'";
                    }
                } else {
                    if (sport == SportType.SOCCER) {
                        format = "%s" + " - " + "[time]";
                    } else {
                        format = "%s" + " - " + "[time]" + "'";
                    }
                }
                timeIsSet = false;
            }
            // not paused and not half time and has valid game time
            else if ((ev.stage != EventStage.Paused.getId() && ev.stage != EventStage.HalfTime.getId() && ev.gameTime > 0)
                    // or soccer and et or soccer has ET but in fulltime stage
                    || sport == SportType.SOCCER && (ev.stage == EventStage.extratime.getId()
                    || (!full && eventStage != null && eventStage.isFullTimeStage()))
                    ) {
                if (full) {
                    format = "%s" + "\n" + "[time]";
                } else {
                    format = "%s" + " - " + "[time]";
                }
                format += "'";
                timeIsSet = false;
            }
            // snooker points from current stats
            else if (sport == SportType.SNOOKER
                    && ev.getHomeResult(EventResultType.CURRENT) != null
                    && ev.getHomeResult(EventResultType.CURRENT).length() != 0
                    && ev.getAwayResult(EventResultType.CURRENT) != null
                    && ev.getAwayResult(EventResultType.CURRENT).length() != 0
                    ) {
                if (full) {
                    format = "%s\n" + "%s";
                } else {
                    format = "%s" + " - " + "%s";
                }
                // The frame number is 1 + home + away current values; e.g. 4 and 2 give frame 7,
                // placed after stageResult. format keeps its two %s slots when stored in the
                // holder.
                formatHolder.stageText = String.format(format, stageResult,
                        String.format(getFrameLegAddonTeans(ev.playingOnSet),
                                "" + (1 + NumberUtils.parseIntSafe(ev.getHomeResult(EventResultType.CURRENT))
                                        + NumberUtils.parseIntSafe(ev.getAwayResult(EventResultType.CURRENT)))
                        ));
                timeIsSet = true;
            }

        } // if found only final score and really live
        else if (full && !finalResLive && ev.hasOnlyFinalResult()) {
            format = "";
            timeIsSet = true;
            formatHolder.stageText = Translate.get("TRANS_FINAL_RESULT_ONLY_SHORT");
        }

        formatHolder.format = format;
        // The time refreshes only when no branch fixed the text and either the final result is not
        // live or no final score exists yet. For example, live soccer at gameTime 34 with
        // finalResLive false gives true.
        formatHolder.runUpdater = !timeIsSet
                && (!finalResLive || ev.finalScore == null);
        return formatHolder;
    }

    /**
     * True for the compact darts view only. It needs stat 60 for both participants, and also stat
     * 65 for both when playing on sets, matching what the darts points branch reads.
     */
    private boolean hasDartsPointsResult(boolean full, EventModel ev) {
        return !full && sport == SportType.DARTS
                && hasStatsResult(ev.statsResults, ev.homeEventParticipantId, 60)
                && hasStatsResult(ev.statsResults, ev.awayEventParticipantId, 60)
                && (!ev.playingOnSet
                || (hasStatsResult(ev.statsResults, ev.homeEventParticipantId, 65)
                && hasStatsResult(ev.statsResults, ev.awayEventParticipantId, 65)
        ));
    }

    private boolean hasStatsResult(StatsResultsManager statsResults, String participantId, int id) {
        String val = statsResults.getValue(participantId, id);
        // An empty string counts as missing, just like null.
        return val != null && !val.isEmpty();
    }

    @Override
    public Layout getEventListLayout(EventModel event) {
        Layout layout = Layout.DEFAULT;
        switch (sport) {
            case VOLLEYBALL:
            case BEACH_VOLLEYBALL:
                if (event.isStageLiveOrInterupted()) {
                    layout = Layout.SETS;
                }
                break;
            case TENNIS:
                if (event.isStageInterupted()) {
                    layout = Layout.TENNIS_SETS_INTERRUPTED;
                    break;
                }
            // Tennis that is not interrupted falls through to here, so live tennis gets SETS like
            // table tennis and badminton.
            case TABLE_TENNIS:
            case BADMINTON:
                if (event.isStageLiveOrInterupted()) {
                    layout = Layout.SETS;
                }
                break;
            case MMA:
            case BOXING:
                layout = Layout.ONE_RESULT;
                break;
            case AUSSIE_RULES:
                layout = Layout.DOUBLE_DEFAULT;
                break;
            case CRICKET:
                layout = Layout.TRIPLE_DEFAULT;
                break;
            case GOLF:
                // Non-duel golf with exactly one home participant id gets NO_DUEL_GOLF, and any
                // other count gets the two-participant layout. Duel golf gets ONE_RESULT only when
                // a final result exists and the event is neither live nor national.
                if (!event.league.isDuel()) {
                    layout = event.homeParticipantIds.length == 1 ? Layout.NO_DUEL_GOLF : Layout.NO_DUEL_GOLF_TWO_PARTICIPANTS;
                } else if (event.hasFinalResult()
                        && !event.entity.isLive()
                        && !event.isNationalEvent) {
                    layout = Layout.ONE_RESULT;
                }
                break;
            case CYCLING:
            case MOTORSPORT:
            case AUTORACING:
            case MOTORACING:
                if (!event.league.isDuel()) {
                    layout = Layout.RACING;
                }
                break;
            case HORSE_RACING:
                layout = Layout.HORSE;
                break;
        }
        return layout;
    }

    @Override
    public boolean eventStageDisableTimeUpdater() {
        return sport == SportType.HOCKEY;
    }

    @Override
    public int getDrawRoundItemMinimumWidth() {
        // MMA and boxing get 65 units instead of 50, converted to pixels by Common.dimensionToPx.
        return sport == SportType.MMA || sport == SportType.BOXING
                ? Common.dimensionToPx(65)
                : Common.dimensionToPx(50);
    }

    @Override
    public int getScoreResultTextSize() {
        return sport == SportType.AUSSIE_RULES
                ? 14
                : 0;
    }

    @Override
    public int getH2HResultsTextSize() {
        return sport == SportType.BOXING || sport == SportType.MMA ? 11 : 0;
    }

    /**
     * @return whether the score rows are merged into one cell
     */
    @Override
    public boolean hasMergedScoreCell(EventModel event) {
        // Read as boxing, or MMA, or golf that is neither live nor national, since && binds
        // tighter than ||.
        return sport == SportType.BOXING || sport == SportType.MMA
                || sport == SportType.GOLF
                && !event.entity.isLive()
                && !event.isNationalEvent;
    }

    @Override
    public boolean listViewEventHasExtraRow() {
        /**
         * now only Cricket uses it
         */
        return sport == SportType.CRICKET;
    }

    @Override
    public boolean markAsNew() {
        return false;
    }

    @Override
    public String prepareResult(EnumMap<EventResultType, String> results, EventResultType rt, String res) {
        // Other sports, and result types with no stored value, return res unchanged.
        if (sport == SportType.AUSSIE_RULES) {
            String currentRes = results.get(rt);
            if (currentRes != null) {
                // The -1 limit keeps trailing empty segments, so every dot-separated position of
                // res is visited.
                String[] values = res.split("\\.", -1);
                String[] currentValues = currentRes.split("\\.", -1);
                String ret = "";
                for (int i = 0; i < values.length; i++) {
                    if (i > 0) {
                        ret += ".";
                    }
                    // An empty new segment keeps the stored one, and after the first position a
                    // segment empty in both becomes "0". So "12.." over stored "10.5.65" gives
                    // "12.5.65", and ".3." over "10.." gives "10.3.0". currentRes must have at
                    // least as many segments as res.
                    if (values[i].length() == 0) {
                        if (i > 0) {
                            ret += ("".equals(currentValues[i]) ? "0" : "");
                        }
                        ret += currentValues[i];
                    } else {
                        ret += values[i];
                    }

                }
                res = ret;
            }
        }
        return res;
    }


    /**
     * @return localized format for the frame / leg / set number
     */
    private String getFrameLegAddonTeans(boolean playingOnSet) {
        String str = "";
        // Sports other than snooker and darts get an empty string, so formatting with it yields no
        // text.
        if (sport == SportType.SNOOKER) {
            str = Translate.get("TRANS_SNOOKER_FRAME_NUMBER");
        } else if (sport == SportType.DARTS) {
            str = playingOnSet
                    ? Translate.get("TRANS_DARTS_SET_NUMBER")
                    : Translate.get("TRANS_DARTS_LEG_NUMBER");
        }
        return str;
    }

}
