package eu.ralravik.javalib.data.event.list.stage;

/**
 * Information about a race stage, as the stage info feed gives it.
 */
public interface EventStageInfoModel {
    /**
     * Null and empty both mean no broadcasting, and the provider then shows nothing.
     */
    String getBroadcasting();
}
