/*
 * Reads and writes audio entries in Android's MediaStore through a ContentResolver taken from the
 * given context. Inserts and deletes target the external audio table and wrap failures in the
 * library's exception types. Lookups map between content URIs, absolute file paths, and title plus
 * artist. They search the external table first and the internal table only when nothing was found.
 * A SecurityException in the content URI lookups, and any exception in the path lookup, is logged
 * and gives null.
 */
package eu.ralravik.RalraVik_cz.dependency.content.resolver;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import eu.ralravik.RalraVik_cz.dependency.UriImpl;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.dependency.Uri;
import eu.ralravik.javalib.dependency.content.ContentValue;
import eu.ralravik.javalib.dependency.content.ContentValues;
import eu.ralravik.javalib.dependency.content.resolver.DeleteException;
import eu.ralravik.javalib.dependency.content.resolver.InsertException;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.utils.notification.sound.Sound;

public class MediaStoreContentResolverImpl implements MediaStoreContentResolver {
    private final FileUtils fileUtils;
    private final ContentResolver contentResolver;

    public MediaStoreContentResolverImpl(Context context, FileUtils fileUtils) {
        this.contentResolver = context.getContentResolver();
        this.fileUtils = fileUtils;
    }

    @Override
    public void insert(ContentValues values) throws InsertException {
        android.content.ContentValues c = new android.content.ContentValues();
        // Values are copied by their concrete type. Any other type throws IllegalArgumentException
        // before the resolver is called, so nothing is inserted.
        for (ContentValue value : values.getValues()) {
            if (value instanceof Media.StringContentValue) {
                c.put(value.getKey(), ((Media.StringContentValue) value).getValue());
            } else if (value instanceof Media.BooleanContentValue) {
                c.put(value.getKey(), ((Media.BooleanContentValue) value).getValue());
            } else if (value instanceof Media.LongContentValue) {
                c.put(value.getKey(), ((Media.LongContentValue) value).getValue());
            } else {
                throw new IllegalArgumentException("Invalid content values type! " + value.getClass());
            }
        }
        try {
            // Any exception from the provider is rethrown as InsertException with it as the cause.
            contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, c);
        } catch (Exception ex) {
            throw new InsertException(ex);
        }
    }

    @Override
    public void delete(String where, String[] whereCargs) throws DeleteException {
        try {
            // Deletes every external audio row matching the selection. The count of removed rows
            // is discarded, and any exception becomes DeleteException.
            contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    where,
                    whereCargs);
        } catch (Exception ex) {
            throw new DeleteException(ex);
        }
    }

    @Override
    public Uri resolveContentUriFrom(Sound sound, String artist) {
        UriImpl uriRingtone = null;
        try {
            // Selects the id and file path of rows with the sound's title and the given artist;
            // column 0 is the id and column 1 the path.
            Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.DATA
                    },
                    MediaStore.Audio.Media.TITLE + "=? AND " + MediaStore.Audio.Media.ARTIST + "=?",
                    new String[]{sound.getTitle(), artist},
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The first row whose file path fileUtils accepts wins; for id 42 the result
                    // is the external audio content URI with /42 appended.
                    if (!fileUtils.cannotAccessUrl(cursor.getString(1))) {
                        int id = cursor.getInt(0);
                        uriRingtone = new UriImpl(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build().toString());
                        break;
                    }
                }
                cursor.close();
            }
        } catch (SecurityException e) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log(e.getMessage());
                }
            });
        }
        return uriRingtone;
    }

    @Override
    public Uri resolveAbsoluteUriFrom(Uri soundUri) {
        // The internal table is queried only when the external lookup returns null.
        Uri uri = resolveAbsoluteUriFrom(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, soundUri);
        if (uri == null) {
            uri = resolveAbsoluteUriFrom(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, soundUri);
        }
        return uri;
    }

    private Uri resolveAbsoluteUriFrom(android.net.Uri contentUri, Uri soundUri) {
        String uri = soundUri.getUriString();
        try {
            // The id is the text after the last slash, so a URI ending in /media/42 gives 42. Text
            // that is not a number throws, is caught below, and gives null.
            long id = Long.parseLong(uri.substring(uri.lastIndexOf('/') + 1));
            Cursor cursor = contentResolver.query(contentUri,
                    new String[]{MediaStore.Audio.Media.DATA},
                    MediaStore.Audio.Media._ID + "=?",
                    new String[]{String.valueOf(id)},
                    null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // The file path from the DATA column becomes the result string, so this
                    // returns a path, not a content URI.
                    UriImpl res = new UriImpl(cursor.getString(0));
                    cursor.close();
                    return res;
                }
                cursor.close();
            }
        } catch (final Exception e) {
            Kocka.log(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.logException(e.getMessage(), e);
                }
            });
        }
        return null;
    }

    @Override
    public Uri resolveContentUriFrom(String absolutePath) {
        // Uses the same external-then-internal order as resolveAbsoluteUriFrom, so a path present
        // in both tables resolves to the external entry.
        Uri uri = resolveContentUriFrom(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, absolutePath);
        if (uri == null) {
            uri = resolveContentUriFrom(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, absolutePath);
        }
        return uri;
    }

    private Uri resolveContentUriFrom(android.net.Uri contentUri, String absolutePath) {
        UriImpl uriRingtone = null;
        try {
            Cursor cursor = contentResolver.query(contentUri,
                    new String[]{MediaStore.Audio.Media._ID},
                    MediaStore.Audio.Media.DATA + "=?",
                    new String[]{absolutePath},
                    null);
            if (cursor != null) {
                // Only the first row matching the exact path is used, and its id is appended to
                // the table URI that was queried.
                if (cursor.moveToNext()) {
                    int id = cursor.getInt(0);

                    uriRingtone = new UriImpl(contentUri.buildUpon().appendPath(String.valueOf(id)).build().toString());
                }
                cursor.close();
            }
        } catch (SecurityException e) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log(e.getMessage());
                }
            });
        }
        return uriRingtone;
    }
}
