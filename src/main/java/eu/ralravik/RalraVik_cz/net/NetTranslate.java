package eu.ralravik.RalraVik_cz.net;

import eu.ralravik.RalraVik_cz.utils.Translate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Texts that the data feeds send with their data ("DT÷key|text" rows), for keys such as the short
 * participant statuses. A key the feeds have not sent is looked up in the app's own texts.
 */
public final class NetTranslate implements Translate {

    private static final NetTranslate INSTANCE = new NetTranslate();
    /**
     * ConcurrentHashMap lets put and get run on different threads without locking. It throws on a
     * null key or text.
     */
    private static final Map<String, String> texts = new ConcurrentHashMap<>();

    private NetTranslate() {
    }

    public static NetTranslate instance() {
        return INSTANCE;
    }

    public static void put(String key, String text) {
        texts.put(key, text);
    }

    @Override
    public String get(String key) {
        String text = texts.get(key);
        // A feed text wins over the app's own text for the same key, and a later put replaces an
        // earlier one.
        return text != null ? text : eu.ralravik.RalraVik_cz.Translate.get(key);
    }
}
