// Stand-in for Google Cloud Messaging (play-services-gcm, not on Maven Central): only the members this app calls.
package com.google.android.gms.gcm;

import android.content.Context;
import java.io.IOException;

/** GCM has been shut down, so registration always fails with SERVICE_NOT_AVAILABLE. */
public class GoogleCloudMessaging {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    private static GoogleCloudMessaging instance;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }
}
