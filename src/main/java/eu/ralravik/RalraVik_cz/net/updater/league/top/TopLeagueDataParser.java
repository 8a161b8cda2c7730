package eu.ralravik.RalraVik_cz.net.updater.league.top;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryFactoryImpl;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.league.top.TopLeagueParser;

/**
 * Parses the top leagues feed ("tol_") for the sports this app shows.
 */
public class TopLeagueDataParser implements DataParser<TopLeagueList> {

    private final String feed;

    public TopLeagueDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public TopLeagueList parse() {
        // The allowed sport ids are read on each parse, so a change shows on the next parse.
        final Parser<TopLeagueList> parser = new TopLeagueParser(new TopLeagueEntryFactoryImpl(), Sports.getAllowedSportIds());
        // The model is taken from the parser once parse returns.
        SimpleParser.parse(new SimpleParsableWrapper(parser), feed, null, DataParsers.NOTHING);
        return parser.getParsedModel();
    }
}
