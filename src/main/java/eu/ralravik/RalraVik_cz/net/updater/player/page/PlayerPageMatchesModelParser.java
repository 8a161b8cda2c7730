package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModelFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchTeamFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModelFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesParser;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsDataFactoryImpl;

/**
 * Parses one page of a player's matches ("plm_").
 */
public class PlayerPageMatchesModelParser implements DataParser<PlayerMatchesModel> {

    private final String feed;

    public PlayerPageMatchesModelParser(String feed) {
        this.feed = feed;
    }

    @Override
    public PlayerMatchesModel parse() {
        // Matches, their teams and stats rows each come from their own factory.
        // PlayerStatsDataFactoryImpl is shared with the career parser.
        final PlayerMatchesParser parser = new PlayerMatchesParser(new PlayerMatchesModelFactoryImpl(), new PlayerMatchModelFactoryImpl(),
                new PlayerMatchTeamFactoryImpl(), new PlayerStatsDataFactoryImpl());
        // This is a sharedlib parser, so it is wrapped in SimpleParsableSharedLibWrapper. The
        // model is read once parse returns.
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(parser), feed, null, DataParsers.NOTHING);
        return parser.getParsedModel();
    }
}
