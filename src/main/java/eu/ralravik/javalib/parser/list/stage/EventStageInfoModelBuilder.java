/*
 * Holds the broadcasting value gathered during parsing and passes it to the factory on each build
 * call; build can run any number of times and passes null if the setter was never called.
 */
package eu.ralravik.javalib.parser.list.stage;

import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;

public class EventStageInfoModelBuilder {
    private final EventStageInfoModelFactory eventStageInfoModelFactory;
    private String broadcasting;



    public EventStageInfoModelBuilder(EventStageInfoModelFactory eventStageInfoModelFactory) {
        this.eventStageInfoModelFactory = eventStageInfoModelFactory;
    }

    public void setBroadcasting(String broadcasting) {
        this.broadcasting = broadcasting;
    }

    public EventStageInfoModel build() {
        return eventStageInfoModelFactory.make(broadcasting);
    }
}
