/*
 * Builds a NotificationConfig from the key-value data of a received push message. make parses the
 * "customData" entry as JSON. When that yields an empty map, the message is read in its flat form
 * by makeGcmConfigFromFcmMessage and marked as GCM source; otherwise most fields come from the
 * parsed custom data and the config is marked as FCM source. Both paths default the type, report
 * receipt to analytics when the cloud messaging settings enable tracking, and resolve the channel
 * and settings lists through NotificationJsonHelper.
 */
package eu.ralravik.RalraVik_cz.push;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.javalib.dependency.json.JSONParserFactory;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfigBuilder;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import java.util.List;
import java.util.Map;

public final class NotificationConfigFactoryImpl implements NotificationConfigFactory {

    /**
     * These keys are looked up in the outer message map or in the parsed custom data, while "time"
     * is only read from the nested "data" JSON for the tracking label.
     */
    private static final String CONFIG_ARG_CUSTOM_DATA = "customData";
    private static final String CONFIG_ARG_EVENT_DATA = "eventData";
    private static final String CONFIG_ARG_COLLAPSE_ID = "collapseId";

    public static final String CONFIG_ARG_MSG = "message";
    public static final String CONFIG_ARG_DATA = "data";
    public static final String CONFIG_ARG_TYPE = "type";
    public static final String CONFIG_ARG_URL = "url";
    public static final String CONFIG_ARG_EVENT_ID = "event_id";
    public static final String CONFIG_ARG_SIGN = "sign";
    public static final String CONFIG_ARG_CHANNELS = "channels";
    public static final String CONFIG_ARG_CHANNELS_ZIP = "channelsZip";
    public static final String CONFIG_ARG_SETTINGS = "settings";
    private static final String CONFIG_ARG_TIME = "time";

    public static final Companion Companion = new Companion(null);

    private final JSONParserFactory jsonParserFactory;
    private final AnalyticsWrapper analyticsWrapper;
    private final UserTokenManager.CloudMessagingSettings cloudMessagingSettings;
    private final NotificationJsonHelper notificationJsonHelper;

    public NotificationConfigFactoryImpl(
            JSONParserFactory jsonParserFactory,
            AnalyticsWrapper analyticsWrapper,
            UserTokenManager.CloudMessagingSettings cloudMessagingSettings,
            NotificationJsonHelper notificationJsonHelper
    ) {
        // Intrinsics.checkParameterIsNotNull throws, naming the parameter, when any dependency is
        // null, so a missing one fails at construction and not later.
        Intrinsics.checkParameterIsNotNull(jsonParserFactory, "jsonParserFactory");
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(cloudMessagingSettings, "cloudMessagingSettings");
        Intrinsics.checkParameterIsNotNull(notificationJsonHelper, "notificationJsonHelper");
        this.jsonParserFactory = jsonParserFactory;
        this.analyticsWrapper = analyticsWrapper;
        this.cloudMessagingSettings = cloudMessagingSettings;
        this.notificationJsonHelper = notificationJsonHelper;
    }

    @Override
    public NotificationConfig make(Map<String, String> data, long receivedAt) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        NotificationConfig config;

        // An empty result here, for whatever reason, sends the message down the flat path below.
        Map<String, String> customData = jsonParserFactory.make(data.get(CONFIG_ARG_CUSTOM_DATA));

