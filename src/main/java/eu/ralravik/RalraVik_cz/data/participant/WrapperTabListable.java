/*
 * Tab list item that points at one row of a DataProvider by index and delegates view creation and
 * item access to it, so the row is read at call time rather than captured. getViewType tags these
 * items as PARTICIPANT_WRAPPER.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.ContentViewListItem;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class WrapperTabListable implements ContentViewListItem.ItemWrapper, TabFragment.TabListableInterface {

    private final EventListAdapter.DataProvider dataProvider;
    private final int dataIndex;

    public WrapperTabListable(EventListAdapter.DataProvider dataProvider, int dataIndex) {
        this.dataProvider = dataProvider;
        this.dataIndex = dataIndex;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings detailTabSettings) {
        // Passes the context, parent and recycled convertView from the settings straight through,
        // letting the provider reuse views.
        return dataProvider.getView(dataIndex, detailTabSettings.context(), detailTabSettings.parent(), detailTabSettings.convertView());
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    @Override
    public Object getWrappedItem() {
        // The stored index must still be valid in the provider when this is called.
        return dataProvider.getItem(dataIndex);
    }

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return ViewType.PARTICIPANT_WRAPPER;
    }
}
