package eu.ralravik.RalraVik_cz.net;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * GET requests are merged by URL and headers. A POST request is never merged with another one: it
 * gets its own ident on first sight, which copies of its intent (its retries) keep.
 */
class RequestsClientsManagerImpl implements RequestsClientsManager {

    /**
     * Insertion order is kept, so keys() lists the running downloads in the order they were first
     * added.
     */
    private final Map<String, List<Intent>> intentsByKey = new LinkedHashMap<>();

    private final RequestClientKeyProvider keyProvider = new GetAndPostRequestClientKeyProvider(
            new RequestClientKeyProvider() {
                @Override
                public String getKey(Intent intent) {
                    // The headers are compared by their string form. Two GETs merge only when the
                    // URL and that string are equal.
                    return "GET " + intent.getStringExtra(DownloadService.URL) + " " + intent.getSerializableExtra(DownloadService.HEADERS);
                }
            },
            new RequestClientKeyProvider() {
                @Override
                public String getKey(Intent intent) {
                    if (!intent.hasExtra(DownloadService.POST_INTENT_IDENT)) {
                        // The ident is written into the intent itself. Any later copy of this
                        // intent gets the same key, while a new POST gets a fresh UUID.
                        intent.putExtra(DownloadService.POST_INTENT_IDENT, UUID.randomUUID().toString());
                    }
                    return "POST " + intent.getStringExtra(DownloadService.URL) + " " + intent.getStringExtra(DownloadService.POST_INTENT_IDENT);
                }
            }
    );

    @Override
    public synchronized boolean add(Intent intent) {
        // For a POST this call may add the ident to the intent, so it runs under the same lock as
        // the map update.
        String key = getKeyForIntent(intent);
        List<Intent> intents = intentsByKey.get(key);
        if (intents == null) {
            intents = new ArrayList<>();
            intentsByKey.put(key, intents);
            intents.add(intent);
            return true;
        }
        intents.add(intent);
        return false;
    }

    @Override
    public synchronized int size() {
        return intentsByKey.size();
    }

    @Override
    public synchronized Collection<String> keys() {
        // Returns a copy, so callers can iterate it while other threads add or pop.
        return new ArrayList<>(intentsByKey.keySet());
    }

    @Override
    public String getKeyForIntent(Intent intent) {
        return keyProvider.getKey(intent);
    }

    @Override
    public synchronized void popAll(String key, List<Intent> output) {
        // Removing the key frees it, so the next add() for it returns true again. An unknown key
        // adds nothing to output.
        List<Intent> intents = intentsByKey.remove(key);
        if (intents != null) {
            output.addAll(intents);
        }
    }

    @Override
    public synchronized void removeAll() {
        intentsByKey.clear();
    }
}
