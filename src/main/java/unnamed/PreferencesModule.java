package unnamed;

import im.diyalog.core.modules.usagetracker.usages.UsageEvent;
import im.diyalog.core.viewmodel.NeedLoginToMainApp;
import im.diyalog.core.viewmodel.TriggerAppEvent;
import im.diyalog.runtime.mvvm.ValueModel;

/**
 * What the messenger tells the host app (whether it needs its user to log in, commands to carry
 * out, usage of the SDK's screens), the preferences the host app sets, kept in the messenger's
 * settings store, and when the user last pressed on a Diyalog screen. Each observed value is null
 * until something is told.
 */
public class PreferencesModule {

    /**
     * One observed value the host app subscribes to.
     */
    public static class Observed<T> {

        private final ValueModel<T> value;

        public Observed(String name) {
            this.value = new ValueModel<>(name, null);
        }

        public ValueModel<T> value() {
            return value;
        }
    }

    private final ActorContext context;
    private final Observed<NeedLoginToMainApp> loginRequired = new Observed<>("preferences.loginRequired");
    private final Observed<TriggerAppEvent> triggers = new Observed<>("preferences.triggers");
    private final Observed<UsageEvent> usageEvents = new Observed<>("preferences.usageEvents");
    private volatile long lastPressedAt;

    public PreferencesModule(ActorContext context) {
        this.context = context;
    }

    public Observed<NeedLoginToMainApp> loginRequired() {
        return loginRequired;
    }

    public Observed<TriggerAppEvent> triggers() {
        return triggers;
    }

    public Observed<UsageEvent> usageEvents() {
        return usageEvents;
    }

    public void setPreference(String key, String value) {
        context.localStore().putString(key, value);
    }

    /**
     * Changes only a preference that is already set.
     */
    public void updatePreference(String key, String value) {
        SettingsStore store = context.localStore();
        if (store.getString(key) != null) {
            store.putString(key, value);
        }
    }

    public void userPressedToDiyalog() {
        lastPressedAt = System.currentTimeMillis();
    }
}
