package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (not served by any registry): gives a token made on this
 * machine, one per process; no server is asked.
 */
public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    // An FCM token reads "<instance id>:<key>"; the app tells it from a GCM token by the ':'.
    private final String token = "standin:" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The task is already complete when returned.
     */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
