/*
 * Builds the POST fields of a contact form message: the user's text and email, config values, a
 * multi-line device and app report, and recent logcat output as a Base64 attachment. The values
 * fixed at send time (message, email, subject prefix, connection and operator info) are kept in
 * fields and written to and read from a Parcel, so the object can travel in an intent. Everything
 * else is read fresh from app singletons each time getData runs. The push factory and logger are
 * injected in both constructors because they are not part of the parcel.
 */
package eu.ralravik.RalraVik_cz.net;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManagerProvider;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactFormPostDataProvider implements PostDataProvider {

    private String message;
    private String email;

    private final String subjectPrefix;
    private final String connectionInfo;
    private final Map<String, String> operatorInfo;

    /**
     * Set by the app component's inject call in the constructors; package-visible so the members
     * injector can assign it.
     */
    PushFactory pushFactory;

    PushLogger pushLogger;

    public ContactFormPostDataProvider(String message, String email, String subjectPrefix, String connectionInfo, Map<String, String> operatorInfo) {

        this.message = message;
        this.email = email;
        this.subjectPrefix = subjectPrefix;
        this.connectionInfo = connectionInfo;
        this.operatorInfo = operatorInfo;

        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public Map<String, String> getData() {

        // LinkedHashMap keeps the fields in insertion order, so they are posted in the order they
        // are put here.
        Map<String, String> postFields = new LinkedHashMap<>();
        postFields.put("message", message);
        postFields.put("msg_type", "1");
        postFields.put("project_id", Config.get(Keys.PARENT_PROJECT_ID));
        postFields.put("email", email);
        postFields.put("subject_prefix", subjectPrefix);

        // The report lists app version, SDK level, and manufacturer, model and product, followed
        // by the extended info lines, each already ending in a newline. A final user email line is
        // added only when the email is non-null and non-empty.
        postFields.put("info", String.format(
                Locale.US,
                "App Version: %s\nSystem type: Android\nSystem Version: %s\nDevice: %s\n%s%s",
                App.getInstance().getPackageVersion().getIdentifier(),
                String.format(Locale.US, "%d", Build.VERSION.SDK_INT),
                Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT,
                getExtendedInfo(),
                ((email != null) && (!email.equals(""))) ? "User Email: " + email : ""
        ));

        appendLog(postFields);

        return postFields;
    }

    private void appendLog(Map<String, String> postFields) {
        String log = getBase64EncodedLog();
        // With an empty log, for example when reading logcat failed, no attachments field is sent
        // at all.
        if (!log.isEmpty()) {
            JSONArray attachments = new JSONArray();
            JSONObject obj = new JSONObject();
            try {
                obj.put("filename", "logcat.log");
                obj.put("content", log);
                attachments.put(obj);
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }


            postFields.put("attachments", attachments.toString());
        }
    }

    private StringBuilder getExtendedInfo() {
        // The call order sets the order of the report lines. An entry added later under an
        // existing key replaces the earlier value but keeps the earlier position.
        Map<String, String> infoMap = new LinkedHashMap<>();
        addNetworkOperator(infoMap);
        addConnectionInfo(infoMap);
        addTimeInfo(infoMap);
        addPushInfo(infoMap);
        addSettingsInfo(infoMap);
        addMygamesInfo(infoMap);
        addCrashlyticsIdentifier(infoMap);
        addPushDump(infoMap);
        addSoundSettingsDump(infoMap);

        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> info : infoMap.entrySet()) {
            builder.append(String.format(Locale.US, "%s: %s\n", info.getKey(), info.getValue()));
        }
        return builder;
    }

    private void addConnectionInfo(Map<String, String> map) {
        if (connectionInfo != null) {
            map.put("Connection", connectionInfo);
        }
    }

    private void addNetworkOperator(Map<String, String> map) {
        // Copies whatever carrier entries the sender collected; an empty map adds nothing.
        map.putAll(operatorInfo);
    }

    private void addPushInfo(Map<String, String> map) {
        String token = pushFactory.getToken();
        if (token != null) {
            map.put("Push token", token);
        }
    }

    private void addTimeInfo(Map<String, String> map) {
        // get Time zone
        map.put("Timezone", "" + TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()));

        long localTime = System.currentTimeMillis();
        long serverTime = ServerTime.getInstance().getCurrentTimeUTCMillis();

        // One formatter shows the same device instant first in the device's default zone and then
        // in UTC. It then formats the server time at the fixed GMT+02:00 offset, so device and
        // server clocks can be compared in the report.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
        map.put("Device Local Time", sdf.format(localTime));
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        map.put("Device UTC Time", sdf.format(localTime));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
        map.put("Server Time", sdf.format(serverTime));
    }

    private void addMygamesInfo(Map<String, String> map) {
        map.put("MyGames Count", "" + MyGames.count());
        map.put("MyTeams Count", "" + MyTeams.getInstance().count());
    }

    private void addSettingsInfo(Map<String, String> map) {
        map.put("Settings - PUSH", Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED) ? "on" : "off");
        map.put("Settings - Odds", (Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST) ? "on" : "off") + " (" +
                Settings.INSTANCE.getString(Settings.Keys.ODDS_FORMAT) + ")");
        // The sport line is left out when the stored default sport id matches no known sport.
        Sport defSport = Sports.getById(Settings.INSTANCE.getInt(Settings.Keys.DEFAULT_SPORT));
        if (defSport != null) {
            map.put("Settings - Sport", defSport.getName());
        }
    }

    private static void addCrashlyticsIdentifier(Map<String, String> map){
        map.put("Crashlytics identifier", CrashlyticsDataManagerProvider.getManager().getIdentifier());
    }

    private void addPushDump(Map<String, String> map) {
        map.put("Push log: ", PushLoggerFactory.dump(pushLogger));
    }

    private void addSoundSettingsDump(Map<String, String> map) {
        map.put("Sound settings file: ", Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_URI) + "/t" +
                Settings.INSTANCE.getString(Settings.Keys.PUSH_NOTIFICATION_SOUND_NAME));
    }

    /**
     * Runs logcat once in dump mode for the last 1500 lines with timestamps. It reads the whole
     * output into memory in 1 KB chunks and encodes it with Base64 flag 0 (DEFAULT). Any
     * IOException yields the empty string, which makes appendLog skip the attachment.
     */
    private String getBase64EncodedLog() {
        String RESULT = "";

        int lines = 1500;
        try {
            InputStream is = Runtime.getRuntime().exec(
                    "logcat -t " + lines + " -v time -d").getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int size = -1;
            while ((size = is.read(buffer)) != -1) {
                output.write(buffer, 0, size);
            }
            RESULT = Base64.encodeToString(output.toByteArray(), 0);
        } catch (IOException e) {
        }

        return RESULT;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, an entry
     * count, then that many key and value pairs. Changing one side without the other corrupts the
     * restored object.
     */
    private ContactFormPostDataProvider(Parcel in) {

        this.message = in.readString();
        this.email = in.readString();
        this.subjectPrefix = in.readString();
        this.connectionInfo = in.readString();
        int mapItemCount = in.readInt();
        operatorInfo = new LinkedHashMap<>();
        for (int i = 0; i < mapItemCount; i++) {
            operatorInfo.put(in.readString(), in.readString());
        }

        // The injected fields are not parcelled, so a restored instance must be injected again.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(email);
        dest.writeString(subjectPrefix);
        dest.writeString(connectionInfo);
        dest.writeInt(operatorInfo.size());
        for (Map.Entry<String, String> item : operatorInfo.entrySet()) {
            dest.writeString(item.getKey());
            dest.writeString(item.getValue());
        }
    }

    /**
     * Used by the Parcelable mechanism to rebuild the provider from intent extras in the receiving
     * component.
     */
    public static final Parcelable.Creator<ContactFormPostDataProvider> CREATOR
            = new Parcelable.Creator<ContactFormPostDataProvider>() {
        public ContactFormPostDataProvider createFromParcel(Parcel in) {
            return new ContactFormPostDataProvider(in);
        }

        public ContactFormPostDataProvider[] newArray(int size) {
            return new ContactFormPostDataProvider[size];
        }
    };
}
