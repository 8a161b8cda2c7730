package eu.ralravik.javalib.parser.search;

public interface OnNewItemListener<T> {

    /**
     * Receives each new item as it is made.
     */
    void onNewItem(T newItem);
}
