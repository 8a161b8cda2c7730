/*
 * Turns row models into listable items for a detail tab fragment and supplies delimiters from a
 * DelimiterFactory. Each row model is wrapped in a TabFragmentListableWrapper together with the
 * convert view manager and view type given at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.view;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.event.detail.view.ListViewItemFactory;

public class ListViewItemFactoryImpl<M> implements ListViewItemFactory<TabFragment.TabListableInterface, M> {

    private final ConvertViewManager<M> rowCVM;
    private final TabFragment.TabListableInterface.ViewType viewType;
    private final DelimiterFactory delimiterFactory;

    public ListViewItemFactoryImpl(ConvertViewManager<M> rowCVM, TabFragment.TabListableInterface.ViewType viewType, DelimiterFactory delimiterFactory) {
        this.rowCVM = rowCVM;
        this.viewType = viewType;
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public TabFragment.TabListableInterface makeRow(M object) {
        // Each call creates a new wrapper, and every row made here shares the same manager and
        // view type.
        return new TabFragmentListableWrapper<>(object, rowCVM, viewType);
    }

    @Override
    public TabFragment.TabListableInterface makeDelimiter() {
        // Delimiters do not depend on the row type and always come from makeForDetail.
        return delimiterFactory.makeForDetail();
    }
}
