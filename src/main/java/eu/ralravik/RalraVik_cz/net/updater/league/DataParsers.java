package eu.ralravik.RalraVik_cz.net.updater.league;

/**
 * What the data parsers share.
 */
public final class DataParsers {

    /**
     * For parses that need no work once the feed is read.
     */
    public static final Runnable NOTHING = new Runnable() {
        // Empty on purpose, for the finishing step that parse requires.
        @Override
        public void run() {
        }
    };

    private DataParsers() {
    }
}
