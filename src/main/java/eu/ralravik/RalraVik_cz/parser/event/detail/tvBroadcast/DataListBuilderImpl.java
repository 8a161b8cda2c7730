/*
 * Collects the rows for a TV broadcast detail tab. Each add call appends one list item that pairs
 * a display model with the convert-view manager and the view type used to draw it. The build
 * method returns the accumulated list, with rows in the order the add calls were made.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.tvBroadcast;

import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.stage.BroadcastingConvertViewProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingHeaderModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.list.stage.BroadcastingFieldModelImpl;
import eu.ralravik.sharedlib.event.detail.tvBroadcast.DataListBuilder;

import java.util.ArrayList;
import java.util.List;

public final class DataListBuilderImpl implements DataListBuilder<TabFragment.TabListableInterface> {

    private final BroadcastingConvertViewProvider broadcastingConvertViewProvider;
    /**
     * Rows are kept in call order. The build method returns this same instance, so rows added
     * after build also appear in a list that was already returned.
     */
    private final List<TabFragment.TabListableInterface> dataList = new ArrayList<>();

    public DataListBuilderImpl() {
        broadcastingConvertViewProvider = new BroadcastingConvertViewProvider();
    }

    @Override
    public void addHeader() {
        // The view manager comes from this builder's own provider, which is created in the
        // constructor.
        ConvertViewManager broadcastingHeader = broadcastingConvertViewProvider.getBroadcastingHeader();
        dataList.add(new TabFragmentListableWrapper(
                new BroadcastingHeaderModelImpl(),
                broadcastingHeader,
                TabFragment.TabListableInterface.ViewType.BROADCASTING_HEADER)
        );
    }

    @Override
    public void addChannels(String header, String channels) {
        // Each channels row carries its header label and channel text exactly as given, and this
        // builder does not check either for null or empty values.
        ConvertViewManager broadcastingField = broadcastingConvertViewProvider.getBroadcastingField();
        dataList.add(new TabFragmentListableWrapper(
                new BroadcastingFieldModelImpl(header, channels),
                broadcastingField,
                TabFragment.TabListableInterface.ViewType.BROADCASTING_FIELD)
        );
    }

    @Override
    public List<TabFragment.TabListableInterface> build() {
        return dataList;
    }
}
