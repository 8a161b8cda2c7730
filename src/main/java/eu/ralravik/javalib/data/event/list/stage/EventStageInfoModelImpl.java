package eu.ralravik.javalib.data.event.list.stage;

public class EventStageInfoModelImpl implements EventStageInfoModel {

    private final String broadcasting;

    /**
     * The value is stored as given; null and empty are allowed and mean no broadcasting.
     */
    public EventStageInfoModelImpl(String broadcasting) {
        this.broadcasting = broadcasting;
    }

    @Override
    public String getBroadcasting() {
        return broadcasting;
    }
}
