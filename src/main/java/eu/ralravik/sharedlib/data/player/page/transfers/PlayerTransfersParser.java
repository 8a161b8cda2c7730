/*
 * Turns a key/value feed into a player's transfer list, with one transfer for each row that
 * carries a reason. A single transfer builder and a single team builder are shared across all
 * rows, and the parser relies on both clearing their fields on build. Within a row, PAD and PAE
 * fill the team builder. PAM builds the fields seen so far as the from team, and the fields
 * gathered after it become the to team when the row ends.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

public class PlayerTransfersParser implements Parser<PlayerTransferList> {

    private final PlayerTransferListFactory transferListFactory;
    private final TransferModelBuilder transferModelBuilder;
    private final TransferTeamBuilder transferTeamBuilder;
    private PlayerTransferListBuilder playerTransferListBuilder;
    /**
     * Set by PAJ and reset in endRow, so only rows with a transfer reason produce a transfer.
     */
    private boolean transferAdded;

    public PlayerTransfersParser(PlayerTransferListFactory transferListFactory, TransferModelBuilder transferModelBuilder, TransferTeamBuilder transferTeamBuilder) {
        this.transferListFactory = transferListFactory;
        this.transferModelBuilder = transferModelBuilder;
        this.transferTeamBuilder = transferTeamBuilder;
    }

    @Override
    public void startFeed() {
        playerTransferListBuilder = new PlayerTransferListBuilder(transferListFactory);
    }

    @Override
    public void endFeed() {

    }

    @Override
    public void startRow() {

    }

    @Override
    public void endRow() {
        if (transferAdded) {
            transferAdded = false;
            // The team builder now holds the fields read after PAM, for example the second PAD/PAE
            // pair of the row.
            transferModelBuilder.setToTeam(transferTeamBuilder.build());
            playerTransferListBuilder.addTransfer(transferModelBuilder.build());
        }
    }

    @Override
    public void parse(String key, String value) {
        ParsedKey parsedKey = ParsedKey.getByIdent(key);
        // The lookup falls back to null here, and a switch on a null enum throws, so this check is
        // needed; unknown keys are skipped.
        if (parsedKey != null) {
            switch (parsedKey) {
                case TRANSFER_REASON:
                    transferAdded = true;
                    transferModelBuilder.setTransferReason(value);
                    break;
                case TRANSFER_DATE:
                    transferModelBuilder.setTransferDate(value);
                    break;
                case TO_TEAM_ID:
                    transferModelBuilder.setFromTeam(transferTeamBuilder.build());
                    break;
                case TEAM_NAME:
                    transferTeamBuilder.setTeamName(value);
                    break;
                case TEAM_LOGO:
                    transferTeamBuilder.setTeamLogo(value);
                    break;
            }
        }
    }

    @Override
    public PlayerTransferList getParsedModel() {
        return playerTransferListBuilder.build();
    }

    private enum ParsedKey implements IdentAble<String> {
        TRANSFER_REASON("PAJ"),
        TRANSFER_DATE("PAK"),
        FROM_TEAM_ID("PAL"), // not used
        TO_TEAM_ID("PAM"),
        TEAM_NAME("PAD"),
        TEAM_LOGO("PAE");

        /**
         * Null is the fallback for idents that are not in the table.
         */
        private static ParsedKeyByIdent<String, ParsedKey> keysByIdent = new ParsedKeyByIdent<String, ParsedKey>(values(), null);

        String ident;

        ParsedKey(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKey getByIdent(String key) {
            return keysByIdent.getKey(key);
        }
    }
}
