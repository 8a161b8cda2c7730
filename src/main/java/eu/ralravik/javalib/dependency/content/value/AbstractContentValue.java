/*
 * Immutable key/value pair for ContentValue; equality and hashing use the exact class, the value
 * (null allowed) and the key.
 */
package eu.ralravik.javalib.dependency.content.value;

import eu.ralravik.javalib.dependency.content.ContentValue;

public class AbstractContentValue<T> implements ContentValue<T> {

    private final T value;
    private final String key;

    public AbstractContentValue(T value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractContentValue that = (AbstractContentValue) o;


        // Values match when both are null or value.equals holds; a different class never matches,
        // even with the same fields.
        return !(value != null ? !value.equals(that.value) : that.value != null) && key.equals(that.key);

    }

    @Override
    public int hashCode() {
        // Example: a null value gives 0, so the hash is just key.hashCode(); otherwise it is 31 *
        // valueHash + keyHash.
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + key.hashCode();
        return result;
    }

}
