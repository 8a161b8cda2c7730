/*
 * Abstracts the media store. It inserts rows from ContentValues, deletes rows by selection and
 * arguments with checked errors, and resolves content or absolute URIs from paths or a Sound.
 */
package eu.ralravik.javalib.dependency.content.resolver;

import eu.ralravik.javalib.dependency.Uri;
import eu.ralravik.javalib.dependency.content.ContentValues;
import eu.ralravik.javalib.utils.notification.sound.Sound;

public interface MediaStoreContentResolver {

    void insert(ContentValues contentValues) throws InsertException;

    void delete(String selection, String[] selectionArgs) throws DeleteException;

    Uri resolveAbsoluteUriFrom(Uri relativeUriPath);

    Uri resolveContentUriFrom(String mediaPath);

    Uri resolveContentUriFrom(Sound sound, String mediaPath);
}
