package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.BookmakerParser;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.RaceBookmakerParser;
import eu.ralravik.javalib.parser.Parser;

/**
 * Makes the bookmaker parser of a parser type once and hands out that one.
 */
class BookmakerParserResolver {

    private final BookmakerParserType type;
    private Parser<EventBookmakerModel> parser;

    BookmakerParserResolver(BookmakerParserType type) {
        this.type = type;
    }

    Parser<EventBookmakerModel> getParser() {
        // The parser is made on the first call, not in the constructor. Later calls return that
        // same instance.
        if (parser == null) {
            // The race parser wraps a standard parser. Every type other than RACE gets a plain
            // BookmakerParser.
            parser = type == BookmakerParserType.RACE ? new RaceBookmakerParser(new BookmakerParser()) : new BookmakerParser();
        }
        return parser;
    }
}
