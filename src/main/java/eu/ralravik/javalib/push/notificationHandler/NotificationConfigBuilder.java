/*
 * Collects notification fields through chained setters, each returning this builder, and turns
 * them into a NotificationConfigImpl in build. Only the JSON parser factory is required. Missing
 * channel and setting lists become empty lists, and every other unset field is passed on as null.
 * The source can be set directly or through two shortcuts that store the FCM or GCM-over-FCM
 * label, and whichever call comes last wins.
 */
package eu.ralravik.javalib.push.notificationHandler;

import eu.ralravik.javalib.dependency.json.JSONParserFactory;

import java.util.ArrayList;
import java.util.List;

public class NotificationConfigBuilder {

    private String type;
    private String message;
    private String eventId;
    private String url;
    /**
     * Raw JSON text, kept unparsed here; the built config parses it into its data map on first
     * request.
     */
    private String data;
    private String rawEventData;
    private String sign;
    /**
     * The built config uses it to parse data, event data and the image configuration, so build
     * refuses to go on without it.
     */
    private JSONParserFactory jsonParserFactory;
    private List<String> channels;
    private List<String> settings;
    private String collapseId;
    private String source;

    public NotificationConfigBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public NotificationConfigBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public NotificationConfigBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public NotificationConfigBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Takes the raw string, not a map; the built config returns it from getRawData.
     */
    public NotificationConfigBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public NotificationConfigBuilder setSign(String sign) {
        this.sign = sign;
        return this;
    }


    public NotificationConfigBuilder setChannels(List<String> channels) {
        this.channels = channels;
        return this;
    }

    public NotificationConfigBuilder setSettings(List<String> settings) {
        this.settings = settings;
        return this;
    }

    public NotificationConfigBuilder setJsonParserFactory(JSONParserFactory jsonParserFactory) {
        this.jsonParserFactory = jsonParserFactory;
        return this;
    }


    public NotificationConfigBuilder setCollapseId(String collapseId) {
        this.collapseId = collapseId;
        return this;
    }

    public NotificationConfigBuilder setRawEventData(String rawEventData) {
        this.rawEventData = rawEventData;
        return this;
    }

    public NotificationConfigBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * Overwrites any source set earlier; the GCM shortcut below does the same.
     */
    public NotificationConfigBuilder setIsFromFCMSource() {
        this.source = NotificationConfig.SOURCE_FCM;
        return this;
    }

    public NotificationConfigBuilder setIsFromGCMSource() {
        this.source = NotificationConfig.SOURCE_GCM_OVER_FCM;
        return this;
    }

    /**
     * Throws IllegalStateException when no parser factory was set. Null lists are replaced in this
     * builder's own fields, so a second build call gets the empty lists too. Lists that were set
     * are handed over without copying, so the built config shares them with the caller.
     */
    public NotificationConfigImpl build() {
        if (jsonParserFactory == null) {
            throw new IllegalStateException("JsonFactory must be set");
        }
        if (channels == null) {
            channels = new ArrayList<String>(0);
        }
        if (settings == null) {
            settings = new ArrayList<String>(0);
        }
        return new NotificationConfigImpl(
                jsonParserFactory, type, message, eventId, url, data, rawEventData, sign, channels, settings, collapseId, source
        );
    }
}
