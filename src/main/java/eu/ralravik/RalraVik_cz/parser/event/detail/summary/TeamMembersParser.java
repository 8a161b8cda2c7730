/*
 * Turns the team-member keys of the summary feed into players on a TeamMembersModel and stores its
 * rows on the event summary at feed end. Side, name and id are held in fields until a country id
 * key arrives, which adds one player with the values seen so far. Keys it does not know are
 * ignored.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class TeamMembersParser implements eu.ralravik.javalib.parser.Parser<EventModel> {

    /**
     * This class's own key set, which shadows the package-level ParsedKeys inside this class.
     */
    private enum ParsedKeys implements IdentAble<String> {
        TEAM_MEMBER_SIDE("TMS"),
        TEAM_MEMBER_NAME("TMN"),
        TEAM_MEMBER_COUNTRY_ID("TMC"),
        TEAM_MEMBER_ID("TMI");

        private String ident;
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(
                ParsedKeys.values(), null);

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

    private TeamMembersModel teamMembers;

    /**
     * Not reset between members, so a member missing a key inherits the previous member's value.
     */
    private String teamPlayerId;
    private String teamMemberName;
    private Team team;

    public TeamMembersParser(TeamMembersModel teamMembers) {
        this.teamMembers = teamMembers;
    }

    @Override
    public void startFeed(EventModel arg) {
        // Resets the model so players from an earlier feed are dropped.
        teamMembers.init();
    }

    @Override
    public void endFeed(EventModel arg) {
        // Stores null when no member was added during the feed.
        arg.getSummaryModel().teamMembers = teamMembers.getDataList(arg.sportId);
    }

    @Override
    public void startRow(EventModel arg) {

    }

    @Override
    public void endRow(EventModel arg) {

    }

    @Override
    public EventModel getParsedModel() {
        return null;
    }

    @Override
    public void parse(EventModel arg, String key, String value) {
        ParsedKeys parsed = ParsedKeys.getByIdent(key);

        if (parsed != null) {
            switch (parsed) {
                case TEAM_MEMBER_SIDE:
                    // A side that parses to 1 means home; any other number means away.
                    team = NumberUtils.parseIntSafe(value) == 1 ? Team.HOME : Team.AWAY;
                    break;
                case TEAM_MEMBER_NAME:
                    teamMemberName = value;
                    break;
                case TEAM_MEMBER_ID:
                    teamPlayerId = value;
                    break;
                // The country id key completes a member, so it must come after side, name and id;
                // otherwise the add uses whatever those fields still hold.
                case TEAM_MEMBER_COUNTRY_ID:
                    teamMembers.addPlayer(team, teamPlayerId, teamMemberName, NumberUtils.parseIntSafe(value));
                    break;
            }
        }
    }
}
