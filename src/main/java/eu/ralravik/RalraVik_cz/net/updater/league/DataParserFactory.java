package eu.ralravik.RalraVik_cz.net.updater.league;

import eu.ralravik.javalib.net.Response;

/**
 * Makes the parser of one downloaded response.
 *
 * @param <T> type of the parsed data
 */
public interface DataParserFactory<T> {

    /**
     * Called once per response. A parser factory may read the response's headers as well as its
     * feed.
     */
    DataParser<T> make(Response response);
}
