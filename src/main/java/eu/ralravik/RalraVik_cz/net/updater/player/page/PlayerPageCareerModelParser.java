package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModelFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerParser;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModelFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabModelFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsDataFactoryImpl;

/**
 * Parses a player's career ("plc_"): league, cup and national team tabs.
 */
public class PlayerPageCareerModelParser implements DataParser<PlayerCareerModel> {

    private final String feed;

    public PlayerPageCareerModelParser(String feed) {
        this.feed = feed;
    }

    @Override
    public PlayerCareerModel parse() {
        // Career tabs and rows get their own factories. Stats rows use the same
        // PlayerStatsDataFactoryImpl as the matches parser.
        final PlayerCareerParser parser = new PlayerCareerParser(new PlayerCareerModelFactoryImpl(), new PlayerCareerTabModelFactoryImpl(),
                new PlayerCareerRowModelFactoryImpl(), new PlayerStatsDataFactoryImpl());
        // This is a sharedlib parser, so it is wrapped in SimpleParsableSharedLibWrapper. The
        // model is read once parse returns.
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(parser), feed, null, DataParsers.NOTHING);
        return parser.getParsedModel();
    }
}
