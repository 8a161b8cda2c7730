/*
 * Immutable value for one transfer: the from and to teams, the reason and the date, all set once
 * in the constructor and returned as stored references.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

public final class TransferModelImpl implements TransferModel {

    private final TransferTeam fromTeam;
    private final TransferTeam toTeam;
    private final String transferReason;
    private final String transferDate;

    /**
     * Both teams have the same type, so callers must pass the from team before the to team.
     */
    public TransferModelImpl(TransferTeam fromTeam, TransferTeam toTeam, String transferReason, String transferDate) {
        this.fromTeam = fromTeam;
        this.toTeam = toTeam;
        this.transferReason = transferReason;
        this.transferDate = transferDate;
    }

    @Override
    public TransferTeam getFromTeam() {
        return fromTeam;
    }

    @Override
    public TransferTeam getToTeam() {
        return toTeam;
    }

    @Override
    public String getTransferReason() {
        return transferReason;
    }

    @Override
    public String getTransferDate() {
        return transferDate;
    }
}
