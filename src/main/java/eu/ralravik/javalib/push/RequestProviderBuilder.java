package eu.ralravik.javalib.push;

import kotlin.collections.CollectionsKt;

import eu.ralravik.javalib.dependency.json.JSONWrapper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Collects form fields for one push request and checks at build time that exactly the fields in
 * dataFields were set. Each setter overwrites an earlier value for the same key.
 */
public final class RequestProviderBuilder {

    public static final String FIELD_APP_VERSION = "appVersion";
    public static final String FIELD_APP_ID = "appId";
    public static final String FIELD_TOKEN = "token";
    public static final String FIELD_CHANNELS = "channels";
    public static final String FIELD_DISABLED_CHANNELS = "channelsDisabled";
    public static final String FIELD_SETTINGS = "settings";

    private final Set<String> dataFields;
    /**
     * Keeps insertion order, so the post data lists fields in the order the setters were called.
     */
    private final LinkedHashMap<String, String> data;
    private final String serverUrl;

    private final JSONWrapper jsonWrapper;

    /**
     * The dataFields set is kept by reference, not copied, so changes made by the caller after
     * construction affect build().
     */
    public RequestProviderBuilder(@NotNull String serverUrl, @NotNull Set<String> dataFields, @NotNull JSONWrapper jsonWrapper) {
        this.serverUrl = serverUrl;
        this.dataFields = dataFields;
        data = new LinkedHashMap<>();
        this.jsonWrapper = jsonWrapper;
    }


    /**
     * Set List of channels to be subscribed to <br/>
     * Will encode Channel#getChannel() as JSON list of distinct strings
     *
     * @param channels channels to send
     * @return this builder
     */
    public RequestProviderBuilder setChannels(@NotNull List<? extends Channel> channels) {
        data.put(FIELD_CHANNELS, getChannelListJson(channels));
        return this;
    }

    /**
     * @param appId Application identifier.
     * @return this builder
     */
    public RequestProviderBuilder setAppId(@NotNull String appId) {
        data.put(FIELD_APP_ID, appId);
        return this;
    }

    /**
     * @param version Application version string
     * @return this builder
     */
    public RequestProviderBuilder setAppVersion(@NotNull String version) {
        data.put(FIELD_APP_VERSION, version);
        return this;
    }

    /**
     * @param token Unique user device token
     * @return this builder
     */
    public RequestProviderBuilder setToken(@NotNull String token) {
        data.put(FIELD_TOKEN, token);
        return this;
    }

    /**
     * @param settings Unique device settings
     * @return this builder
     */
    public RequestProviderBuilder setSettings(@NotNull String settings) {
        data.put(FIELD_SETTINGS, settings);
        return this;
    }

    /**
     * @param channels List of channels disabled for user device
     * @return this builder
     */
    public RequestProviderBuilder setDisabledChannels(@NotNull List<String> channels) {
        data.put(FIELD_DISABLED_CHANNELS, getStringListJson(channels));
        return this;
    }


    /**
     * Checks that exactly the required fields are set and creates RequestProvider
     *
     * @return request provider with url and post data
     */
    public RequestProvider build() {
        // Both sizes must match and the overlap of dataFields and the set keys must be as large as
        // the key set. A missing, extra or renamed field throws, e.g. required {appVersion, appId,
        // token} with only appVersion and appId set gives 3 != 2.
        if (dataFields.size() != data.keySet().size() || data.keySet().size() != CollectionsKt.intersect(dataFields, data.keySet()).size()) {
            throw new RuntimeException("Diff between required and given fields");
        }

        // Passes a copy of the map, so later setter calls on this builder do not change a provider
        // already built.
        return new RequestProvider(serverUrl, new LinkedHashMap<>(data));
    }


    /**
     * Only the names from getChannel() are sent. Duplicate names are collapsed in
     * getStringListJson.
     */
    private String getChannelListJson(List<? extends Channel> channels) {
        List<String> channelNames = new ArrayList<>(channels.size());
        for (Channel channel : channels) {
            channelNames.add(channel.getChannel());
        }
        return getStringListJson(channelNames);
    }

    /**
     * An empty list still yields a JSON value, so a field set to an empty list counts as present
     * in build().
     */
    private String getStringListJson(List<String> channels) {
        return jsonWrapper.JSONFromCollection(CollectionsKt.distinct(channels));
    }


}
