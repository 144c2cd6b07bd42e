package io.codevo.misalix.octopus;

import android.content.Context;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.checkup.CheckupParams;
import io.codevo.misalix.octopus.checkup.CheckupResponse;
import io.codevo.misalix.octopus.event.OctopusEventRegistry;
import io.codevo.misalix.octopus.integrityapi.IntegrityAPI;
import io.codevo.misalix.octopus.internal.AppIdSanitizer;
import io.codevo.misalix.octopus.internal.CertSecrets;
import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.internal.DataSyncManager;
import io.codevo.misalix.octopus.internal.DefaultOctopus;
import io.codevo.misalix.octopus.internal.ExecutorHolder;
import io.codevo.misalix.octopus.internal.EventBus;
import io.codevo.misalix.octopus.internal.JsonBuilder2;
import io.codevo.misalix.octopus.internal.JsonUtils2;
import io.codevo.misalix.octopus.internal.JsonWritable;
import io.codevo.misalix.octopus.internal.Log2;
import io.codevo.misalix.octopus.internal.NativeBridge;
import io.codevo.misalix.octopus.internal.OisLoader;
import io.codevo.misalix.octopus.internal.PreferenceRandomFloat;
import io.codevo.misalix.octopus.internal.PreferenceStore;
import io.codevo.misalix.octopus.internal.SampledOutOctopus;
import io.codevo.misalix.octopus.internal.XorFileStore;
import io.codevo.misalix.octopus.internal.BaseJsonModel;
import io.codevo.misalix.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.misalix.octopus.push.OctopusPushHandler;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.util.Supplier;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base type of the SDK entry point. The static fields are shared by every instance, including the
 * fallback.
 */
@CheckMarker
public abstract class Octopus {

    static {
        // Runs once, when the class is first initialised and before any static method here can
        // run.
        NativeBridge.loadNativeLibrary();
    }

    /**
     * instance is what switchInstance installs. pendingInstance is read only while instance is
     * null.
     */
    public static Octopus instance, pendingInstance;

    public static Context appContext;
    public static OisLoader sdkSession;
    public static String appName;

    public static void init(Context with) {
        // A null context is ignored, and any context stored earlier is kept.
        if (with == null) {
            return;
        }
        // The application context is stored so that a passed-in Activity is not kept alive.
        appContext = with.getApplicationContext();
    }

    public static String getAppName() {
        return Octopus.appName;
    }

    /**
     * @return The set instance, else the pending one, else the default one.
     */
    public static Octopus getInstance() {
        // Lookup order is the installed instance, then the pending one, then the fallback. It
        // never returns null unless fallback has been set to null.
        Octopus instance = Octopus.instance;
        if (instance == null) {
            instance = pendingInstance;
            if (instance == null) {
                instance = DefaultHolder.fallback;
            }
        }
        return instance;
    }

    /**
     * DefaultHolder is initialised on first access, so the fallback is created only when
     * getInstance first finds both fields null.
     */
    public static final class DefaultHolder {
        // Used when no instance has been set.
        public static Octopus fallback = new DefaultOctopus();
    }

    public abstract Octopus build();

    public abstract Task<Boolean> checkAvailability();

    public abstract Task<CheckupResponse> checkup(CheckupParams params);

    /**
     * The default accepts any replacement. An override returning false keeps the current instance
     * installed.
     */
    public boolean canReplace(Octopus other) {
        return true;
    }

    public abstract OctopusIdTokenTask getOctopusIdToken(String audience);

    @NonNull
    public abstract OctopusEventRegistry getEventRegistry();

    public abstract Context getContext();

    public abstract DataSyncManager getStorage();

    public abstract EventBus getProvider();

    public abstract OctopusIdTokenTask getOctopusIdToken();

    public abstract Task<String> fetchTokenAsync();

    @NonNull
    public abstract OctopusPushHandler getPushHandler();

    public abstract UUID getSessionId();

