package eu.ralravik.javalib.dependency.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Column values of one content row, in the order they were put.
 */
public class ContentValues {

    /**
     * Duplicate keys are kept, because put adds a value and never replaces an earlier one with the
     * same key.
     */
    private final List<ContentValue> values = new ArrayList<ContentValue>();

    public void put(ContentValue contentValue) {
        values.add(contentValue);
    }

    public Collection<ContentValue> getValues() {
        // A read-only view: later puts show through it, but it cannot be changed through it.
        return Collections.unmodifiableList(values);
    }
}
