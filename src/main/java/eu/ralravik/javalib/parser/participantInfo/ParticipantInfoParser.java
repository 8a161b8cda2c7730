/*
 * Fills one ParticipantInfoModel from the key/value pairs of a feed. startFeed creates a fresh
 * model with an empty sport id set and an empty team set, parse writes each recognised key either
 * into the model or into the team currently being read, and endFeed attaches one of the teams to
 * the model. The model argument of every callback is ignored: the parser keeps its own model in a
 * field and returns it from getParsedModel, so startFeed has to run before parse.
 */
package eu.ralravik.javalib.parser.participantInfo;

import eu.ralravik.javalib.data.participant.ParticipantInfoModel;
import eu.ralravik.javalib.data.participant.TeamInfoModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Set;

public class ParticipantInfoParser implements Parser<ParticipantInfoModel> {

    private ParticipantInfoModel model;
    /**
     * Teams seen in the current feed, one per TEAM_ID key; as a HashSet, its iteration order in
     * endFeed follows hashing rather than feed order.
     */
    private Set<TeamInfoModel> parsedTeams;
    /**
     * The team that the following TEAM_* keys write to; it remains set until the next TEAM_ID.
     */
    private TeamInfoModel parsedTeam;
    /**
     * Participant type id a team needs in order to be attached in endFeed.
     */
    private static final int PARTICIPANT_TYPE_PLAYER = 2;

    @Override
    public void startFeed(ParticipantInfoModel model) {
        this.model = new ParticipantInfoModel();
        this.model.sportIds = new HashSet<Integer>();
        parsedTeams = new HashSet<TeamInfoModel>();
    }

    @Override
    public void endFeed(ParticipantInfoModel model) {
        // Takes the first team, in set iteration order, whose participant type is 2 and stops
        // there; if no team matches, this loop leaves teamInfoModel untouched.
        for (TeamInfoModel teamModel : parsedTeams) {
            if (teamModel.participantTypeId == PARTICIPANT_TYPE_PLAYER) {
                this.model.teamInfoModel = teamModel;
                break;
            }
        }
    }

    @Override
    public void startRow(ParticipantInfoModel model) {

    }

    @Override
    public void endRow(ParticipantInfoModel model) {

    }

    @Override
    public void parse(ParticipantInfoModel model, String key, String value) {
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(key);
        if (parsedKeys == null) {
            return;
        }

        switch (parsedKeys) {
            case ID:
                this.model.id = value;
                break;
            case SHORT_NAME:
                this.model.shortName = value;
                break;
            case GENDER_ID:
                this.model.genderId = NumberUtils.parseIntSafe(value);
                break;
            case COUNTRY_ID:
                this.model.countryId = NumberUtils.parseIntSafe(value);
                break;
            case IMAGE_MOBILE_PATH:
                this.model.imageMobilePath = value;
                break;
            case IMAGE_TABLE_PATH:
                this.model.imageTablePath = value;
                break;
            case NAME:
                this.model.name = value;
                break;
            case BIRTHDAY_TIME:
                this.model.birthdayTime = NumberUtils.parseIntSafe(value);
                break;
            case TYPE_ID:
                this.model.typeId = NumberUtils.parseIntSafe(value);
                break;
            case TYPE_NAME:
                this.model.typeName = value;
                break;
            case PARENT_NAME:
                this.model.parentName = value;
                break;
            case LAYOUT:
                this.model.layout = value;
                break;
            case COUNTRY_NAME:
                this.model.countryName = value;
                break;
            case RANK_TEXT:
                this.model.rankText = value;
                break;
            case SPORT_ID:
                // Sport ids accumulate in a set, so repeated SPORT_ID keys collect distinct ids
                // and duplicates collapse into one.
                int sportId = NumberUtils.parseIntSafe(value);
                this.model.sportIds.add(sportId);
                break;
            case TEAM_ID:
                // Each TEAM_ID starts a new team and puts it into the set at once; the set holds
                // that same object, so the later team keys fill in the entry that endFeed
                // inspects.
                parsedTeam = new TeamInfoModel();
                parsedTeams.add(parsedTeam);
                parsedTeam.teamId = value;
                break;
            case TEAM_IMAGE:
                parsedTeam.teamImage = value;
                break;
            case TEAM_NAME:
                parsedTeam.teamName = value;
                break;
            case TEAM_PARTICIPANT_TYPE:
                parsedTeam.participantTypeId = NumberUtils.parseIntSafe(value);
                break;
        }
    }

    @Override
    public ParticipantInfoModel getParsedModel() {
        return model;
    }

    enum ParsedKeys implements IdentAble<String> {
        ID("PAA"),
        SHORT_NAME("PAB"),
        GENDER_ID("PAC"),
        COUNTRY_ID("PAD"),
        IMAGE_MOBILE_PATH("PAF"),
        IMAGE_TABLE_PATH("PAG"),
        NAME("PAH"),
        BIRTHDAY_TIME("PAI"),
        TYPE_ID("PAJ"),
        TYPE_NAME("PAO"),
        PARENT_NAME("PAK"),
        LAYOUT("PAL"),
        COUNTRY_NAME("PAM"),
        RANK_TEXT("PAN"),
        SPORT_ID("PAE"),
        TEAM_ID("TID"),
        TEAM_IMAGE("TIM"),
        TEAM_NAME("TIN"),
        TEAM_PARTICIPANT_TYPE("TPT");

        String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * Maps idents to constants once at class load; parse skips any key for which getByIdent
         * returns null.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null);

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
