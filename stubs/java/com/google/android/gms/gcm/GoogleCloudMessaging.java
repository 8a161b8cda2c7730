package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Cloud Messaging (play-services-gcm, not served by any registry): register
 * gives a token made on this machine, one per process; no server is asked.
 */
public final class GoogleCloudMessaging {

    private static GoogleCloudMessaging instance;

    private final String token = "standin-gcm-" + UUID.randomUUID();

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /**
     * Sender ids are ignored; one token for all.
     */
    public String register(String... senderIds) throws IOException {
        return token;
    }
}
