/*
 * Keeps the current ConfigPayload profile: it loads the profile from the file ps.lpr on the serial
 * executor at construction and saves newer profiles back to that file. loadedLatch opens once that
 * first load ends, whether it worked or not, and readers wait either briefly (execute3) or fully
 * (awaitReady). execute3 builds providers from the profile's extras map, keyed by each factory's
 * tag, and caches them until a new profile is saved. Changed extras keys are published to the
 * RuntimeContext, and the saved profile's label is kept through KeyCallback so a repeat of the
 * same profile can be spotted.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class PolicyStore implements TaskRunner2 {

    /**
     * Counted down exactly once, in the loader's finally block, so waiters are released even when
     * loading fails.
     */
    public final CountDownLatch loadedLatch = new CountDownLatch(1);
    /**
     * Providers built by execute3, keyed by factory; saveProfile replaces the whole map, and
     * initDefaults drops the entries for two factories.
     */
    public Map<ProviderFactory, Object> cache = new HashMap<ProviderFactory, Object>();

    public final Context context;
    public final KeyCallback source;
    public final XorFileStore storage;
    public final RuntimeContext reporter;
    /**
     * Null until loaded, and it stays null when the stored file is missing or cannot be parsed.
     */
    public ConfigPayload profile;

    public PolicyStore(final Context context, KeyCallback source, final XorFileStore storage, RuntimeContext reporter) {
        this.context = context;
        this.source = source;
        this.storage = storage;
        this.reporter = reporter;
        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] stored = storage.readFile("ps.lpr");
                    profile = new ConfigPayload();
                    profile.fill(new JSONObject(new String(stored)));
                } catch (Exception e) {
                    // On any load failure the stored label is cleared, so the next saveProfile
                    // cannot skip a profile by matching the old label.
                    PolicyStore.this.source.storeKey(null);
                    profile = null;
                } finally {
                    PolicyStore.this.loadedLatch.countDown();
                }
            }
        });
    }

    public static PolicyStore create(final Context context, KeyCallback source, final XorFileStore storage, RuntimeContext reporter) {
        return new PolicyStore(context, source, storage, reporter);
    }

    @Override
    public <P> P execute3(ProviderFactory<P> factory) {
        try {
            // Waits at most 100 ms for the first load; on timeout or interrupt it carries on, and
            // if no profile has been loaded yet the defaults are used.
            awaitLoaded(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
        }

        // Defaults come from createDefault when there is no profile, no extras, or no entry for
        // the factory's tag, and these defaults are never cached.
        if (profile == null || CollectionUtils2.isMapEmpty(profile.getExtras()) || !profile.getExtras().containsKey(factory.getTag())) {
            return factory.getSource().createDefault();
        } else {

            if (cache.containsKey(factory)) {
                return (P) cache.get(factory);
            }

            String key = profile.getExtras().get(factory.getTag());
            // Example: if extras map the factory's tag to the string s, the result is create(s),
            // and later calls with the same factory return that cached object without calling
            // create again.
            P provider = factory.getSource().create(key);
            cache.put(factory, provider);

            return provider;
        }
    }

    /**
     * Empty list before any profile exists; otherwise the profile's rules are mapped through
     * ModelMapper.
     */
    public List<ReportRecord2> getApps() {
        if (profile == null) {
            return Collections.emptyList();
        }

        return ModelMapper.instance.toTargetList(profile.getRules());
    }

    public List<ServerSettings> getRules() {
        if (profile == null) {
            return Collections.emptyList();
        }

        return ItemMapper.instance.toDtoList(profile.getFindings());
    }

    /**
     * Makes sure a profile exists, then writes the entries below into its extras, each with the
     * value decoded from HeaderKeys3.firstKey. It drops the cached providers for providerA and
     * providerJ so execute3 rebuilds them, and it publishes the keys as changed. Nothing is
     * written to storage here.
     */
    public void initDefaults() {

        if (profile == null) {
            profile = new ConfigPayload();
            profile.withExtras(new HashMap<String, String>());
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put(((String) LookupKeys.stringKey1.decrypt()), (String) HeaderKeys3.firstKey.decrypt());
        map.put(((String) LookupKeys.stringKey10.decrypt()), (String) HeaderKeys3.firstKey.decrypt());

        cache.remove(PolicyKey.providerA);
        cache.remove(PolicyKey.providerJ);

        for (Map.Entry<String, String> entry : map.entrySet()) {
            profile.getExtras().put(entry.getKey(), entry.getValue());
        }


        reporter.publish(new ItemSetHolder(map.keySet()));
    }

    public void awaitReady() throws InterruptedException {
        loadedLatch.await();
    }

    public ConfigPayload getProfile() {
        return profile;
    }

    public List<DataModel> getSettings() {
        // Returns the profile's own list rather than a copy, so callers share it with the profile.
        if (profile == null || CollectionUtils2.isEmpty(profile.getObservations())) {
            return Collections.emptyList();
        }

        return profile.getObservations();
    }

    public void awaitLoaded(long timeout, TimeUnit unit) throws InterruptedException {
        loadedLatch.await(timeout, unit);
    }

    /**
     * Publishes the extras keys that differ between the current profile and updatedProfile: added
     * keys, keys with changed values and removed keys. Example: old {a=1, b=2} against new {a=1,
     * c=4} publishes {b, c}, because c is new and b was removed. With no current profile every new
     * key is published. Exceptions are logged, not thrown.
     */
    public void reportChanges(ConfigPayload updatedProfile) {
        try {

            ConfigPayload existingProfile = profile;
            if (updatedProfile == null) {
                return;
            }

            if (existingProfile == null) {
                reporter.publish(new ItemSetHolder(updatedProfile.getExtras().keySet()));
                return;
            }

            // Equal labels are taken to mean the same profile, so the extras are not compared at
            // all.
            if (existingProfile.getLabel().equals(updatedProfile.getLabel())) {
                return;
            }

            Set<String> changed = new HashSet<String>(updatedProfile.getExtras().keySet());
            for (Map.Entry<String, String> check : updatedProfile.getExtras().entrySet()) {
                if (existingProfile.getExtras().containsKey(check.getKey())) {
                    String value = check.getValue();
                    if (value.equals(existingProfile.getExtras().get(check.getKey()))) {
                        changed.remove(check.getKey());
                    }
                }
            }

            for (Map.Entry<String, String> check : existingProfile.getExtras().entrySet()) {
                if (!updatedProfile.getExtras().containsKey(check.getKey())) {
                    changed.add(check.getKey());
                }
            }

            reporter.publish(new ItemSetHolder(changed));
        } catch (Exception ex) {
            Log2.logSevere("#PAR02#", ex);
        }
    }

    /**
     * The stored label, when it is not empty, is sent as the ph query parameter.
     */
    public HttpRequest<ConfigPayload> getRequestParams() {
        HttpRequest<ConfigPayload> request = OctopusApiEndpoints.parametersRequest();
        String label = source.getKey();
        if (StringUtils.isNotEmpty(label)) {
            request.addQuery("ph", label);
        }

        return request;
    }

    /**
     * Synchronized so that concurrent saves cannot interleave their compare, replace and write
     * steps.
     */
    public synchronized void saveProfile(ConfigPayload newProfile) {

        if (newProfile == null) {
            return;
        }

        String key = source.getKey();
        // A profile whose label equals the stored one is treated as already saved and is dropped
        // before any change is reported.
        if (StringUtils.isNotEmpty(newProfile.getLabel()) && newProfile.getLabel().equals(key)) {
            return;
        }

        // Report about the changes that happened between the previous profile
        // and the new one.
        reportChanges(newProfile);

        // Keep the profile in memory and persist.
        profile = newProfile;
        // A new cache makes execute3 rebuild its providers from the new extras.
        cache = new HashMap<ProviderFactory, Object>();

        byte[] data = profile.toJsonString().getBytes();
        try {
            // The label is stored only after the write succeeds; if the write throws, the
            // in-memory profile has still been replaced but the stored label stays as it was.
            storage.writeFile("ps.lpr", data);
            source.storeKey(newProfile.getLabel());
        } catch (Exception e) {
            Log2.logSevere("#PAR01#", e);
        }

    }

    /**
     * Supplies and stores the label of the last saved profile.
     */
    public static interface KeyCallback {
        String getKey();

        void storeKey(String key);
    }

}
