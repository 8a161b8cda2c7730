package eu.ralravik.RalraVik_cz.dependency.content;

import android.provider.MediaStore.MediaColumns;

import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.dependency.content.MediaStore;

/**
 * Hands the shared library Android's media store column names and the injected content values
 * builder.
 */
public class MediaStoreImpl implements MediaStore {

    private final ContentValuesBuilder contentValuesBuilder;

    public MediaStoreImpl(ContentValuesBuilder contentValuesBuilder) {
        this.contentValuesBuilder = contentValuesBuilder;
    }

    @Override
    public ContentValuesBuilder getContentValuesBuilder() {
        return contentValuesBuilder;
    }

    @Override
    public String getDataPath() {
        // Android's column name for the file path.
        return MediaColumns.DATA;
    }
}
