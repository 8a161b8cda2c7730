/*
 * Builds or refills the league page list adapter from a list of ViewFill rows. makeAdapter creates
 * the adapter on first use, then wraps each row as a ContentViewListItem behind two placeholder
 * rows. The first placeholder is a zero-height top row. The second is as tall as the header plus
 * the menu, which leaves room above the content for the header. All rows share one FakeAdapter
 * that unwraps ContentViewListItem entries, so fillers see the underlying items.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.FakeAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapterFactoryImpl implements ListAdapterFactory<LeaguePageListAdapter, List<? extends ViewFiller.ViewFill>> {

    private final HeaderHeightProvider headerHeightProvider;
    private final DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener;
    private final int sportId;

    ListAdapterFactoryImpl(int sportId, HeaderHeightProvider headerHeightProvider, DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener) {
        this.sportId = sportId;
        this.headerHeightProvider = headerHeightProvider;
        this.drawMatchPointerListener = drawMatchPointerListener;
    }

    @Override
    public LeaguePageListAdapter makeAdapter(LeaguePageListAdapter adapter, Context context, List<? extends ViewFiller.ViewFill> presenterResponse) {
        if (adapter == null) {
            // The view type count comes from the ViewType enum, so every type that
            // ContentViewListItem reports has its own recycling slot.
            adapter = new LeaguePageListAdapter(context, new ArrayList<>(), TabFragment.TabListableInterface.ViewType.getCount());
        }
        // The anonymous FakeAdapter reads from the real adapter but returns the wrapped item,
        // unwrapped further by ContentViewListItem.getItem when the data is an ItemWrapper.
        final List<ContentViewListItem> dataItems = getDataItems(context, presenterResponse, new FakeAdapter(adapter) {
            @Override
            public Object getItem(int position) {
                final Object item = super.getItem(position);
                return item instanceof ContentViewListItem ? ((ContentViewListItem) item).getItem() : item;
            }
        });

        // Replacing the items lets a reused adapter show new data without being rebuilt.
        adapter.setItems(dataItems);
        return adapter;
    }

    private List<ContentViewListItem> getDataItems(Context context, List<? extends ViewFiller.ViewFill> presenterResponse, FakeAdapter fakeAdapter) {
        final List<ContentViewListItem> result = new ArrayList<>();
        addPlaceHolderItems(result);
        // Row ids continue after the placeholders: with two placeholders and three rows, the
        // placeholders have ids 0 and 1 and the rows get 2, 3 and 4, matching their list
        // positions.
        int addedItems = result.size();
        for (ViewFiller.ViewFill item : presenterResponse) {
            result.add(new ContentViewListItem(addedItems++, item, context, fakeAdapter, sportId, drawMatchPointerListener));
        }
        return result;
    }

    private void addPlaceHolderItems(List<ContentViewListItem> result) {
        final DataAdapter.FakeRowPlaceHolder topPlaceHolder = new DataAdapter.FakeRowPlaceHolder() {
            @Override
            public View fillView(ViewFiller.Settings settings) {
                final View view = settings.inflater().inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);
                // Zero height keeps the top row invisible while it still occupies position 0.
                view.getLayoutParams().height = 0;
                return view;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException();
            }
        };
        final DataAdapter.FakeRowPlaceHolder headerPlaceHolder = new DataAdapter.FakeRowPlaceHolder() {

            @Override
            public View fillView(ViewFiller.Settings settings) {
                final View view = settings.inflater().inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);
                // The height is read each time the row is filled, so header or menu size changes
                // apply on the next fill; for example, a header of 200 and a menu of 48 give a 248
                // pixel spacer.
                view.getLayoutParams().height = headerHeightProvider.getHeaderHeight() + headerHeightProvider.getMenuHeight();
                return view;
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException();
            }
        };
        // Placeholders get no context or fake adapter, because their fillers only use the inflater
        // and parent from the settings.
        result.add(0, new ContentViewListItem(0, topPlaceHolder, null, null, sportId, drawMatchPointerListener));
        result.add(1, new ContentViewListItem(1, headerPlaceHolder, null, null, sportId, drawMatchPointerListener));
    }

    /**
     * Supplies the current header and menu heights that size the spacer row; ScrollWrapperCallback
     * uses the header height as its scroll limit.
     */
    interface HeaderHeightProvider {
        int getHeaderHeight();

        int getMenuHeight();
    }
}
