/*
 * Supplies two convert view managers for the broadcasting stage list, one for header rows and one
 * for field rows. Each manager pairs a filler, a view holder factory built from the holder class
 * and an inflater bound to a layout. Each getter builds its manager on the first call and caches
 * it in a field, so later calls on the same provider return that same instance. The two managers
 * are independent, and neither getter touches the other's field.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.stage;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingFieldFiller;
import eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingFieldViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.event.list.stage.BroadcastingFieldModel;

public class BroadcastingConvertViewProvider {

    /**
     * Cached manager for field rows; null until getBroadcastingField first runs.
     */
    private ConvertViewManagerImpl<BroadcastingFieldViewHolder, BroadcastingFieldModel>
            broadcastingFieldConvertViewManager;

    /**
     * Cached manager for header rows; null until getBroadcastingHeader first runs.
     */
    private ConvertViewManagerImpl<BroadcastingHeaderViewHolder, BroadcastingHeaderModel>
            broadcastingHeaderConvertViewManager;

    public ConvertViewManager<BroadcastingHeaderModel> getBroadcastingHeader() {
        // The null check makes creation lazy: the filler, factories and manager are made once, and
        // every later call skips this block.
        if (broadcastingHeaderConvertViewManager == null) {
            BroadcastingHeaderFiller
                    broadcastingHeaderFiller = new BroadcastingHeaderFiller();
            ClassViewHolderFactory<BroadcastingHeaderViewHolder> broadcastingHeaderViewHolderFactory =
                    new ClassViewHolderFactory<>(BroadcastingHeaderViewHolder.class);
            // Rows from this manager inflate the tv header layout, while the field manager uses
            // the tv row layout, so changing one id affects only that row kind.
            InflaterViewFactory broadcastingHeaderViewFactory =
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_tv_header_layout);

            broadcastingHeaderConvertViewManager =
                    new ConvertViewManagerImpl<BroadcastingHeaderViewHolder, BroadcastingHeaderModel>(
                            broadcastingHeaderFiller,
                            broadcastingHeaderViewHolderFactory,
                            broadcastingHeaderViewFactory);
        }
        return broadcastingHeaderConvertViewManager;
    }

    public ConvertViewManager<BroadcastingFieldModel> getBroadcastingField() {
        // Same lazy pattern as the header getter, using the field filler, the field holder class
        // and the row layout.
        if (broadcastingFieldConvertViewManager == null) {
            BroadcastingFieldFiller
                    broadcastingFieldFiller = new BroadcastingFieldFiller();
            ClassViewHolderFactory<BroadcastingFieldViewHolder> broadcastingFieldViewHolderFactory =
                    new ClassViewHolderFactory<>(BroadcastingFieldViewHolder.class);
            InflaterViewFactory broadcastingFieldViewFactory =
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_tv_row_layout);

            broadcastingFieldConvertViewManager =
                    new ConvertViewManagerImpl<BroadcastingFieldViewHolder, BroadcastingFieldModel>(
                            broadcastingFieldFiller,
                            broadcastingFieldViewHolderFactory,
                            broadcastingFieldViewFactory);
        }
        return broadcastingFieldConvertViewManager;
    }

}
