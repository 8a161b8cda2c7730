package eu.ralravik.javalib.parser.list.stage;

import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;

/**
 * Lets parsers make stage info without naming the implementation class.
 */
public interface EventStageInfoModelFactory {

    EventStageInfoModel make(String broadcasting);
}
