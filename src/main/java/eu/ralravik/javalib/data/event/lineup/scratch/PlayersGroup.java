package eu.ralravik.javalib.data.event.lineup.scratch;

/**
 * A titled group of missing players, chosen by its filter.
 */
public interface PlayersGroup {
    String getTitle();

    /**
     * A player may pass the filters of several groups; nothing here prevents that.
     */
    PlayerFilter getPlayerFilter();
}
