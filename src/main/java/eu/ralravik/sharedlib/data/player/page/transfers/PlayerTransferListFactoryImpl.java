package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.ArrayList;
import java.util.List;

public class PlayerTransferListFactoryImpl implements PlayerTransferListFactory {
    @Override
    public PlayerTransferList make(List<TransferModel> transfers) {
        // Copied once here. getData returns this same modifiable copy on every call.
        final List<TransferModel> data = new ArrayList<>(transfers);
        return new PlayerTransferList() {
            @Override
            public List<TransferModel> getData() {
                return data;
            }
        };
    }
}
