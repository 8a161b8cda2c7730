package eu.ralravik.RalraVik_cz.net.updater.league;

/**
 * Parses one downloaded feed into the data of an updater.
 *
 * @param <T> type of the parsed data
 */
public interface DataParser<T> {

    /**
     * Parses the feed the parser was made with.
     */
    T parse();
}
