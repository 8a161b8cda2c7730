/*
 * Declares how bundled notification sounds are saved out of the assets and how a default sound is
 * chosen. save reports missing assets, copy failures and resolver errors as checked exceptions.
 */
package eu.ralravik.javalib.utils.notification.sound;

import eu.ralravik.javalib.dependency.Uri;
import eu.ralravik.javalib.dependency.content.resolver.ContentResolverWrapperException;

import java.util.List;

public interface SoundManager {

    void save(Sound notificationSound) throws ContentResolverWrapperException, CopyFileException, SoundAssetNotFoundException;

    void prepareDefaultSound();

    void copyRawAssetsToExternalStorage(List<Sound> sounds, SoundsCopyListener listener);

    Uri getAssetsFileUri(String fileName);

    boolean notificationExists(String fullPath);

}
