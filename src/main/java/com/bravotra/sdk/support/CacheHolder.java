package com.bravotra.sdk.support;

import android.content.Context;

public class CacheHolder {

    private static com.c.a.f cache;

    /**
     * Created lazily once. The first caller's context fixes the cache directory, and later
     * contexts are ignored.
     */
    public static com.c.a.f getCache(Context context){
        if(cache == null){
            cache = createCache(context);
        }
        return cache;
    }

    // 20 MB cache in the app's cache directory
    private static com.c.a.f createCache(Context context){
        com.c.a.f cache = new com.c.a.f.a_2(context).a(20971520L).a(context.getCacheDir()).a();
        return cache;
    }
}
