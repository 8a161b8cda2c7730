package eu.ralravik.javalib.dependency.content;

/**
 * Platform media store: the builder for new rows and the column holding the file path.
 */
public interface MediaStore {

    ContentValuesBuilder getContentValuesBuilder();

    String getDataPath();
}
