package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.List;

/**
 * The player's transfers in feed order.
 */
public interface PlayerTransferList {
    /**
     * Transfers in the order they were added to the builder.
     */
    List<TransferModel> getData();
}
