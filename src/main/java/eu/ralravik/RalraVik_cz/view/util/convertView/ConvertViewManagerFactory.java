package eu.ralravik.RalraVik_cz.view.util.convertView;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.DummyFiller;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

public final class ConvertViewManagerFactory {

    private ConvertViewManagerFactory() {
    }

    /**
     * A manager for rows that only show a layout: nothing is filled, and a recycled view is reused
     * only when it was inflated from the same layout.
     */
    public static <T> ConvertViewManager<T> makeLayoutInflateConvertViewManager(int layoutId) {
        // The holder is a String key made from the layout id; layout 7 gives "layout:7". A view
        // from another layout gets another key, so it is not reused.
        return new ConvertViewManagerImpl<>(new DummyFiller<T, String>(),
                new TagViewHolderFactory("layout:" + layoutId), new InflaterViewFactory(layoutId));
    }
}
