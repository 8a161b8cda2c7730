package eu.ralravik.RalraVik_cz.net.updater.rankingList;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.factory.ModelFactoryImpl;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.ranking.RankingParser;

/**
 * Parses a ranking feed ("ra_").
 */
public class RankingDataParser implements DataParser<RankingList> {

    private final String feed;

    public RankingDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public RankingList parse() {
        // This is the ranking ModelFactoryImpl from javalib, not the sharedlib one of the same
        // name.
        final Parser<RankingList> parser = new RankingParser(new ModelFactoryImpl());
        // This is a javalib parser, so it is wrapped in SimpleParsableWrapper, not the SharedLib
        // one.
        SimpleParser.parse(new SimpleParsableWrapper(parser), feed, null, DataParsers.NOTHING);
        return parser.getParsedModel();
    }
}
