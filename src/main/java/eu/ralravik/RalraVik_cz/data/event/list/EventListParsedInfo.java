package eu.ralravik.RalraVik_cz.data.event.list;

/**
 * Extra values parsed from an event list feed, by key.
 */
public interface EventListParsedInfo {

    void putInfo(String key, String value);

    String getInfo(String key);

    /**
     * Whether putInfo has stored anything under the key.
     */
    boolean containsInfo(String key);
}
