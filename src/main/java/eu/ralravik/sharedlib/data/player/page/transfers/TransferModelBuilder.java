/*
 * Gathers one transfer's from team, to team, reason and date and passes them to a
 * TransferModelFactory. Build clears every field after making the model, so one instance can be
 * reused for the next transfer without earlier values carrying over.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

public class TransferModelBuilder {

    private final TransferModelFactory transferModelFactory;

    private TransferTeam fromTeam;
    private TransferTeam toTeam;
    private String transferReason;
    private String transferDate;

    public TransferModelBuilder(TransferModelFactory transferModelFactory) {
        this.transferModelFactory = transferModelFactory;
    }

    public TransferModelBuilder setFromTeam(TransferTeam fromTeam) {
        this.fromTeam = fromTeam;
        return this;
    }

    public TransferModelBuilder setToTeam(TransferTeam toTeam) {
        this.toTeam = toTeam;
        return this;
    }

    public TransferModelBuilder setTransferReason(String transferReason) {
        this.transferReason = transferReason;
        return this;
    }

    public TransferModelBuilder setTransferDate(String transferDate) {
        this.transferDate = transferDate;
        return this;
    }

    /**
     * The model is made before the fields are nulled, so it gets the current values; a second
     * build with no setters in between passes four nulls.
     */
    public TransferModel build() {
        TransferModel model = transferModelFactory.make(fromTeam, toTeam, transferReason, transferDate);

        fromTeam = null;
        toTeam = null;
        transferReason = null;
        transferDate = null;

        return model;
    }
}
