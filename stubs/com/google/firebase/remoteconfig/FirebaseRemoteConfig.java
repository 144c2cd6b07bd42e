// Stand-in for Firebase Remote Config (firebase-config, not on Maven Central): only the members this app calls.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/**
 * Keeps the in-app defaults (a defaultsMap XML of entry/key/value) and answers from them. There is
 * no Remote Config server here: a fetch completes successfully and brings nothing new.
 */
public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();
    private FirebaseRemoteConfigSettings settings;

    /**
     * Unlike Firebase, whose getInstance throws when no default FirebaseApp is initialized, this
     * stub hands out its instance without one; only setDefaultsAsync needs the default app.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the defaults XML through the default FirebaseApp's context; fails if there is none. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            Map<String, String> parsed = new HashMap<>();
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            try {
                String tag = null;
                String key = null;
                String value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) {
                            key = parser.getText();
                        } else if ("value".equals(tag)) {
                            value = parser.getText();
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName())) {
                            if (key != null) {
                                parsed.put(key, value == null ? "" : value);
                            }
                            key = null;
                            value = null;
                        }
                        tag = null;
                    }
                }
            } finally {
                parser.close();
            }
            synchronized (defaults) {
                defaults.putAll(parsed);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored and nothing reads them, so the minimum fetch interval that
        // Firebase applies to fetches has no effect here.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated: the task answers false. */
    public Task<Boolean> fetchAndActivate() {
        info.setLastFetchStatus(LAST_FETCH_STATUS_SUCCESS);
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Only "true" in any case or "1" counts as true in this stub, while Firebase also takes
        // values such as "yes", "on" or "t" as true.
        return value != null && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = value(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private String value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
