/*
 * Stores string info by key in a HashMap, so a repeated putInfo for the same key replaces the
 * earlier value.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import java.util.HashMap;
import java.util.Map;

public final class EventListParsedInfoImpl implements EventListParsedInfo {

    private Map<String, String> infoMap = new HashMap<>();

    @Override
    public void putInfo(String key, String value) {
        infoMap.put(key, value);
    }

    @Override
    public String getInfo(String key) {
        // Returns null both for a missing key and for a key stored with a null value; containsInfo
        // tells the two apart.
        return infoMap.get(key);
    }

    @Override
    public boolean containsInfo(String key) {
        return infoMap.containsKey(key);
    }
}
