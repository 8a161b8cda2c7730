package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.sportList.dependency.parser.ParserResolver;

/**
 * What a sport changes in parsing the event detail.
 */
public interface SportDependencyResolver {

    ParserResolver getParserResolver();

    /**
     * Tells no-duel sports from duel sports. It is fixed for the life of the resolver.
     */
    boolean isNoDuelSport();
}
