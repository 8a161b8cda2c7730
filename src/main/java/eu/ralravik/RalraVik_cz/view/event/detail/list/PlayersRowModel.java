package eu.ralravik.RalraVik_cz.view.event.detail.list;

/**
 * One line-up row with a home and an away player; either may be null.
 */
public interface PlayersRowModel<M> {
    /**
     * Null when the row has no home player; callers must check.
     */
    M home();

    M away();
}
