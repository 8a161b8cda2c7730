package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.Translate;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's notification sounds for the sound picker, the system default first.
 */
public final class RingtoneLoaderFactory {

    private RingtoneLoaderFactory() {
    }

    public static RingtoneLoader getInstance(Context context) {
        return new RingtoneLoader(context.getApplicationContext());
    }

    public interface RingtoneLoaderListener {
        void onFinished(List<Ringtone> ringtones);

        void onError();
    }

    public static class Ringtone {
        private final Context context;
        private final String name;
        private final Uri uri;
        private final boolean isDefault;
        private android.media.Ringtone player;

        Ringtone(Context context, String name, Uri uri, boolean isDefault) {
            this.context = context;
            this.name = name;
            this.uri = uri;
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void play() {
            stop();
            player = RingtoneManager.getRingtone(context, uri);
            if (player != null) {
                player.play();
            }
        }

        public void stop() {
            if (player != null) {
                player.stop();
                player = null;
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class RingtoneLoader {
        private final Context context;
        private AsyncTask<Void, Void, List<Ringtone>> task;

        RingtoneLoader(Context context) {
            this.context = context;
        }

        public void load(final RingtoneLoaderListener listener) {
            recycle();
            task = new AsyncTask<Void, Void, List<Ringtone>>() {
                @Override
                protected List<Ringtone> doInBackground(Void... voids) {
                    try {
                        return loadRingtones();
                    } catch (RuntimeException e) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(List<Ringtone> ringtones) {
                    if (ringtones == null) {
                        listener.onError();
                    } else {
                        listener.onFinished(ringtones);
                    }
                }
            };
            task.execute();
        }

        List<Ringtone> loadRingtones() {
            List<Ringtone> ringtones = new ArrayList<>();
            ringtones.add(new Ringtone(context, Translate.get("TRANS_SETTINGS_NOTIFICATION_SOUND_DEFAULT"),
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), true));
            RingtoneManager manager = new RingtoneManager(context);
            manager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = manager.getCursor();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ringtones.add(new Ringtone(context, cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                            manager.getRingtoneUri(cursor.getPosition()), false));
                }
            }
            return ringtones;
        }

        public void recycle() {
            if (task != null) {
                task.cancel(true);
                task = null;
            }
        }
    }
}
