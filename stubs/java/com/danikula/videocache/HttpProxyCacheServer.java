package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the video cache's local caching proxy (com.danikula:videocache, not served by any
 * registry): nothing is cached, so a video is played from its own URL.
 */
public final class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * Ignored here; no cache is kept.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder cacheDirectory(File directory) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
