package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

/**
 * How a sport's bookmaker (odds) rows are parsed: duel odds, or race odds (winner, each way).
 */
public enum BookmakerParserType {
    /**
     * Any type other than RACE is parsed with the plain bookmaker parser.
     */
    STANDARD,
    RACE
}
