package eu.ralravik.javalib.utils.notification.sound;

public class SoundAssetNotFoundException extends SoundManagerException {

    /**
     * The message names the asset that was missing.
     */
    public SoundAssetNotFoundException(String assetFileName) {
        super("Sound asset not found: " + assetFileName);
    }
}
