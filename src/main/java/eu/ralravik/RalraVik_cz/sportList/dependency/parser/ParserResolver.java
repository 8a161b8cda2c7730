/*
 * Hands out parsers for event-detail data: summary, bookmaker odds, lineups, scratches and
 * highlights.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.data.event.highlights.HighlightListModel;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.parser.Parser;

public interface ParserResolver {

    /**
     * tempo selects a layout-specific summary parser for the sport; the implementation below falls
     * back to the sport-wide parser when none exists.
     */
    Parser<EventModel> getSummaryParser(Sport sport, String tempo);

    Parser<EventBookmakerModel> getBookmakerParser();

    Parser<Lineup> getLineupsParser();

    Parser<Scratch> getScratchParser();

    Parser<HighlightListModel> getHighlightsParser();

}
