/*
 * Provides one shared list row of type SHOW_MORE. fillView reuses the adapter's recycled view when
 * that view's tag is a ShowMoreRow.ViewHolder. Otherwise it builds a view through
 * ShowMoreViewModel, marks it as last in the data list and tags it. The row always reports itself
 * as not updated and ignores setUpdated.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreViewModel;

public class ShowMoreRow implements EventListAdapter.EventListViewListable {

    public static final ShowMoreRow INSTANCE = new ShowMoreRow();

    /**
     * Instance field, but through INSTANCE it is shared by every use of this row.
     */
    ShowMoreViewModel viewFiller = new ShowMoreViewModel();

    /**
     * An empty marker: only its type in a view's tag matters, as proof that the view was built for
     * this row.
     */
    public static class ViewHolder {}

    @Override
    public boolean isUpdated() {
        return false;
    }

    @Override
    public void setUpdated(boolean updated) {

    }

    @Override
    public EventListAdapter.ViewType getViewType() {
        return EventListAdapter.ViewType.SHOW_MORE;
    }

    @Override
    public View fillView(EventListAdapter.EventListSettings settings) {
        View convertView = settings.convertView();
        // The tag check stops reuse of a recycled view that another row type built, which would
        // otherwise be returned unchanged.
        if ( convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            viewFiller.setIsLastInDataList(true);
            convertView = viewFiller.getView(settings);
            convertView.setTag(new ViewHolder());
        }
        return convertView;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }
}
