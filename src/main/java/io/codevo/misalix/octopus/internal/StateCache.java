package io.codevo.misalix.octopus.internal;

import android.util.Pair;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * In-memory state: hashes of loaded payloads and failed urls, the current session and a cached value
 */
public class StateCache {
    /**
     * hashes of loaded payloads
     */
    public final Set loadedKeys = new HashSet();

    /**
     * hashes of failed urls
     */
    public final Set failedKeys = new HashSet();
    /**
     * first holds the manufacturer, second the CachedValue.
     */
    public Pair cachedPair;
    public DeviceReport session;

    public boolean isLoaded(JSONObject payload) {
        // Only a hash of the JSON text is kept, so payloads whose text hashes equally count as the
        // same.
        int key = StringUtils.hash(payload.toString());
        return loadedKeys.contains(key);
    }

    public void markLoaded(JSONObject payload) {
        // Null payloads are ignored rather than recorded.
        if (payload == null) {
            return;
        }
        int key = StringUtils.hash(payload.toString());
        loadedKeys.add(key);
    }

    public boolean isFailed(String url) {
        // An empty url is never counted as failed.
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        int key = StringUtils.hash(url);
        return failedKeys.contains(key);
    }

    public void markFailed(String url) {
        // Empty urls are not recorded.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        int key = StringUtils.hash(url);
        failedKeys.add(key);
    }

    public void clearFailed() {
        failedKeys.clear();
    }

    public void clearLoaded() {
        loadedKeys.clear();
    }

    public DeviceReport getSession() {
        return session;
    }

    public void setSession(DeviceReport data) {
        this.session = data;
    }

    public boolean hasSession() {
        return session != null;
    }

    public boolean isCachedFor(final String manufacturer) {
        // A cached value only counts if its key is non-empty. A null manufacturer matches a pair
        // stored with null.
        if (cachedPair == null || cachedPair.second == null || StringUtils.isEmpty(((CachedValue) cachedPair.second).getKey())) {
            return false;
        } else {
            return Objects.equals(manufacturer, cachedPair.first);
        }
    }

    public CachedValue getCachedValue(final String manufacturer) {
        if (!isCachedFor(manufacturer)) {
            return null;
        } else {
            return (CachedValue) cachedPair.second;
        }
    }

    public void cachePair(final DeviceReport session, final CachedValue cachedValue) {
        try {
            // A value with an empty key is ignored and the previous pair is kept.
            if (cachedValue != null && !StringUtils.isEmpty(cachedValue.getKey())) {
                // Without a session, the pair is stored under a null manufacturer.
                final String manufacturer = session != null ? session.getManufacturer() : null;
                this.cachedPair = new Pair(manufacturer, cachedValue);
            }
        } catch (Exception ignore) {
        }
    }
}
