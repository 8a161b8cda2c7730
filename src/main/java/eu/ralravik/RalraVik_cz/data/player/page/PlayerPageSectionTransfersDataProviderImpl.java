/*
 * Prebuilds the transfer section once from a transfer list: a header row and delimiter, then each
 * transfer row followed by a delimiter. The section has no tab menu, and getDataForTab ignores its
 * tab and returns a copy of the prebuilt list.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProviderImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;

import java.util.ArrayList;
import java.util.List;

final public class PlayerPageSectionTransfersDataProviderImpl implements PlayerPageSectionDataProvider {

    private final List<TabFragment.TabListableInterface> list = new ArrayList<>();

    public PlayerPageSectionTransfersDataProviderImpl(PlayerTransferList data) {
        final List<TransferModel> transferList = data.getData();

        // The header is added only when there is at least one transfer, so an empty list yields no
        // rows rather than a lone header. Example: two transfers give header, delimiter, row,
        // delimiter, row, delimiter, six items in all.
        if (!transferList.isEmpty()) {
            final PlayerConvertViewManagerProvider viewManagerProvider = new PlayerConvertViewManagerProviderImpl();
            list.add(new TabFragmentListableWrapper(null, viewManagerProvider.getForTransfersHeader(), TabFragment.TabListableInterface.ViewType.PLAYER_TRANSFERS_HEADER));
            list.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
            for (TransferModel model : transferList) {
                list.add(new TabFragmentListableWrapper(model, viewManagerProvider.getForTransfers(), TabFragment.TabListableInterface.ViewType.PLAYER_TRANSFERS_ROW));
                list.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
            }
        }
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(Tab tab) {
        // A copy, so callers can change the result without touching the stored list.
        return new ArrayList<>(list);
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        return null;
    }
}
