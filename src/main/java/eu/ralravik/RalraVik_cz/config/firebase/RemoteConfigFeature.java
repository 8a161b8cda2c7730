package eu.ralravik.RalraVik_cz.config.firebase;

import com.google.android.gms.e.c_2;
import com.google.android.gms.e.h;
import com.google.firebase.e.a_2;

import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

/**
 * Startup feature that fetches remote config and reports ready whether or not the fetch succeeded.
 */
public class RemoteConfigFeature implements Feature {

    public RemoteConfigFeature() {}

    @Override
    public void load(final Listener listener) {
        final a_2 firebaseRemoteConfig = RemoteConfig.getInstance().getRemoteConfig();
        firebaseRemoteConfig.a(RemoteConfig.DATA_CACHE_TTL).a(new c_2<Void>() {
            @Override
            public void onComplete(h<Void> task) {
                // Fetched values are activated only on success; on failure the previous or default
                // values stay in use.
                if (task.b()) {
                    firebaseRemoteConfig.b();
                }

                // Always called so startup never waits on a failed fetch.
                listener.onReady();

            }
        });
    }

    @Override
    public void onStop() {

    }

    @Override
    public int getPriority() {
        return 1;
    }
}
