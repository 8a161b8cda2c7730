package eu.ralravik.RalraVik_cz;

/**
 * A row type of the match list: its adapter view-type id and how it acts for sticky headers.
 */
public interface ViewTypeInterface {

    /**
     * The adapter's view-type id. Rows that share it also share recycled views.
     */
    int getId();

    boolean isSticky();

    boolean isStickyStopper();
}
