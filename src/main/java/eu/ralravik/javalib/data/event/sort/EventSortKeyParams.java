package eu.ralravik.javalib.data.event.sort;

/**
 * Sort values of a duel event.
 */
public interface EventSortKeyParams extends DefaultSortKeyParams {
    String getEventSort();

    int getSportId();
}
