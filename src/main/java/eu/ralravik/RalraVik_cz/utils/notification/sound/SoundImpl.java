/*
 * Adapts a SoundTypes constant to the library's Sound interface by forwarding each getter to it.
 * One instance is made per constant, in the SoundTypes constructor.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import eu.ralravik.javalib.utils.notification.sound.Sound;

public class SoundImpl implements Sound {
    private final SoundTypes soundType;

    SoundImpl(SoundTypes soundType) {
        this.soundType = soundType;
    }

    @Override
    public String getRawFileName() {
        return soundType.getRawFileName();
    }

    @Override
    public String getTitle() {
        return soundType.getTitle();
    }

    @Override
    public String getFileName() {
        return soundType.getFileName();
    }
}
