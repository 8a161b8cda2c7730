/*
 * A clickable row that expands one head-to-head group: on click it asks its ListDataProvider to
 * raise the limit for its ident, then forwards the click to the listener supplied by the tab
 * settings. It owns a ShowMoreViewModel, which it configures on each fillView and also returns as
 * its view model.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreClickedListener;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreViewModel;

import java.lang.ref.WeakReference;

public class ShowMoreRow implements TabFragment.TabListableInterface {
    private final ShowMoreViewModel viewFiller = new ShowMoreViewModel();
    private final ListDataProvider dataProvider;
    private final String ident;
    private boolean isLastInDataList;


    public ShowMoreRow(String ident, ListDataProvider dataProvider) {
        this.ident = ident;
        this.dataProvider = dataProvider;
    }

    public void setIsLastInDataList(boolean isLastInDataList) {
        this.isLastInDataList = isLastInDataList;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        // Held weakly so the row's click handler does not keep the tab's listener alive; if that
        // listener has been collected, only the provider is updated.
        final WeakReference<ShowMoreClickedListener> weakShowMoreClickedListener
                = new WeakReference<ShowMoreClickedListener>(settings.getH2hShowMoreClickedListener());
        ShowMoreClickedListener showMoreClickedListener = new ShowMoreClickedListener() {
            @Override
            public void onShowMoreClickedListener() {
                // The provider rebuilds its list synchronously here, before the outer listener is
                // called.
                ShowMoreRow.this.incrementMaxItems();  // update the data provider to increase maximum items count, which will be visible after click
                ShowMoreClickedListener weak = weakShowMoreClickedListener.get();
                if(weak!=null){
                    weak.onShowMoreClickedListener();
                }
            }
        };
        // The flag is reapplied on every fill, so a change made by updateLastShowMoreItem reaches
        // the view model the next time the row is drawn.
        viewFiller.setIsLastInDataList(isLastInDataList);
        viewFiller.setOnClickListener(showMoreClickedListener);
        return viewFiller.getView(settings);
    }

    private void incrementMaxItems() {
        dataProvider.incrementMaxItems(ident);  // increase maximum items count, which will be visible after click
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        return viewFiller;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.H2H_SHOW_MORE;
    }
}
