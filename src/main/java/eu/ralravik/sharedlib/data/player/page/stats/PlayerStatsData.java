package eu.ralravik.sharedlib.data.player.page.stats;

/**
 * A player's statistics in one match or season, by the numeric type id of the feed (PAH).
 */
public interface PlayerStatsData {

    /**
     * Each id is the key used in the map given to PlayerStatsDataFactory. Ids must stay unique and
     * unchanged.
     */
    enum Type {
        MATCHES(1),
        GOALS(2),
        ASSISTS(3),
        POINTS(4),
        CARDS_YELLOW(5),
        CARDS_YELLOW_RED(6),
        CARDS_RED(7),
        MINUTES(8),
        SAVES_PERCENTAGE(9),
        GOALS_AGAINST_AVERAGE(10),
        SHUTOUTS(11),
        ABSENCE_TEXT(12);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * The value of the type, null when the feed gave none.
     */
    String getData(Type type);
}
