/*
 * Turns a league page feed string into a LeaguePageModel by running a LeaguePageParser through
 * SimpleParser and then reading back what the parser collected.
 */
package eu.ralravik.RalraVik_cz.net.updater.league;

import eu.ralravik.javalib.mvp.league.page.model.LeaguePageFactoryProviderImpl;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.leaguePage.LeaguePageParser;

public class LeaguePageModelDataParser implements DataParser<LeaguePageModel> {
    private final String feed;

    public LeaguePageModelDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public LeaguePageModel parse() {
        // A new parser is made on each call, so models from earlier parse calls do not carry over
        // into this one.
        final Parser<LeaguePageModel> parser = new LeaguePageParser(new LeaguePageFactoryProviderImpl());

        SimpleParser.parse(
                new SimpleParsableWrapper(parser),
                feed,
                null,
                new Runnable() {
                    @Override
                    public void run() {

                    }
                });
        // Read only after SimpleParser.parse returns, because the result comes from the parser's
        // own state.
        return parser.getParsedModel();
    }
}
