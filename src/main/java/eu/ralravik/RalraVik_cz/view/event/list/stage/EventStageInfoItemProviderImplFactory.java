package eu.ralravik.RalraVik_cz.view.event.list.stage;

import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.stage.BroadcastingConvertViewProvider;

/**
 * Builds the item provider of the stage info rows (TV broadcasting) with its view managers.
 */
public class EventStageInfoItemProviderImplFactory {

    /**
     * One provider is kept per factory and is asked again on each make().
     */
    private final BroadcastingConvertViewProvider broadcastingConvertViewProvider = new BroadcastingConvertViewProvider();

    public EventStageInfoItemProviderImpl make() {
        return new EventStageInfoItemProviderImpl(
                broadcastingConvertViewProvider.getBroadcastingHeader(),
                broadcastingConvertViewProvider.getBroadcastingField()
        );
    }
}
