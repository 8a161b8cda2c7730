package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.List;

public interface PlayerTransferListFactory {
    /**
     * Builds the transfer list, keeping the transfers in the given order.
     */
    PlayerTransferList make(List<TransferModel> transfers);
}
