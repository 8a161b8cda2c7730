/*
 * Each make call returns a new ParticipantPageListBuilder that forwards add, isEmpty and build to
 * its own fresh EventListDataProviderBuilder.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public final class ParticipantPageListBuilderFactoryImpl implements ParticipantPageListBuilderFactory {
    @Override
    public ParticipantPageListBuilder make() {
        // Captured by the anonymous class, so rows pile up in this one builder across add calls
        // until build is called.
        final EventListDataProviderBuilder builder = new EventListDataProviderBuilder();
        return new ParticipantPageListBuilder() {
            @Override
            public <M> void add(ViewTypeInterface viewType, M model, ConvertViewManager<M> convertViewManager) {
                builder.add(viewType, model, convertViewManager);
            }

            @Override
            public boolean isEmpty() {
                return builder.isEmpty();
            }

            @Override
            public EventListDataProvider build() {
                return builder.build();
            }
        };
    }
}
