package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.View;
import android.widget.AdapterView;

import eu.ralravik.RalraVik_cz.data.event.list.ShowMoreRow;

/**
 * Asks for the next page of events when the "show more" row of the league page list is tapped;
 * other rows handle their own clicks.
 */
class ContentViewOnItemClickListener implements AdapterView.OnItemClickListener {

    private final ShowMoreListener showMoreListener;

    ContentViewOnItemClickListener(ShowMoreListener showMoreListener) {
        this.showMoreListener = showMoreListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition maps the position through the adapter the list uses, including any
        // header views.
        Object item = parent.getItemAtPosition(position);
        // Both checks are needed. A click on any other row, or on an item of another type, does
        // nothing here.
        if (item instanceof ContentViewListItem && ((ContentViewListItem) item).getItem() instanceof ShowMoreRow) {
            showMoreListener.showMore();
        }
    }

    interface ShowMoreListener {
        void showMore();
    }
}
