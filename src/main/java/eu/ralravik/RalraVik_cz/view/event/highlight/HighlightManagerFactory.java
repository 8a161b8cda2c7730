/*
 * Hands out one lazily created highlight manager per kind: default, cricket and darts. Each getter
 * creates its instance on its first call and returns the same one after that, so callers share any
 * state it holds.
 */
package eu.ralravik.RalraVik_cz.view.event.highlight;

public class HighlightManagerFactory {

    /**
     * Stays null until getDefault is first called.
     */
    private static HighlightManager DEFAULT;
    private static HighlightManager CRICKET;
    /**
     * The darts instance is shared; each listener it returns stays bound to its own event.
     */
    private static StatsHighlightManager DARTS;

    public static HighlightManager getDefault() {
        if (DEFAULT == null) {
            DEFAULT = new DefaultHighlightManager();
        }
        return DEFAULT;
    }

    public static HighlightManager getCricket() {
        if (CRICKET == null) {
            CRICKET = new CricketHighlightManager();
        }
        return CRICKET;
    }

    public static StatsHighlightManager getDarts() {
        if (DARTS == null) {
            DARTS = new DefaultStatsHighlightManager();
        }
        return DARTS;
    }
}