    public void resetSessionId() {
        // Overwrites any existing id. OctopusImpl.getSessionId creates one only when the field is
        // null.
        sessionId = UUID.randomUUID();
    }

    public abstract boolean isActive();

    public abstract void onPause();

    public abstract void shutdown();

    public abstract void setUserId(String id);

    public abstract void setDebug(boolean debug);

    public abstract void setProperties(Map<String, String> properties);

    public void reset() {
    }

    /**
     * The lock is on this object, not on the class, so two different objects can run
     * switchInstance at the same time.
     */
    public synchronized void switchInstance() {
        if (!getInstance().canReplace(this)) {
            return;
        }
        // The old instance is reset before build runs. During build, getInstance still returns the
        // old instance.
        getInstance().reset();
        instance = build();
    }

    public UUID sessionId;

    @CheckMarker
    public static class Builder {

        public Supplier<SSLSocketFactory> sslFactory;
        public OctopusServiceNotificationInfo notificationInfo;
        public final Context context;
        public final Settings2 config;

        /**
         * The app id is sanitised before it is stored. A null context throws here.
         */
        public Builder(Context with, String appId) {
            config = new Settings2();
            config.setAppId(AppIdSanitizer.sanitize(appId));
            this.context = with.getApplicationContext();
        }

        public Context getContext() {
            return context;
        }

        /**
         * Uses from itself, not a copy, and rewrites its app id in place.
         */
        public Builder(Context with, Settings2 from) {
            this.config = from;
            from.setAppId(AppIdSanitizer.sanitize(from.getAppId()));
            this.context = with.getApplicationContext();
        }

        /**
         * The copy shares the same Settings2, so a setter called on either builder changes both.
         */
        public Builder copy() {
            return new Builder(this.context, this.config);
        }

        public Builder enableLogging() {
            config.setDebug(true);
            return this;
        }

        public Builder disableLogging() {
            config.setDebug(false);
            return this;
        }

        public Builder enableStrict() {
            config.setTracking(true);
            return this;
        }

        public Builder enableTracking() {
            config.setStrict(true);
            return this;
        }

        /**
         * Setting a threshold also switches strict on, so sampling applies at build.
         */
        public Builder setThreshold(float threshold) {
            config.setThreshold(threshold);
            config.setStrict(true);
            return this;
        }

        public Builder setAppId(String publicKey) {
            config.setPublicKey(publicKey);
            return this;
        }

        public Builder setAccountId(String accountId) {
            config.setAccountId(accountId);
            return this;
        }

        public Builder setTags(String endpoint) {
            config.setEndpoint(endpoint);
            return this;
        }

        public String getEndpointUrl() {
            return config.getEndpoint();
        }

        public Builder setScopes(String first, String... others) {
            // Replaces the tag list with a new mutable list: first, then others in order. An empty
            // others gives a single tag.
            config.setTags(new LinkedList<>());
            config.getTags().add(first);
            config.getTags().addAll(Arrays.asList(others));
            return this;
        }


        public Builder setRetry(boolean retry) {
            config.setRetry(retry);
            return this;
        }

        public Builder setNotificationInfo(OctopusServiceNotificationInfo pushNotificationConfig) {
            this.notificationInfo = pushNotificationConfig;
            return this;
        }

        public String getEndpoint() {
            return config.getLabel();
        }

        public String getSecret() {
            return config.getAccountId();
        }

        public String getPublicKey() {
            return config.getPublicKey();
        }

        public String getAppId() {
            return config.getAppId();
        }

        public OctopusServiceNotificationInfo getNotificationInfo() {
            return notificationInfo;
        }

        public Builder setLabel(String integrationPlatformKey) {
            config.setLabel(integrationPlatformKey);
            return this;
        }

        public String getPlatformId() {
            return config.getPlatformId();
        }

        public List<String> getTags() {
            return config.getTags();
        }

