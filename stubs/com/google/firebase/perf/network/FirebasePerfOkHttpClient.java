// Stand-in for Firebase Performance Monitoring (firebase-perf, not on Maven Central): only the members this app calls.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

/** No network metrics are recorded here: the call simply runs. */
public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
