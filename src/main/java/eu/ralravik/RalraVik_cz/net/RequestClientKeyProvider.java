package eu.ralravik.RalraVik_cz.net;

import android.content.Intent;

/**
 * The key under which the download service merges request intents: intents with the same key
 * share one download and all get its result.
 */
interface RequestClientKeyProvider {

    /**
     * Intents that need separate downloads must return different keys.
     */
    String getKey(Intent intent);
}
