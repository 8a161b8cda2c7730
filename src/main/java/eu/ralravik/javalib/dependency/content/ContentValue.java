package eu.ralravik.javalib.dependency.content;

/**
 * One column value of a content row.
 */
public interface ContentValue<T> {

    T getValue();

    String getKey();
}
