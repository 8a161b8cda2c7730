/*
 * Holds one lazily built proxy cache server, shared through a static field.
 */
package com.bravotra.sdk.support;

import android.content.Context;

public class CacheHolder {

    private static com.danikula.videocache.HttpProxyCacheServer cache;

    /**
     * The context matters only on the first call; later calls return the same server, built with
     * the first context's cache directory.
     */
    public static com.danikula.videocache.HttpProxyCacheServer getCache(Context context){
        if(cache == null){
            cache = createCache(context);
        }
        return cache;
    }

    // 20 MB cache in the app's cache directory
    private static com.danikula.videocache.HttpProxyCacheServer createCache(Context context){
        com.danikula.videocache.HttpProxyCacheServer cache = new com.danikula.videocache.HttpProxyCacheServer.Builder(context).maxCacheSize(20971520L).cacheDirectory(context.getCacheDir()).build();
        return cache;
    }
}
