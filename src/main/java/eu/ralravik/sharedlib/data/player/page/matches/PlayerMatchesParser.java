/*
 * Turns a key/value feed into the list of matches on a player's page. Within a row, EID starts a
 * new match builder and a new stats builder. PAN and PAO open a home or away team, and the PAD,
 * IH, SH and SFH keys that follow fill it in. PAH/PAI pairs add stats. A team is finished when the
 * next team key arrives or at endRow, which also attaches the stats and adds the match to the
 * list. All of this state lives in fields, so one instance handles one feed at a time.
 */
package eu.ralravik.sharedlib.data.player.page.matches;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsDataBuilder;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsDataFactory;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class PlayerMatchesParser implements Parser<PlayerMatchesModel> {

    private final PlayerMatchesModelFactory playerMatchesModelFactory;
    private final PlayerMatchModelFactory playerMatchModelFactory;
    private final PlayerMatchTeamFactory playerMatchTeamFactory;
    private final PlayerStatsDataFactory playerStatsDataFactory;

    /**
     * Created in startFeed, so startFeed must run before any row and before getParsedModel.
     */
    private PlayerMatchesModelBuilder playerMatchesModelBuilder;
    /**
     * Non-null only between an EID key and the end of its row; endRow uses it as the sign that a
     * match is pending.
     */
    private PlayerMatchModelBuilder matchModelBuilder;
    private PlayerMatchTeamBuilder teamBuilder;
    private PlayerStatsDataBuilder playerStatsDataBuilder;
    /**
     * Side of the team now in teamBuilder, or null when no team is open; addTeam uses it to place
     * the team and to avoid adding it twice.
     */
    private ParticipantType teamType;
    /**
     * Holds the PAH value until the matching PAI arrives, so each stat needs its type key before
     * its value key.
     */
    private String statsDataType;

    public PlayerMatchesParser(PlayerMatchesModelFactory playerMatchesModelFactory,
                               PlayerMatchModelFactory playerMatchModelFactory,
                               PlayerMatchTeamFactory playerMatchTeamFactory,
                               PlayerStatsDataFactory playerStatsDataFactory) {
        this.playerMatchesModelFactory = playerMatchesModelFactory;
        this.playerMatchModelFactory = playerMatchModelFactory;
        this.playerMatchTeamFactory = playerMatchTeamFactory;
        this.playerStatsDataFactory = playerStatsDataFactory;
    }

    @Override
    public void startFeed() {
        playerMatchesModelBuilder = new PlayerMatchesModelBuilder(playerMatchesModelFactory);
    }

    @Override
    public void endFeed() {
    }

    @Override
    public void startRow() {
    }

    @Override
    public void endRow() {
        // A row without EID leaves this null and adds nothing.
        if (matchModelBuilder != null) {
            // Flushes the last team of the row, such as the away team opened by PAO, because no
            // later team key closes it.
            addTeam();

            matchModelBuilder.setStats(playerStatsDataBuilder.build());
            playerMatchesModelBuilder.addPlayerMatch(matchModelBuilder.build());
            matchModelBuilder = null;
        }
    }

    /**
     * For a row EID, PAN, PAD, PAO, PAD, the home team is built when PAO arrives and the away team
     * is built here, called from endRow.
     */
    private void addTeam() {
        if (teamType != null) {
            if (teamType == ParticipantType.HOME) {
                matchModelBuilder.setHomeTeam(
                        teamBuilder.build()
                );
            } else {
                matchModelBuilder.setAwayTeam(
                        teamBuilder.build()
                );
            }
            teamType = null;
        }
    }

    @Override
    public void parse(String key, String value) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
        // Keys with no case below, such as ABSENCE_TEXT or UNKNOWN_KEY, are skipped.
        switch (parsedKey) {
            case EVENT_ID:
                // EID must come first in a row, because it creates the builders that the other
                // match and stats keys write into.
                matchModelBuilder = new PlayerMatchModelBuilder(playerMatchModelFactory);
                playerStatsDataBuilder = new PlayerStatsDataBuilder(playerStatsDataFactory);
                matchModelBuilder.setEventId(value);
                break;
            case START_TIME:
                matchModelBuilder.setEventStartTime(NumberUtils.parseLongSafe(value));
                break;
            case TEAM_HOME_ID:
                addTeam();
                teamBuilder = new PlayerMatchTeamBuilder(playerMatchTeamFactory);
                teamType = ParticipantType.HOME;
                break;
            case TEAM_AWAY_ID:
                addTeam();
                teamBuilder = new PlayerMatchTeamBuilder(playerMatchTeamFactory);
                teamType = ParticipantType.AWAY;
                break;
            case NAME:
                teamBuilder.setName(value);
                break;
            case IMAGE_ID:
                teamBuilder.setImageId(value);
                break;
            case SCORE:
                teamBuilder.setScore(value);
                break;
            case SCORE_FT:
                teamBuilder.setScoreFT(value);
                break;
            case WINNER:
                matchModelBuilder.setWinner(ParticipantType.getById(NumberUtils.parseIntSafe(value)));
                break;
            case WINNER_ICON_SUFFIX:
                matchModelBuilder.setWinnerIconSuffix(value);
                break;
            case VALUE_TYPE:
                statsDataType = value;
                break;
            case VALUE:
                // For PAH "3" followed by PAI "12", stat id 3 gets "12"; the type is then cleared,
                // so the next value needs a new PAH.
                playerStatsDataBuilder.add(NumberUtils.parseIntSafe(statsDataType), value);
                statsDataType = null;
                break;
        }
    }

    @Override
    public PlayerMatchesModel getParsedModel() {
        return playerMatchesModelBuilder.build();
    }

    private enum ParsedKeys implements IdentAble<String> {
        EVENT_ID("EID"),
        START_TIME("ES"),
        NAME("PAD"),
        IMAGE_ID("IH"),
        SCORE("SH"),
        SCORE_FT("SFH"),
        WINNER("WIN"),
        WINNER_ICON_SUFFIX("WIS"),
        ABSENCE_TEXT("AB"),
        TEAM_HOME_ID("PAN"),
        TEAM_AWAY_ID("PAO"),
        VALUE_TYPE("PAH"),
        VALUE("PAI"),
        UNKNOWN_KEY("");


        /**
         * UNKNOWN_KEY is passed to the lookup as its fallback entry.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(values(), UNKNOWN_KEY);

        public String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String key) {
            return keysByIdent.getKey(key);
        }
    }

}
