package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SportSummaryType;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.BookmakerParserType;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.ParserResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.ParserResolverImpl;

/**
 * The parser resolver of a sport's summary and bookmaker types, made once.
 */
public class SportDependencyResolverImpl implements SportDependencyResolver {

    private final ParserResolver parserResolver;
    private final boolean noDuelSport;

    /**
     * The resource resolver is not needed for parsing; it is the one the dependency resolver keeps.
     */
    public SportDependencyResolverImpl(SportSummaryType summaryType, BookmakerParserType bookmakerParserType,
                                       ResourceResolver resourceResolver, boolean noDuelSport) {
        // The parser resolver is built once here, so every getParserResolver call returns the same
        // instance. resourceResolver is not stored.
        this.parserResolver = new ParserResolverImpl(summaryType, bookmakerParserType);
        this.noDuelSport = noDuelSport;
    }

    @Override
    public ParserResolver getParserResolver() {
        return parserResolver;
    }

    @Override
    public boolean isNoDuelSport() {
        return noDuelSport;
    }
}
