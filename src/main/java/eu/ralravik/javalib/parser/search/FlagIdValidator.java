package eu.ralravik.javalib.parser.search;

public interface FlagIdValidator {

    /**
     * Decides whether a flag id from the search result is accepted.
     */
    boolean isValid(int flagId);
}
