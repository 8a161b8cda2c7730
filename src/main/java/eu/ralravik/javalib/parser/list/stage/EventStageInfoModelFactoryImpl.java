package eu.ralravik.javalib.parser.list.stage;

import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModelImpl;

public class EventStageInfoModelFactoryImpl implements EventStageInfoModelFactory {

    @Override
    public EventStageInfoModel make(String broadcasting) {
        // A new model on each call, with broadcasting passed straight to the constructor.
        return new EventStageInfoModelImpl(broadcasting);
    }
}
