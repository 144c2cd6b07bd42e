/*
 * Keeps a string-keyed map of OctopusLauncher objects and hands out launcher builders bound to
 * itself, so builders made from an activity store and look up launchers in this same registry.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ActivityRegistry implements ActivityLauncher, KeyValueStore {
    public final Map<String, OctopusLauncher> registry = new HashMap<>();

    @Override
    public KeyValueStore getId() {
        // The registry acts as its own key-value store.
        return this;
    }

    @Override
    public void remove(String key) {
        this.registry.remove(key);
    }

    @Override
    public OctopusLauncher.Builder createLauncher(Activity activity) {
        return new OctopusLauncher.Builder(activity, this);
    }

    @Override
    public OctopusLauncher get(String key) {
        return this.registry.get(key);
    }

    @Override
    public void put(String key, OctopusLauncher octopusLauncher) {
        this.registry.put(key, octopusLauncher);
    }
}
