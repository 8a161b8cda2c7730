/*
 * Maps a sport and a sevens flag to a fixed stage-time configuration. Each constant pairs a sport
 * with a map of per-stage ConfigHolder entries, built by ConfigHolder.Builder, plus two display
 * flags. getBySport scans the constants to pick one and falls back to DEFAULT. Callers read the
 * chosen entry only through the StageTimeConfig getters.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.ConfigHolder;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.StageTimeConfig;

import java.util.Map;

public enum StageTimesImpl implements StageTimeConfig {
    /**
     * DEFAULT has no sport and an empty stage map, and it is what getBySport returns when no
     * constant matches.
     */
    DEFAULT(null, new ConfigHolder.Builder().build(), false),
    /**
     * SOCCER is the only constant built with the five-argument constructor, setting hasSeconds
     * false and addOvertimeMinutes true; every other constant goes through the three-argument
     * constructor and gets both flags false.
     */
    SOCCER(SportType.SOCCER, new ConfigHolder.Builder().add(EventStage.firstHalf, 45).add(EventStage.secondHalf, 90, 45).add(EventStage.extratime, 120, 90).build(), false, true, true),
    BANDY(SportType.BANDY, new ConfigHolder.Builder().add(EventStage.firstHalf, 45).add(EventStage.secondHalf, 90, 45).build(), false),
    RUGBY_LEAGUE(SportType.RUGBY_LEAGUE, new ConfigHolder.Builder().add(EventStage.firstHalf, 40).add(EventStage.secondHalf, 80, 40).build(), false),
    /**
     * The sevens variants share their SportType with the other rugby entries and differ from them
     * only by the isSevenRugby flag, which is the one thing getBySport can use to tell them apart.
     */
    RUGBY_LEAGUE_SEVEN(SportType.RUGBY_LEAGUE, new ConfigHolder.Builder().add(EventStage.firstHalf, 7).add(EventStage.secondHalf, 14, 7).build(), true),
    RUGBY_UNION(SportType.RUGBY_UNION, new ConfigHolder.Builder().add(EventStage.firstHalf, 40).add(EventStage.secondHalf, 80, 40).build(), false),
	RUGBY_UNION_SEVEN(SportType.RUGBY_UNION, new ConfigHolder.Builder().add(EventStage.firstHalf, 7).add(EventStage.secondHalf, 14, 7).build(), true),
    AUSSIE_RULES(SportType.AUSSIE_RULES, new ConfigHolder.Builder().add(EventStage.firstQrt, 20).add(EventStage.secondQrt, 20).add(EventStage.thirdQrt, 20).add(EventStage.fourthQrt, 20).build(), false);

    /**
     * values() returns a new array copy on each call, so it is read once here and reused by every
     * lookup.
     */
    private static StageTimesImpl[] values = values();
    private final SportType sport;
    private final Map<Integer, ConfigHolder> eventStageTimes;
    private final boolean isSevenRugby;
    private final boolean hasSeconds;
    private final boolean addOvertimeMinutes;

    StageTimesImpl(SportType sport, Map<Integer, ConfigHolder> eventStageTimes, boolean isSevenRugby) {
        this(sport, eventStageTimes, isSevenRugby, false, false);
    }

    StageTimesImpl(SportType sport, Map<Integer, ConfigHolder> eventStageTimes, boolean isSevenRugby, boolean hasSeconds, boolean addOvertimeMinutes) {
        this.sport = sport;
        this.eventStageTimes = eventStageTimes;
        this.isSevenRugby = isSevenRugby;
        this.hasSeconds = hasSeconds;
        this.addOvertimeMinutes = addOvertimeMinutes;
    }

    /**
     * Returns the first constant in declaration order whose sport and sevens flag both match. For
     * example, (RUGBY_LEAGUE, true) gives RUGBY_LEAGUE_SEVEN, while (SOCCER, true) matches nothing
     * and gives DEFAULT.
     */
    static StageTimeConfig getBySport(SportType type, boolean isSevenRugby) {
        for (StageTimesImpl impl : values) {
            if (impl.sport == type && impl.isSevenRugby == isSevenRugby) {
                return impl;
            }
        }
        return DEFAULT;
    }

    @Override
    public boolean hasSeconds() {
        return hasSeconds;
    }

    @Override
    public boolean isAddOvertimeMinutes() {
        return addOvertimeMinutes;
    }

    @Override
    public Map<Integer, ConfigHolder> getEventStageTimes() {
        return eventStageTimes;
    }

}
