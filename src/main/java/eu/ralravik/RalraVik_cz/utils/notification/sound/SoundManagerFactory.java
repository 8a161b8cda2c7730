/*
 * Wires the library's SoundManagerImpl with Android-backed collaborators: a file system, media
 * store access, a media object and sound settings. It also passes a destination folder for
 * notification sounds and a fixed package-style string. Each create call builds fresh
 * collaborators from the given context.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;

import eu.ralravik.RalraVik_cz.dependency.content.MediaStoreImpl;
import eu.ralravik.RalraVik_cz.dependency.content.resolver.MediaStoreContentResolverImpl;
import eu.ralravik.RalraVik_cz.dependency.content.value.MediaImpl;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileImpl;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileSystemImpl;
import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

public class SoundManagerFactory {
    public static SoundManager create(Context context) {
        return new SoundManagerImpl(
                new FileSystemImpl(context),
                new MediaStoreContentResolverImpl(context, new FileUtils()),
                new MediaStoreImpl(new ContentValuesBuilder()),
                new MediaImpl(),
                getSoundsDestinationDir(),
                new SoundSettingsImpl(),
                "eu.ralravik.CanliSkor_com"
        );
    }

    /**
     * Returns null when FileUtils reports no external notifications directory, so the manager can
     * receive a null destination. Otherwise the directory is made readable and traversable for all
     * before it is wrapped.
     */
    private static File getSoundsDestinationDir() {
        final java.io.File file = FileUtils.getExternalStorageNotificationsDir();
        final FileImpl soundDirectory;
        if (file == null) {
            soundDirectory = null;
        } else {
            FileUtils.makeDirRXForAll(file);
            soundDirectory = new FileImpl(file);
        }
        return soundDirectory;
    }

}
