/*
 * Lists the bundled notification sounds. Each has a resource file name that also serves as its
 * identifier, a translated title and one Sound adapter kept for its lifetime. Titles are formatted
 * with the app name when the enum class initializes, so App's context and Translate must be
 * available by then. NOTIFICATION is the only constant flagged as default.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.javalib.utils.notification.sound.Sound;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum SoundTypes implements IdentAble<String> {
    NOTIFICATION("notification_sound", getSoundTitle(Translate.get("TRANS_PORTABLE_SOUND_NOTIFICATION")), true),
    WHISTLE("whistle_sound", getSoundTitle(Translate.get("TRANS_PORTABLE_SOUND_WHISTLE")), false);


    /**
     * values() returns a new array on each call, so it is cached once here and getValues hands out
     * this cached array.
     */
    private static final SoundTypes[] values = SoundTypes.values();
    /**
     * Indexes the constants by getIdent, which is the file name, so getByFileName can look them
     * up.
     */
    private static ParsedKeyByIdent<String, SoundTypes> keysByIdent = new ParsedKeyByIdent<String, SoundTypes>(values, null);

    private final String fileName;
    private final String title;
    private Sound sound;
    private final boolean isDefault;

    SoundTypes(String fileName, String title, boolean isDefault) {
        this.fileName = fileName;
        this.title = title;
        this.isDefault = isDefault;
        this.sound = new SoundImpl(this);
    }

    /**
     * soundTitle is a format string whose specifier receives the app_name resource. For example,
     * "%s whistle" with app name X gives "X whistle".
     */
    public static String getSoundTitle(String soundTitle) {
        return String.format(soundTitle, App.getContext().getResources().getString(R.string.app_name));
    }

    public String getFileName() {
        return fileName;
    }

    public String getRawFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Returns the first flagged constant, NOTIFICATION as declared, and throws only if no constant
     * is flagged.
     */
    public static SoundTypes getDefault() {
        for (final SoundTypes soundType : values) {
            if (soundType.isDefault) {
                return soundType;
            }
        }
        throw new IllegalStateException("No default sound!");
    }

    @Override
    public String getIdent() {
        return fileName;
    }

    public static SoundTypes getByFileName(String fileName) {
        return keysByIdent.getKey(fileName);
    }

    public static SoundTypes[] getValues() {
        return values;
    }

    public Sound getSound() {
        return sound;
    }
}
