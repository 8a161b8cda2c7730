/*
 * Builds the list items for a stage's broadcasting section: one header item, and one item for each
 * broadcasting field passed in. Each item wraps its model together with the view manager for its
 * row kind and a view type tag that matches that kind. The two view managers are supplied once at
 * construction and are shared by every item this provider creates.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.list.stage.BroadcastingFieldModel;
import eu.ralravik.javalib.view.event.list.stage.EventStageInfoItemProvider;

public class EventStageInfoItemProviderImpl
        implements EventStageInfoItemProvider<TabFragment.TabListableInterface> {
    private final ConvertViewManager<BroadcastingHeaderModel> broadcastingHeader;
    private final ConvertViewManager<BroadcastingFieldModel> broadcastingField;

    public EventStageInfoItemProviderImpl(
            ConvertViewManager<BroadcastingHeaderModel> broadcastingHeader,
            ConvertViewManager<BroadcastingFieldModel> broadcastingField
    ) {
        this.broadcastingHeader = broadcastingHeader;
        this.broadcastingField = broadcastingField;
    }

    @Override
    public TabFragment.TabListableInterface broadcastingHeader() {
        // Each call makes a fresh header model, and that model's name() looks up the translated
        // title every time it is read.
        BroadcastingHeaderModelImpl model = new BroadcastingHeaderModelImpl();
        return new TabFragmentListableWrapper<>(
                model,
                broadcastingHeader,
                TabFragment.TabListableInterface.ViewType.BROADCASTING_HEADER
        );
    }

    @Override
    public TabFragment.TabListableInterface broadcastingField(BroadcastingFieldModel model) {
        return new TabFragmentListableWrapper<>(
                model,
                broadcastingField,
                TabFragment.TabListableInterface.ViewType.BROADCASTING_FIELD
        );
    }
}
