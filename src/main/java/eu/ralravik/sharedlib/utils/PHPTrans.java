package eu.ralravik.sharedlib.utils;

/**
 * Translates a text key (such as TRANS_DETAIL_NEWS_TIME_YESTERDAY) into the app's language.
 */
public interface PHPTrans {
    /**
     * Takes the key and returns its text in the app's language.
     */
    String trans(String expr);
}
