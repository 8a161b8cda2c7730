/*
 * Supplies typed key/value pairs for media-store columns whose key names are passed in at
 * construction rather than fixed in code. Each inner class binds one stored key to a value of the
 * matching type: boolean flags for music, alarm, notification and ringtone, strings for artist,
 * MIME type, title and data, and a long for size. The column classes are non-static, so they are
 * created through a Media instance, e.g. media.new MediaStore_Audio_Media_IS_MUSIC(true), which
 * reads that instance's key.
 */
package eu.ralravik.javalib.dependency.content.value;

public class Media {

    private final String mediaAudioIsMusicKey;
    private final String mediaAudioIsAlarmKey;
    private final String mediaAudioIsNotificationKey;
    private final String mediaAudioIsRingtoneKey;
    private final String mediaAudioArtistKey;
    private final String mediaColumnMimeTypeKey;
    private final String mediaColumnSizeKey;
    private final String mediaColumnTitleKey;
    private final String keyMediaColumnsDataKey;

    /**
     * Argument order matters: all nine are strings, each stored in its matching field, so swapped
     * arguments still compile but pair values with the wrong key.
     */
    public Media(String mediaAudioIsMusicKey, String mediaAudioIsAlarmKey, String mediaAudioIsNotificationKey, String mediaAudioIsRingtoneKey, String mediaAudioArtistKey, String mediaColumnMimeTypeKey, String mediaColumnSizeKey, String mediaColumnTitleKey, String keyMediaColumnsDataKey) {
        this.mediaAudioIsMusicKey = mediaAudioIsMusicKey;
        this.mediaAudioIsAlarmKey = mediaAudioIsAlarmKey;
        this.mediaAudioIsNotificationKey = mediaAudioIsNotificationKey;
        this.mediaAudioIsRingtoneKey = mediaAudioIsRingtoneKey;
        this.mediaAudioArtistKey = mediaAudioArtistKey;
        this.mediaColumnMimeTypeKey = mediaColumnMimeTypeKey;
        this.mediaColumnSizeKey = mediaColumnSizeKey;
        this.mediaColumnTitleKey = mediaColumnTitleKey;
        this.keyMediaColumnsDataKey = keyMediaColumnsDataKey;
    }

    /**
     * Equality in AbstractContentValue compares exact classes, so two different column classes
     * never compare equal, even with the same key and value.
     */
    public class MediaStore_Audio_Media_IS_MUSIC extends BooleanContentValue {
        /**
         * The primitive boolean is boxed for the base constructor, so the stored value is never
         * null here.
         */
        public MediaStore_Audio_Media_IS_MUSIC(boolean value) {
            super(value, mediaAudioIsMusicKey);
        }
    }

    public class MediaStore_Audio_Media_IS_ALARM extends BooleanContentValue{

        public MediaStore_Audio_Media_IS_ALARM(boolean value) {
            super(value, mediaAudioIsAlarmKey);
        }
    }

    public class MediaStore_Audio_Media_IS_NOTIFICATION extends BooleanContentValue{

        public MediaStore_Audio_Media_IS_NOTIFICATION(boolean value) {
            super(value, mediaAudioIsNotificationKey);
        }
    }

    public class MediaStore_Audio_Media_IS_RINGTONE extends BooleanContentValue {

        public MediaStore_Audio_Media_IS_RINGTONE(boolean value) {
            super(value, mediaAudioIsRingtoneKey);
        }
    }

    public class MediaStore_Audio_Media_ARTIST extends StringContentValue{

        public MediaStore_Audio_Media_ARTIST(String value) {
            super(value, mediaAudioArtistKey);
        }
    }

    public class MediaStore_MediaColumns_MIME_TYPE extends StringContentValue{

        public MediaStore_MediaColumns_MIME_TYPE(String value) {
            super(value, mediaColumnMimeTypeKey);
        }
    }

    public class MediaStore_MediaColumns_SIZE extends LongContentValue{

        public MediaStore_MediaColumns_SIZE(long value) {
            super(value, mediaColumnSizeKey);
        }
    }

    public class MediaStore_MediaColumns_TITLE extends StringContentValue{

        public MediaStore_MediaColumns_TITLE(String value) {
            super(value, mediaColumnTitleKey);
        }

    }

    public class MediaColumns_DATA extends StringContentValue{

        public MediaColumns_DATA(String value) {
            super(value, keyMediaColumnsDataKey);
        }
    }

    /**
     * The three abstract bases fix the value type of AbstractContentValue; being static, they need
     * no Media instance and take the key directly.
     */
    public static abstract class BooleanContentValue extends AbstractContentValue<Boolean>{

        public BooleanContentValue(Boolean value, String key) {
            super(value, key);
        }
    }

    public static abstract class LongContentValue extends AbstractContentValue<Long>{

        public LongContentValue(Long value, String key) {
            super(value, key);
        }
    }

    public static abstract class StringContentValue extends AbstractContentValue<String>{

        public StringContentValue(String value, String key) {
            super(value, key);
        }
    }
}
