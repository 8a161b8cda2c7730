package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * The convert view manager of one node row type: the layout is inflated, bound to a holder of the
 * given class and filled by the filler.
 */
public class NodeConvertViewManager<H> {

    /**
     * Wildcard type because M exists only on the constructor, so callers get a raw manager.
     */
    private final ConvertViewManager<?> convertViewManager;

    public <M> NodeConvertViewManager(Class<H> holderClass, int layoutId, ViewHolderFiller<H, M> filler) {
        convertViewManager = new ConvertViewManagerImpl<>(filler, new ClassViewHolderFactory<>(holderClass), new InflaterViewFactory(layoutId));
    }

    /**
     * Raw return type: callers must pass models the filler accepts, since nothing checks them.
     */
    public ConvertViewManager getConvertViewManager() {
        return convertViewManager;
    }
}
