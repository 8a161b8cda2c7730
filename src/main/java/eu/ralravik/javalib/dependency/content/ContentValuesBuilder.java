/*
 * Collects content values fluently; build hands over the collected set and starts a fresh one, so
 * the builder can be reused.
 */
package eu.ralravik.javalib.dependency.content;

public class ContentValuesBuilder{

    private ContentValues values;

    public ContentValuesBuilder() {
        values = new ContentValues();
    }

    public ContentValuesBuilder putValue(ContentValue contentValue) {
        values.put(contentValue);
        return this;
    }

    public ContentValues build() {
        ContentValues result = values;
        values = new ContentValues();
        return result;
    }
}
