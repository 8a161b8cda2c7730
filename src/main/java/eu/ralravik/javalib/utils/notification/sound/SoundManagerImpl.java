/*
 * Copies sound files from the assets into a destination directory and registers each copy with the
 * media store. It also keeps the selected-sound setting pointing at something that exists. save
 * follows the copy path: check the asset, make the file, copy it, then delete and insert the media
 * store row. prepareDefaultSound follows the settings path: it first turns a stored absolute path
 * into a content URI. When the stored value is missing or its file cannot be found, it falls back
 * to an android.resource URI for the named or default raw sound.
 */
package eu.ralravik.javalib.utils.notification.sound;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.javalib.dependency.Uri;
import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.resolver.ContentResolverException;
import eu.ralravik.javalib.dependency.content.resolver.ContentResolverWrapperException;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

import java.util.List;

public class SoundManagerImpl implements SoundManager {

    /**
     * Scheme prefix for URIs of raw resources packed in the app. Stored values with this prefix
     * are treated as always usable.
     */
    private static final String ANDROID_RESOURCE_SCHEME = "android.resource";
    private final File soundsDestinationDir;
    private final MediaStoreContentResolver mediaStoreContentResolver;
    private final MediaStore mediaStore;
    private final Media media;
    private final FileSystem fileSystem;
    private final SoundSettings soundSettings;
    private final String applicationId;

    public SoundManagerImpl(FileSystem fileSystem,
                            MediaStoreContentResolver mediaStoreContentResolver,
                            MediaStore mediaStore,
                            Media media,
                            File soundsDestinationDir,
                            SoundSettings soundSettings,
                            String applicationId) {

        this.fileSystem = fileSystem;
        this.mediaStoreContentResolver = mediaStoreContentResolver;
        this.mediaStore = mediaStore;
        this.media = media;
        this.soundsDestinationDir = soundsDestinationDir;
        this.soundSettings = soundSettings;
        this.applicationId = applicationId;
    }

    @Override
    public void save(Sound notificationSound) throws ContentResolverWrapperException, CopyFileException, SoundAssetNotFoundException {
        // With no destination directory, save returns without doing anything or throwing.
        if (soundsDestinationDir == null) return;

        String assetFileName = notificationSound.getRawFileName();
        // The asset is checked before any file is created, so a missing asset leaves the
        // destination directory untouched.
        if (!fileSystem.assetExists(assetFileName)) throw new SoundAssetNotFoundException(assetFileName);

        File destinationFile = fileSystem.makeFile(soundsDestinationDir, notificationSound.getFileName());

        // An existing destination file counts as already saved. No copy and no media store
        // registration happen, so repeated calls do no extra work.
        if (destinationFile.exists()) return;

        // Registration follows only a successful copy. A false result from the file system becomes
        // a CopyFileException naming the asset.
        if (!fileSystem.copyFileFromAssets(assetFileName, destinationFile)) throw new CopyFileException(assetFileName);

        registerAsNotificationSound(destinationFile, notificationSound);
    }

    @Override
    public Uri getAssetsFileUri(String fileName) {
        return fileSystem.getAssetsFileUri(fileName);
    }

    /**
     * Looks the name up among the assets through the file system, not among copied files.
     */
    @Override
    public boolean notificationExists(String fileName) {
        return fileSystem.assetExists(fileName);
    }

    @Override
    public void prepareDefaultSound() {
        // Conversion runs first, so the check below sees the converted content URI rather than the
        // old absolute path.
        tryConvertAbsoluteUriSoundFromOldVersion();

        // get selected sound
        String notificationSound = soundSettings.getSelectedSoundFilePath();

        if (notificationSound == null || targetAbsoluteUriDoesNotExist(notificationSound)) {
            trySetRawSound();
        }
    }

    @Override
    public void copyRawAssetsToExternalStorage(final List<Sound> sounds, final SoundsCopyListener listener) {
        // The runnable is invoked directly with run, so the copy happens on the calling thread.
        // The listener is called before this method returns.
        new Runnable() {
            @Override
            public void run() {
                try {
                    // Sounds are saved in list order. The first SoundManagerException stops the
                    // loop, so later sounds are not attempted and copyFinished is not called.
                    for (Sound sound : sounds) {
                        save(sound);
                    }
                    listener.copyFinished();
                } catch (SoundManagerException e) {
                    ThrowableExtension.printStackTrace(e);
                    listener.copyError(e.getMessage());
                }
            }
        }.run();
    }

