/*
 * Allows a search result only when its "sport_id", parsed as an integer, is in the collection
 * given at construction; a JSONException from reading it goes to the caller.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.Collection;

public class ResultItemFilterImpl implements ResultItemFilter{
    private final Collection<Integer> allowedSports;

    public ResultItemFilterImpl(Collection<Integer> allowedSports) {
        this.allowedSports = allowedSports;
    }

    @Override
    public boolean isAllowed(JSONObject item) throws JSONException {
        int sportId = NumberUtils.parseIntSafe(item.getString("sport_id"));
        return allowedSports.contains(sportId);
    }
}
