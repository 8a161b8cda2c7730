package eu.ralravik.sharedlib.mainTabs;

/**
 * Decides whether a my-teams event counts for today's tab counter.
 */
public interface MyTeamsTodayFilter {
    /**
     * Uses the stage type as well as the start and end times.
     */
    boolean isAccepted(int stageTypeId, int startTime, int endTime);
}
