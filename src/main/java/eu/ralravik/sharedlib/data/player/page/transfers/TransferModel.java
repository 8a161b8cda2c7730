package eu.ralravik.sharedlib.data.player.page.transfers;

/**
 * One transfer of the player: from which team to which, why and when.
 */
public interface TransferModel {
    TransferTeam getFromTeam();

    TransferTeam getToTeam();

    String getTransferReason();

    /**
     * The date is kept as a string, unparsed.
     */
    String getTransferDate();
}
