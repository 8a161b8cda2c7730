package eu.ralravik.sharedlib.utils;

/**
 * Where the shared parsers report feed errors.
 */
public interface Logger {
    /**
     * Takes the message text only; no exception or level is passed.
     */
    void logError(String msg);
}
