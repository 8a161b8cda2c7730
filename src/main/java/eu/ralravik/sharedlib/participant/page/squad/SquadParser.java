/*
 * Builds a squad of labelled player groups from a feed of key and value pairs. A group id key
 * finishes the open group and starts a new one, and a player id key starts a new player. The keys
 * that follow fill in whichever builder is open. Each endRow call adds the open player to the open
 * group. The endFeed call adds the last group, so it must come before getParsedModel.
 */
package eu.ralravik.sharedlib.participant.page.squad;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.participant.page.squad.builder.GroupBuilder;
import eu.ralravik.sharedlib.participant.page.squad.builder.PlayerBuilder;
import eu.ralravik.sharedlib.participant.page.squad.builder.SquadBuilder;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;
import eu.ralravik.sharedlib.utils.NumberUtils;

public final class SquadParser implements Parser<Squad> {

    private final SquadBuilder squadBuilder;
    private final ModelFactory modelFactory;

    /**
     * Both builders are null until their id key arrives, and they are reset to null once their
     * result has been handed on.
     */
    private GroupBuilder groupBuilder;
    private PlayerBuilder playerBuilder;

    public SquadParser(ModelFactory modelFactory) {
        this.modelFactory = modelFactory;
        squadBuilder = new SquadBuilder(modelFactory.getSquadFactory());
    }

    @Override
    public void startFeed() {

    }

    @Override
    public void endFeed() {
        addGroup();
    }

    @Override
    public void startRow() {

    }

    @Override
    public void endRow() {
        addPlayer();
    }

    @Override
    public void parse(String key, String value) {
        final ParsedKeys rowKey = ParsedKeys.getByIdent(key);

        // Example trace: GT then GN starts group A. PI then PN followed by endRow adds player 1 to
        // A, and a second player id row adds player 2. The next GT finishes A with two players.
        switch (rowKey) {
            case GROUP_ID:
                addGroup();
                groupBuilder = new GroupBuilder(modelFactory.getGroupFactory());
                break;
            // A group label needs a group id earlier in the feed, because groupBuilder is null
            // until then.
            case GROUP_LABEL:
                groupBuilder.setLabel(value);
                break;
            // A second player id before endRow replaces the open player, so the first player is
            // never added.
            case PLAYER_ID:
                playerBuilder = new PlayerBuilder(modelFactory.getPlayerFactory());
                playerBuilder.setId(value);
                break;
            // Player field keys need a player id earlier in the same row, because playerBuilder is
            // null until then.
            case PLAYER_NAME:
                playerBuilder.setName(value);
                break;
            case PLAYER_FLAG_ID:
                playerBuilder.setFlagId(NumberUtils.parseIntSafe(value));
                break;
            case PLAYER_JERSEY_NUMBER:
                playerBuilder.setJerseyNumber(value);
                break;
            case PLAYER_TYPE_ID:
                playerBuilder.setTypeId(NumberUtils.parseIntSafe(value));
                break;
        }

    }

    private void addGroup() {
        if (groupBuilder != null) {
            squadBuilder.addGroup(groupBuilder.build());
            groupBuilder = null;
        }
    }

    private void addPlayer() {
        if (playerBuilder != null) {
            // A player can be added only after a group id has opened a group.
            groupBuilder.addPlayer(playerBuilder.build());
            playerBuilder = null;
        }
    }

    @Override
    public Squad getParsedModel() {
        // Builds from the groups added so far. If endFeed has not run, the last group is not
        // included.
        return squadBuilder.build();
    }

    private enum ParsedKeys implements IdentAble<String> {
        GROUP_ID("GT"),
        GROUP_LABEL("GN"),
        PLAYER_ID("PI"),
        PLAYER_NAME("PN"),
        PLAYER_FLAG_ID("PC"),
        PLAYER_JERSEY_NUMBER("PJ"),
        PLAYER_TYPE_ID("TI"),
        DEFAULT("");

        private final String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), DEFAULT);

        public static ParsedKeys getByIdent(String key) {
            return keysByIdent.getKey(key);
        }
    }
}
