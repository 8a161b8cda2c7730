/*
 * Lazily creates and caches one view manager for highlight rows. It inflates the highlight row
 * layout, wraps it in a HighlightRowViewHolder and fills it with HighlightRowHolderFiller.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.event.highlights.HighlightModel;

public class HighlightConvertViewProvider {

    /**
     * Null until the first getHighlightRow call, then reused.
     */
    private ConvertViewManager<HighlightModel> convertViewManager;

    /**
     * The icon resolver is used only on the first call; later calls get the manager built with
     * that first resolver, even if they pass a different one.
     */
    public ConvertViewManager<HighlightModel> getHighlightRow(IncidentIconResolver iconResolver) {
        if (convertViewManager == null) {
            final HighlightRowHolderFiller filler = new HighlightRowHolderFiller(iconResolver);
            ClassViewHolderFactory factory = new ClassViewHolderFactory<HighlightRowViewHolder>(HighlightRowViewHolder.class);
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_highlight_row_layout);

            convertViewManager = new ConvertViewManagerImpl<>(filler, factory, viewFactory);
        }
        return convertViewManager;
    }
}
