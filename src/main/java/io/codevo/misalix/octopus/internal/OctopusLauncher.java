/*
 * Starts OctopusActivity and hands it two listeners without putting them in the Intent.
 * Builder.launch() wraps the builder's listeners in an OctopusLauncher and stores it in the
 * KeyValueStore under a fresh random UUID. It then starts the activity on the UI thread, passing
 * only that id as the EXTRA_REGISTRY_ID extra.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.content.Intent;

import io.codevo.misalix.octopus.OctopusActivity;

import java.util.UUID;

public class OctopusLauncher {

    public final ActivityCreateListener callback;
    public final ActivityResultListener settings;

    /**
     * Copies both listeners from the builder at construction, so later setter calls on the builder
     * do not change this launcher.
     */
    public OctopusLauncher(Builder builder) {
        callback = Builder.getCallback(builder);
        settings = Builder.getSettings(builder);
    }

    public ActivityResultListener getSettings() {
        return settings;
    }

    public ActivityCreateListener getCallback() {
        return callback;
    }

    public static class Builder {
        public final Activity activity;
        public ActivityResultListener settings;
        public ActivityCreateListener callback;

        public final KeyValueStore registry;

        public Builder(Activity activity, KeyValueStore registry) {
            this.activity = activity;
            this.registry = registry;
        }

        public Builder setSettings(ActivityResultListener settings) {
            this.settings = settings;
            return this;
        }

        public Builder setCallback(ActivityCreateListener callback) {
            this.callback = callback;
            return this;
        }

        public void launch() {
            final OctopusLauncher provider = new OctopusLauncher(this);
            final String id = UUID.randomUUID().toString();
            // The entry is stored before the start is posted, so it already exists when the
            // activity is started with its id.
            this.registry.put(id, provider);
            final Runnable runnable = () -> startOctopus(id);
            this.activity.runOnUiThread(runnable);
        }

        public final void startOctopus(String id) {
            final Intent intent = new Intent(activity, OctopusActivity.class);
            // setFlags replaces any flags on the intent with FLAG_ACTIVITY_NO_ANIMATION alone, so
            // the activity opens without a transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("EXTRA_REGISTRY_ID", id);
            this.activity.startActivity(intent);
        }

        public static ActivityCreateListener getCallback(Builder builder) {
            return builder.callback;
        }

        public static ActivityResultListener getSettings(Builder builder) {
            return builder.settings;
        }
    }
}