        if (customData.isEmpty()) {
            config = makeGcmConfigFromFcmMessage(data, receivedAt);
        } else {
            NotificationConfigBuilder builder = new NotificationConfigBuilder();
            String type = customData.get(CONFIG_ARG_TYPE);
            // A missing or empty type becomes "EVENT_CHANGE"; for example, customData {"type":""}
            // yields the type EVENT_CHANGE.
            if (type == null || type.equals("")) {
                type = "EVENT_CHANGE";
            }

            String eventId = customData.get(CONFIG_ARG_EVENT_ID);

            if (cloudMessagingSettings.isMessagingTrackingEnabled()) {
                // The label is the event id, a space, and the "time" field of the nested "data"
                // JSON: event_id "abc" with data {"time":"1200"} gives "abc 1200", and a missing
                // event_id gives "null 1200" through string concatenation.
                String trackingLabel = eventId + " " + jsonParserFactory.make(customData.get(CONFIG_ARG_DATA)).get(CONFIG_ARG_TIME);
                analyticsWrapper.trackPushMessageReceived(trackingLabel, receivedAt, "FCM");
            }

            // Message, sign and collapse id are read from the outer map and everything else from
            // customData, so those three must be top-level keys in this form.
            builder.setType(type)
                    .setEventId(customData.get(CONFIG_ARG_EVENT_ID))
                    .setMessage(data.get(CONFIG_ARG_MSG))
                    .setSign(data.get(CONFIG_ARG_SIGN))
                    .setUrl(customData.get(CONFIG_ARG_URL))
                    .setData(customData.get(CONFIG_ARG_DATA))
                    .setJsonParserFactory(jsonParserFactory)
                    .setCollapseId(data.get(CONFIG_ARG_COLLAPSE_ID))
                    .setRawEventData(customData.get(CONFIG_ARG_EVENT_DATA))
            ;

            // The Base64 "channelsZip" entry takes priority; only when it is missing, empty or
            // decodes to a null list is the plain "channels" entry parsed, and a null from both
            // leaves the builder's channels unset.
            List<String> channels = null;
            String channelsZip = data.get(CONFIG_ARG_CHANNELS_ZIP);
            if (channelsZip != null && !channelsZip.isEmpty()) {
                // Base64.decode throws IllegalArgumentException on malformed input, and make does
                // not catch it.
                byte[] zipped = Base64.decode(channelsZip, Base64.DEFAULT);
                channels = notificationJsonHelper.getJsonList(zipped);
            }
            if (channels == null) {
                channels = notificationJsonHelper.getJsonList(data, CONFIG_ARG_CHANNELS);
            }
            if (channels != null) {
                builder.setChannels(channels);
            }

            List<String> settings = notificationJsonHelper.getJsonList(data, CONFIG_ARG_SETTINGS);
            if (settings != null) {
                builder.setSettings(settings);
            }

            // This flag is what separates configs built here from those built by the flat path,
            // which sets the GCM source instead.
            builder.setIsFromFCMSource();
            config = builder.build();
        }

        return config;
    }

    /**
     * Reads every field from the top-level map and tracks with the source label "GCM-from-FCM";
     * type defaulting and channel and settings resolution match make.
     */
    private NotificationConfig makeGcmConfigFromFcmMessage(Map<String, String> data, long receivedAt) {
        String type = data.get(CONFIG_ARG_TYPE);
        if (type == null || type.equals("")) {
            type = "EVENT_CHANGE";
        }

        if (cloudMessagingSettings.isMessagingTrackingEnabled()) {
            String trackingLabel = data.get(CONFIG_ARG_EVENT_ID) + " " + jsonParserFactory.make(data.get(CONFIG_ARG_DATA)).get(CONFIG_ARG_TIME);
            analyticsWrapper.trackPushMessageReceived(trackingLabel, receivedAt, "GCM-from-FCM");
        }

        NotificationConfigBuilder builder = new NotificationConfigBuilder();

        builder.setType(type)
                .setEventId(data.get(CONFIG_ARG_EVENT_ID))
                .setMessage(data.get(CONFIG_ARG_MSG))
                .setSign(data.get(CONFIG_ARG_SIGN))
                .setUrl(data.get(CONFIG_ARG_URL))
                .setData(data.get(CONFIG_ARG_DATA))
                .setJsonParserFactory(jsonParserFactory)
                .setCollapseId(data.get(CONFIG_ARG_COLLAPSE_ID))
                .setRawEventData(data.get(CONFIG_ARG_EVENT_DATA))
        ;

        List<String> channels = null;
        String channelsZip = data.get(CONFIG_ARG_CHANNELS_ZIP);
        if (channelsZip != null && !channelsZip.isEmpty()) {
            byte[] zipped = Base64.decode(channelsZip, Base64.DEFAULT);
            channels = notificationJsonHelper.getJsonList(zipped);
        }
        if (channels == null) {
            channels = notificationJsonHelper.getJsonList(data, CONFIG_ARG_CHANNELS);
        }
        if (channels != null) {
            builder.setChannels(channels);
        }

        List<String> settings = notificationJsonHelper.getJsonList(data, CONFIG_ARG_SETTINGS);
        if (settings != null) {
            builder.setSettings(settings);
        }

        builder.setIsFromGCMSource();
        return builder.build();
    }

    /**
     * Has no members besides its constructors; the public constructor ignores its argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
