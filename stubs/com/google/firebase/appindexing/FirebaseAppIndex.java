// Stand-in for Firebase App Indexing (firebase-appindexing, not on Maven Central): only the members this app calls.
package com.google.firebase.appindexing;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records the indexables it is given, in memory; there is no on-device search index behind it. */
public class FirebaseAppIndex {
    private static FirebaseAppIndex instance;

    private final List<Indexable> indexables = new ArrayList<>();

    public static synchronized FirebaseAppIndex getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    public Task<Void> update(Indexable... items) {
        synchronized (indexables) {
            indexables.addAll(Arrays.asList(items));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeAll() {
        synchronized (indexables) {
            indexables.clear();
        }
        return Tasks.forResult(null);
    }
}
