/*
 * Search-result filter that keeps "playersInTeam" items only when the item's sport has the player
 * page enabled. Items of any other type pass unchanged.
 */
package eu.ralravik.RalraVik_cz.parser.search;

import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.parser.search.ResultItemFilter;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class PlayerResultItemFilter implements ResultItemFilter {

    @Override
    public boolean isAllowed(JSONObject item) throws JSONException {
        if(!item.getString("type").equals("playersInTeam")) return true;

        // The sport id arrives as a string, and the sport looked up from it decides the result.
        int sportId = NumberUtils.parseIntSafe(item.getString("sport_id"));
        return Sports.getById(sportId).isPlayerPageEnabled();
    }

}
