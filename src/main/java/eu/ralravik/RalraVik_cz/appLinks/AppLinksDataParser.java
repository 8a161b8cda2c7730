/*
 * Turns a raw app-link feed string into an AppLinksModel for the link id and entity type held in
 * its config.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.parser.ParserWrapper;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;

public final class AppLinksDataParser implements DataParser<AppLinksModel> {
    final private String feed;
    final private AppLinkIntentParser.AppLinkConfig appLinkConfig;

    public AppLinksDataParser(String feed, AppLinkIntentParser.AppLinkConfig appLinkConfig) {
        this.feed = feed;
        this.appLinkConfig = appLinkConfig;
    }

    @Override
    public AppLinksModel parse() {
        // The AppLinksParser is seeded with the config's id and type, because the feed does not
        // carry them.
        ParserWrapper<AppLinksModel> parser = new ParserWrapper<>(
                new AppLinksParser(appLinkConfig.getId(), appLinkConfig.getType())
        );

        // Feeds this.feed through the wrapped parser; the Runnable only logs, so a failed parse
        // still falls through to the return below.
        SimpleParser.parse(
                new SimpleParsableWrapper(parser),
                this.feed,
                null,
                new Runnable() {
                    @Override
                    public void run() {
                        Kocka.log(Level.ERROR, new LogCallback() {
                            @Override
                            public void onEnabled(LogManager l) {
                                l.log("Error parsing application links");
                            }
                        });
                    }
                }
        );

        // Also reached on failure, since the error Runnable neither throws nor changes what is
        // returned.
        return parser.getParsedModel();
    }
}
