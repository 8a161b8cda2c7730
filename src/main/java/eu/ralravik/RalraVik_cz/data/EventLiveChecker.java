package eu.ralravik.RalraVik_cz.data;

public interface EventLiveChecker {

    /**
     * The one place callers ask whether an event counts as live.
     */
    boolean isLive(EventEntity event);
}
