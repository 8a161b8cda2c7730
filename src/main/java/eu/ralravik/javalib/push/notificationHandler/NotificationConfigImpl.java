/*
 * Holds one notification's fields and parses its JSON parts only when they are first asked for.
 * Data, event data and the image configuration are each built through the parser factory and
 * cached in non-final fields. The image configuration reads the imgCfg entry of the event data, so
 * asking for it also parses the event data if that hasn't happened yet.
 */
package eu.ralravik.javalib.push.notificationHandler;

import eu.ralravik.javalib.dependency.json.JSONParserFactory;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.List;
import java.util.Map;

public class NotificationConfigImpl implements NotificationConfig {
    /**
     * These caches are filled on the first getter call; while a cache is still null, its getter
     * parses again.
     */
    private Map<String, String> data;
    private Map<String, String> eventData;
    private ImageConfig imageConfig;

    private final JSONParserFactory jsonParserFactory;
    private final String type;
    private final String message;
    private final String eventId;
    private final String url;
    private final String rawData;
    private final String rawEventData;
    private final String sign;
    private final List<String> channels;
    private final List<String> settings;
    private final String collapseId;
    private String source;

    NotificationConfigImpl(
            JSONParserFactory jsonParserFactory,
            String type,
            String message,
            String eventId,
            String url,
            String rawData,
            String rawEventData,
            String sign,
            List<String> channels,
            List<String> settings,
            String collapseId,
            String source
    ) {
        this.jsonParserFactory = jsonParserFactory;
        this.type = type;
        this.message = message;
        this.eventId = eventId;
        this.url = url;
        this.rawData = rawData;
        this.rawEventData = rawEventData;
        this.sign = sign;
        this.channels = channels;
        this.settings = settings;
        this.collapseId = collapseId;
        this.source = source;
    }


    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getRawData() {
        return rawData;
    }

    @Override
    public Map<String, String> getData() {
        if (data == null) {
            data = jsonParserFactory.make(rawData);
        }

        return data;
    }

    @Override
    public Map<String, String> getEventData() {
        if (eventData == null) {
            eventData = jsonParserFactory.make(rawEventData);
        }

        return eventData;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public List<String> getChannels() {
        return channels;
    }

    @Override
    public List<String> getSettings() {
        return settings;
    }

    @Override
    public String getCollapseId() {
        return collapseId;
    }

    @Override
    public String getSource() {
        return source;
    }


    @Override
    public ImageConfig getImageConfig() {
        // EMPTY is non-null, so a fallback result is cached too and preparation runs at most once
        // per instance.
        if (imageConfig == null) {
            imageConfig = prepareImageConfig();
        }
        return imageConfig;
    }

    /**
     * Returns EMPTY when the event data has no imgCfg entry, or when the URL count doesn't match
     * the layout's required count. Example: layout 2 (MOSAIC) with two URLs gives a real config.
     * Layout 2 with one URL, or layout 1 with two URLs, gives EMPTY.
     */
    private ImageConfig prepareImageConfig() {
        ImageConfig res;
        String imgCfg = getEventData().get("imgCfg");
        if (imgCfg == null) {
            res = ImageConfig.EMPTY;
        } else {
            Map<String, String> config = jsonParserFactory.make(imgCfg);
            // The layout entry is text, converted with parseIntSafe before the lookup by id.
            ImageLayout layout = ImageLayout.getById(NumberUtils.parseIntSafe(config.get("layout")));
            // The images entry is itself JSON text, parsed into a list of URL strings whose size
            // is checked against the layout.
            List<String> urls = jsonParserFactory.makeArr(config.get("images"));
            res = layout.isValid(urls.size()) ?
                    new ImageConfig(layout, urls) :
                    ImageConfig.EMPTY;
        }
        return res;
    }
}
