/*
 * An immutable ListRowInfoModel whose three values are fixed at construction.
 */
package eu.ralravik.RalraVik_cz.data;

public class ListRowInfoModelImpl implements ListRowInfoModel {

    private final int eventsCount;
    private final int liveEventsCount;
    private final boolean hasLiveStage;

    /**
     * Arguments are stored as given, without being checked against each other.
     */
    public ListRowInfoModelImpl(int eventsCount, int liveEventsCount, boolean hasLiveStage) {
        this.eventsCount = eventsCount;
        this.liveEventsCount = liveEventsCount;
        this.hasLiveStage = hasLiveStage;
    }

    @Override
    public int getEventsCount() {
        return eventsCount;
    }

    @Override
    public int getLiveEventsCount() {
        return liveEventsCount;
    }

    @Override
    public boolean hasLiveStage() {
        return hasLiveStage;
    }
}
