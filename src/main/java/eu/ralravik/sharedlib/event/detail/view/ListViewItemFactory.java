package eu.ralravik.sharedlib.event.detail.view;

public interface ListViewItemFactory<W, MODEL> {
    W makeRow(MODEL model);

    /**
     * An item that separates rows; it carries no model.
     */
    W makeDelimiter();
}
