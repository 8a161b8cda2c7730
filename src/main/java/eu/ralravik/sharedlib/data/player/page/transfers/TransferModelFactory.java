package eu.ralravik.sharedlib.data.player.page.transfers;

public interface TransferModelFactory {
    /**
     * The arguments follow the getter order of TransferModel.
     */
    TransferModel make(TransferTeam fromTeam, TransferTeam toTeam, String transferReason, String transferDate);
}
