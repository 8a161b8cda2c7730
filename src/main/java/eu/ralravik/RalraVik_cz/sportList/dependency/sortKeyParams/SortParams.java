package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

/**
 * Which of an event's orderings a sort key is for.
 */
public interface SortParams {

    /**
     * True for lists that do not lift the popular (top) leagues.
     */
    boolean isIgnorePopular();

    /**
     * True for the My Teams list, which is ordered by start time first.
     */
    boolean isForMyTeams();
}
