/*
 * Search-result filter that rejects participant items whose type the participant page filter of
 * the item's sport does not allow. Items of any other type pass unchanged.
 */
package eu.ralravik.RalraVik_cz.parser.search;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.parser.search.ResultItemFilter;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class ParticipantResultItemFilter implements ResultItemFilter {

    @Override
    public boolean isAllowed(JSONObject item) throws JSONException {
        // Non-participant items pass straight through, leaving them to the other filters in the
        // chain.
        if(!item.getString("type").equals("participants")) return true;

        // Both ids arrive as strings and are parsed with parseIntSafe; the sport id selects the
        // dependency config whose participant page filter judges the participant type id.
        int participantId = NumberUtils.parseIntSafe(item.getString("participant_type_id"));
        int sportId = NumberUtils.parseIntSafe(item.getString("sport_id"));

        return Dependency.getForConfig(DependencyConfig.forSportId(sportId)).getParticipantPageFilter().isAllowed(participantId);
    }

}
