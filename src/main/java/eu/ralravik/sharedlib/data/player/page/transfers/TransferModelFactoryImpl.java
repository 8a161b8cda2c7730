package eu.ralravik.sharedlib.data.player.page.transfers;

public class TransferModelFactoryImpl implements TransferModelFactory {
    @Override
    public TransferModel make(TransferTeam fromTeam, TransferTeam toTeam, String transferReason, String transferDate) {
        // Both teams are passed through as given, without being copied here.
        return new TransferModelImpl(fromTeam, toTeam, transferReason, transferDate);
    }
}
