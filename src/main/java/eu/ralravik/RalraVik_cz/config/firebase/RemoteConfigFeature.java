/*
 * Startup feature that fetches remote config with the one-hour cache age and activates the result
 * only when the fetch succeeded. It then reports ready either way, so a failed fetch never holds
 * up startup but leaves the previously active or default values in place.
 */
package eu.ralravik.RalraVik_cz.config.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class RemoteConfigFeature implements Feature {

    public RemoteConfigFeature() {}

    @Override
    public void load(final Listener listener) {
        final FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfig.getInstance().getRemoteConfig();
        firebaseRemoteConfig.fetch(RemoteConfig.DATA_CACHE_TTL).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    firebaseRemoteConfig.activateFetched();
                }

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
