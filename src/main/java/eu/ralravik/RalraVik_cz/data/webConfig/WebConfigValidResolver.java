package eu.ralravik.RalraVik_cz.data.webConfig;

import java.util.concurrent.TimeUnit;

/**
 * How long a downloaded web config stays valid before the next check downloads it again.
 */
final class WebConfigValidResolver {

    /**
     * Ten minutes, which is 600000 ms.
     */
    private static final long TTL_MS = TimeUnit.MINUTES.toMillis(10);

    private WebConfigValidResolver() {
    }

    static long getTTL() {
        return TTL_MS;
    }
}
