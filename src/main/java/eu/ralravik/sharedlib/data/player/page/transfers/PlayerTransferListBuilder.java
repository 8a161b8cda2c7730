package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.ArrayList;
import java.util.List;

public class PlayerTransferListBuilder {

    private final PlayerTransferListFactory transferListFactory;
    private final List<TransferModel> transfers = new ArrayList<>();

    public PlayerTransferListBuilder(PlayerTransferListFactory transferListFactory) {
        this.transferListFactory = transferListFactory;
    }

    public PlayerTransferListBuilder addTransfer(TransferModel transfer) {
        transfers.add(transfer);
        return this;
    }

    public PlayerTransferList build() {
        // PlayerTransferListFactoryImpl copies the list, so adding after build leaves built lists
        // unchanged.
        return transferListFactory.make(transfers);
    }
}
