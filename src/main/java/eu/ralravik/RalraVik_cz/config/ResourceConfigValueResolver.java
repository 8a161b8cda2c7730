/*
 * Reads config values from Android resources through App.getContext() on every call, with nothing
 * cached. Strings come back as stored, and booleans and ints are derived from that string. Maps
 * and lists are parsed from it with JsonHelper, and the getters fall back to empty collections
 * when parsing fails.
 */
package eu.ralravik.RalraVik_cz.config;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.utils.JsonHelper;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves strings and numbers from android resources <br>
 * intended to be used with basic resources string, integer<br>
 * do not work with id^s
 */
class ResourceConfigValueResolver implements ConfigValueResolver {
    private int resourceId;

    ResourceConfigValueResolver(int resourceID) {
        this.resourceId = resourceID;
    }

    @Override
    public Boolean getBool() {
        // Only the exact text "1" is true; "true" or "yes" both give false.
        return App.getContext().getString(resourceId).equals("1");
    }

    @Override
    public String getString() {
        return App.getContext().getString(resourceId);
    }

    @Override
    public int getInt() {
        return NumberUtils.parseIntSafe(App.getContext().getString(resourceId));
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        Map<String, T> stringTMap = new HashMap<>();
        try {
            for (Map.Entry<String, Object> entry : JsonHelper.toMap(getString()).entrySet()) {
                // clazz.cast throws ClassCastException for any value that is not a T, and the
                // catch then discards the whole map, so one mismatching value gives an empty
                // result rather than a partial one.
                stringTMap.put(entry.getKey(), clazz.cast(entry.getValue()));
            }
        } catch (Exception e) {
            stringTMap = new HashMap<>();
        }
        return stringTMap;
    }

    @Override
    public List<String> getList() {
        List<String> returnList = new ArrayList<>();
        try {
            for (Object obj : JsonHelper.toList(getString())) {
                // Elements that are not String instances are skipped without error.
                if (obj instanceof String) {
                    returnList.add(((String) obj));
                }
            }
        } catch (Exception e) {
        }
        // If parsing throws, the list is returned as collected so far, which is empty when the
        // failure comes from JsonHelper.toList itself.
        return returnList;
    }
}
