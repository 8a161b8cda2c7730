package eu.ralravik.RalraVik_cz.net;

import android.content.Intent;

import java.util.Collection;
import java.util.List;

/**
 * The clients waiting for each running download, by request key.
 */
interface RequestsClientsManager {

    /**
     * @return true when the intent is the first for its key, so its download has to be started;
     * false when it joins a download already running
     */
    boolean add(Intent intent);

    /**
     * Number of running downloads.
     */
    int size();

    /**
     * The keys of the downloads that are running now.
     */
    Collection<String> keys();

    /**
     * Intents that get the same key share one download.
     */
    String getKeyForIntent(Intent intent);

    /**
     * Moves every intent waiting under the key into the output list; the key is then free again.
     */
    void popAll(String key, List<Intent> output);

    /**
     * Drops every waiting intent without handing any out.
     */
    void removeAll();
}