        public Builder addIntegrityApi(IntegrityAPI system) {
            // One slot per type index. A second API of the same type replaces the first. With two
            // slots, any index outside 0..1 throws ArrayIndexOutOfBoundsException.
            config.getIntegrityApis()[system.getType().getIndex()] = system;
            return this;
        }

        public IntegrityAPI[] getIntegrityApis() {
            return config.getIntegrityApis();
        }

        public Supplier<SSLSocketFactory> getSslFactory() {
            return this.sslFactory;
        }

        public Builder setSslFactory(Supplier<SSLSocketFactory> factory) {
            this.sslFactory = factory;
            return this;
        }

        public boolean isSandbox() {
            return false;
        }

        public boolean isTracking() {
            return config.isTracking();
        }

        public boolean isRetry() {
            return config.isRetry();
        }

        public Octopus build() {

            // Holding the class lock makes concurrent builds run one at a time. Session creation
            // is only queued here and runs outside the lock.
            synchronized (Octopus.class) {

                // Logging is set up first so that the sampling trace and later failures are
                // recorded.
                Log2.init(context, getAppId(), getTags(), getEndpoint(), getSslFactory());

                // A stored random value at or above the threshold leaves this device out.
                if (config.isStrict()) {
                    // The value is keyed by getPlatformId. With the default threshold 0.01, a
                    // value of 0.005 continues and 0.3 is left out.
                    final float value = PreferenceRandomFloat.getOrCreateRandom(context, getPlatformId());
                    if (value >= config.getThreshold()) {
                        Log2.logTrace("#OCT01# " + value + " < " + config.getThreshold());
                        // A sampled-out build returns before any session is queued or an
                        // OctopusImpl2 is created.
                        return new SampledOutOctopus();
                    }
                }

                // createSession blocks in await, so it runs on the serial executor and build
                // returns without waiting. Failures are only logged.
                ExecutorHolder.getSerialExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final OisLoader loader = createSession(getContext(), config.getLabel());
                            loader.saveResult(config);
                        } catch (Exception e) {
                            Log2.logSevere("#OCT03#", e);
                        }
                    }
                });

                return OctopusImpl2.create(this);
            }
        }
    }

    /**
     * Returns the cached session once one exists. appName is used only on the call that creates
     * it.
     */
    public static OisLoader createSession(Context appContext, String appName) throws InterruptedException {

        if (sdkSession != null) {
            return sdkSession;
        }

        final PreferenceStore refresher = PreferenceStore.create(appContext, (String) CertSecrets.certKey.decrypt(), appName);
        final XorFileStore certificateHandler = XorFileStore.create(appContext, refresher);

        // The field is assigned before await. A later call therefore returns this session even if
        // this await was interrupted.
        sdkSession = OisLoader.create(refresher, certificateHandler);
        sdkSession.await();

        return sdkSession;
    }

    /**
     * Configuration held by a Builder and read and written as JSON.
     */
    public static class Settings2 extends BaseJsonModel implements JsonWritable {

        public final String platformId;
        public String appId;
        public String endpoint;
        public String accountId;
        public List<String> tags = Collections.emptyList();

        public String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuSFnnCNn4KrpOEPT/o8L\nVrhHSqHSDqllloQKczks0ZYC0D+9nTLDBHhkBw6KfMEGWYx65WqsYD0n/ptKV9+5\nD9BeG5BH+2tAjwzai3WB5TwLXusPUB4cvi+K3P1MWbq+AgSFva5m4QX+cO8K7Mkh\nVmtcBUo2drWF6A/harOYWt0/v0/UW9wNkmQQf502ZXgf6hw9gH0loKHQiUw0nqIK\nJxefh7BrXEEXyMj3g/JuCpViK88s59SLvLKFnUJ5d0c64UweyK3vDPwJNR+K8fIl\nh3KkVJ8aQlbb4IXERXg87aoW0sIQ/n1jTkYBL5nEvAZgXEld2fM2mUREpjYd0RBp\nrQIDAQAB";
        public boolean debugEnabled = false;
        public boolean trackingEnabled = false;
        public boolean strictMode = false;

        /**
         * With strict on, only devices whose stored value is below this continue.
         */
        public float threshold = 0.01f;

        public boolean retryEnabled = true;

        public String label = "";
        public boolean sandbox = false;

        /**
         * Fixed at two slots, indexed by IntegrityAPI type index. Unset slots stay null.
         */
        public final IntegrityAPI[] integrityApis = new IntegrityAPI[2];

        public Settings2() {
            this.platformId = (String) CertSecrets.certKey.decrypt();
        }

        public void setDebug(boolean debug) {
            this.debugEnabled = debug;
        }

        public void setTracking(boolean tracking) {
            this.trackingEnabled = tracking;
        }

        public boolean isTracking() {
            return this.trackingEnabled;
        }

        public void setStrict(boolean strict) {
            this.strictMode = strict;
        }

        public boolean isStrict() {
            return this.strictMode;
        }

        public void setThreshold(float threshold) {
            this.threshold = threshold;
        }

        public float getThreshold() {
            return threshold;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setRetry(boolean retry) {
            this.retryEnabled = retry;
        }

        public boolean isRetry() {
            return retryEnabled;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public String getPlatformId() {
            return platformId;
        }

        public IntegrityAPI[] getIntegrityApis() {
            return integrityApis;
        }

        @Override
        public void fill(JSONObject json) {
            this.appId = json.optString((String) ConfigKeys.ownerKeyAppId.decrypt());
            this.publicKey = json.optString((String) ConfigKeys.publicKeyKey.decrypt());
            this.endpoint = json.optString((String) ConfigKeys.endpointKey.decrypt());
            this.accountId = json.optString((String) ConfigKeys.accountIdKey.decrypt());
            this.debugEnabled = json.optBoolean((String) ConfigKeys.debugKey.decrypt());
            this.trackingEnabled = json.optBoolean((String) ConfigKeys.trackingKey.decrypt());
            this.strictMode = json.optBoolean((String) ConfigKeys.strictKey.decrypt());
            // A missing threshold reads as NaN. A value >= NaN is always false, so then no device
            // is left out.
            this.threshold = BigDecimal.valueOf(json.optDouble((String) ConfigKeys.thresholdKey.decrypt())).floatValue();
            this.retryEnabled = json.optBoolean((String) ConfigKeys.retryKey.decrypt(), true);
            this.label = json.optString((String) ConfigKeys.labelKey.decrypt(), "");
            try {
                this.tags = JsonUtils2.toStringList(json.getJSONArray((String) ConfigKeys.tagsKey.decrypt()));
            } catch (JSONException ignored) {
                // tags keep their previous value when the array is missing
            }
            this.sandbox = json.optBoolean((String) ConfigKeys.sandboxKey.decrypt(), false);
        }

        @NonNull
        @Override
        public JSONObject toJson() {
            // Writes the same keys that fill reads, so the output can be fed back through fill.
            return new JsonBuilder2()
                    .put((String) ConfigKeys.ownerKeyAppId.decrypt(), appId)
                    .put((String) ConfigKeys.publicKeyKey.decrypt(), publicKey)
                    .putStringList((String) ConfigKeys.tagsKey.decrypt(), tags)
                    .put((String) ConfigKeys.endpointKey.decrypt(), endpoint)
                    .put((String) ConfigKeys.accountIdKey.decrypt(), accountId)
                    .put((String) ConfigKeys.debugKey.decrypt(), debugEnabled)
                    .put((String) ConfigKeys.trackingKey.decrypt(), trackingEnabled)
                    .put((String) ConfigKeys.strictKey.decrypt(), strictMode)
                    .put((String) ConfigKeys.thresholdKey.decrypt(), threshold)
                    .put((String) ConfigKeys.retryKey.decrypt(), retryEnabled)
                    .put((String) ConfigKeys.labelKey.decrypt(), label)
                    .put((String) ConfigKeys.sandboxKey.decrypt(), sandbox);
        }
    }
}
