/*
 * Routes each search result to one of three parsers by its "type" field: tournament templates go
 * to the tournament parser, participants with type id "1" or "2" to the participant parser, and
 * players in a team with type id "2" to the player parser. Any other combination is dropped
 * without notice.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

public class ResultItemTypeResolver implements ResultItemParser {
    private final ResultItemParser participantParser;
    private final ResultItemParser playerParser;
    private final ResultItemParser tournamentParser;

    public ResultItemTypeResolver(ResultItemParser participantParser, ResultItemParser playerParser, ResultItemParser tournamentParser) {
        this.participantParser = participantParser;
        this.playerParser = playerParser;
        this.tournamentParser = tournamentParser;
    }

    @Override
    public void parse(JSONObject item) throws JSONException {
        String type = item.getString("type");
        // Read before the type check, so it is read for every item, tournaments included.
        String participantTypeId = item.getString("participant_type_id");

        if(type.equals("tournament_templates")){
            tournamentParser.parse(item);
        }else if(type.equals("participants")){
            if(participantTypeId.equals("1") || participantTypeId.equals("2")){
                participantParser.parse(item);
            }
        }else if(type.equals("playersInTeam")){
            if(participantTypeId.equals("2")){
                playerParser.parse(item);
            }
        }
    }
}