    /**
     * Prefers the sound matching the stored sound name. With no name or no match, it falls back to
     * the settings default.
     */
    private Sound getSoundByNameOrDefault() {
        Sound sound = null;
        String soundName = soundSettings.getSoundName();

        if (soundName != null) sound = soundSettings.getSoundByName(soundName);

        if (sound == null) sound = soundSettings.getDefault();
        return sound;
    }

    private void trySetRawSound() {
        Sound notificationSound = getSoundByNameOrDefault();
        selectSoundFromRawFiles(notificationSound);
    }

    private void selectSoundFromRawFiles(Sound notificationSound) {
        soundSettings.setSelectedSoundFilePath(String.format(ANDROID_RESOURCE_SCHEME + "://%s/raw/" + notificationSound.getRawFileName(), applicationId));
        soundSettings.setSelectedSoundName(notificationSound.getTitle());
    }

    /**
     * Only a stored value that starts with a slash and names an existing file is converted. If the
     * resolver yields no content URI, the old path stays in place.
     */
    private void tryConvertAbsoluteUriSoundFromOldVersion() {
        String notificationSound = soundSettings.getSelectedSoundFilePath();

        if (isAbsulutePathAndReadable(notificationSound)) {
            Uri contentUri = getContentUriFrom(notificationSound);
            if (contentUri != null) {
                soundSettings.setSelectedSoundFilePath(contentUri.getUriString());
            }
        }
    }

    /**
     * Builds a media store row for the copied file with its path, title, size and an audio/mp3
     * MIME type. The row is flagged as ringtone, notification and alarm but not music, with the
     * application id as artist.
     */
    private void registerAsNotificationSound(File destinationFile, Sound sound) throws ContentResolverWrapperException {

        String title = sound.getTitle();

        // Insert it into the database
        final String path = destinationFile.getAbsolutePath();

        final ContentValuesBuilder builder = mediaStore
                .getContentValuesBuilder()
                .putValue(media.new MediaColumns_DATA(path))
                .putValue(media.new MediaStore_MediaColumns_TITLE(title))
                .putValue(media.new MediaStore_MediaColumns_SIZE(destinationFile.length()))
                .putValue(media.new MediaStore_MediaColumns_MIME_TYPE("audio/mp3"))
                .putValue(media.new MediaStore_Audio_Media_ARTIST(applicationId))
                .putValue(media.new MediaStore_Audio_Media_IS_RINGTONE(true))
                .putValue(media.new MediaStore_Audio_Media_IS_NOTIFICATION(true))
                .putValue(media.new MediaStore_Audio_Media_IS_ALARM(true))
                .putValue(media.new MediaStore_Audio_Media_IS_MUSIC(false));

        try { // delete first
            // Any existing row with the same data path is deleted before inserting, so registering
            // the same file again does not leave duplicate rows.
            mediaStoreContentResolver.delete(mediaStore.getDataPath() + "=\"" + path + "\"", null);
            mediaStoreContentResolver.insert(builder.build());
        } catch (ContentResolverException e) {
            // On resolver failure the copied file is removed. Otherwise the exists check in save
            // would skip the file forever, and a later save could never retry the registration.
            destinationFile.delete();
            throw new ContentResolverWrapperException(e);
        }
    }

    private Uri getContentUriFrom(String notificationSound) {
        return mediaStoreContentResolver.resolveContentUriFrom(notificationSound);
    }

    private boolean isAbsulutePathAndReadable(String path) {
        // The first character must be a slash before the file system is asked whether the path
        // exists.
        return path != null && "/".equals(path.substring(0, 1)) && fileSystem.fileExists(path);
    }

    /**
     * Returns true when the stored value does not lead to an existing file. Raw resource URIs
     * always count as present. Other values are resolved to an absolute path and checked on disk.
     */
    private boolean targetAbsoluteUriDoesNotExist(final String notificationSound) {
        boolean result;

        if (notificationSound.startsWith(ANDROID_RESOURCE_SCHEME)) {
            // every notification from raw should be OK to use

            result = false;
        } else {
            // get absolute path and check if it exists
            final Uri uri = mediaStoreContentResolver.resolveAbsoluteUriFrom(
                    new Uri() {
                        @Override
                        public String getUriString() {
                            return notificationSound;
                        }
                    }
            );

            // A value the resolver cannot map, or one whose mapped path has no file, is reported
            // as missing.
            result = uri == null || !fileSystem.fileExists(uri.getUriString());
        }

        return result;
    }

}
