/*
 * Resolves event-detail parsers. Summary and bookmaker parsers come from two helper resolvers
 * created in the constructor from the given settings. Lineup, scratch and highlights parsers are
 * built new on each call. Summary lookup tries the layout-specific parser first and falls back to
 * the sport-wide one.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SportSummaryType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SummaryTabConvertViewManager;
import eu.ralravik.javalib.data.event.highlights.HighlightListModel;
import eu.ralravik.javalib.data.event.highlights.factory.HighlightsFactoryImpl;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactoryImpl;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.event.detail.HighlightsParser;
import eu.ralravik.javalib.parser.event.detail.LineupParser;
import eu.ralravik.javalib.parser.event.detail.ScratchParser;

public class ParserResolverImpl implements ParserResolver {

    private final SummaryParserResolver summaryParserResolver;
    private final BookmakerParserResolver bookmakerParserResolver;

    /**
     * params chooses the summary parser family and paramsBookmaker chooses the bookmaker parser;
     * the summary resolver gets its own new SummaryTabConvertViewManager.
     */
    public ParserResolverImpl(SportSummaryType params, BookmakerParserType paramsBookmaker) {
        summaryParserResolver = new SummaryParserResolver(new SummaryTabConvertViewManager(), params);
        bookmakerParserResolver = new BookmakerParserResolver(paramsBookmaker);
    }

    @Override
    public Parser<EventModel> getSummaryParser(Sport sport, String tempo) {
        Parser<EventModel> tempoParser = summaryParserResolver.getSummaryParser(sport, tempo);
        if (tempoParser == null) {
            // Reached only when no parser is cached for this sport and layout and the sport-wide
            // parser hasn't been built yet; this call builds it.
            return summaryParserResolver.getSummaryParser(sport);
        }
        return tempoParser;
    }

    @Override
    public Parser<EventBookmakerModel> getBookmakerParser() {
        return bookmakerParserResolver.getParser();
    }

    @Override
    public Parser<Lineup> getLineupsParser() {
        // Nothing is cached here, so every call returns a new parser with its own model factory,
        // as do the scratch and highlights getters.
        return new LineupParser(new ModelFactoryImpl());
    }

    @Override
    public Parser<Scratch> getScratchParser() {
        // The name is fully qualified because this scratch ModelFactoryImpl has the same simple
        // name as the imported lineup one.
        return new ScratchParser(new eu.ralravik.javalib.data.event.lineup.scratch.factory.ModelFactoryImpl());
    }

    @Override
    public Parser<HighlightListModel> getHighlightsParser() {
        return new HighlightsParser(new HighlightsFactoryImpl());
    }
}
