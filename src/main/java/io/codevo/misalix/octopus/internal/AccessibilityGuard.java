package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvano.AccessibilityEventFactory;

import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Shields the app from accessibility services while the configured conditions hold.
 * Depending on the {@link StatusFlags} configuration it swaps the accessibility
 * manager's service field for a filtering proxy and sets a blocking accessibility
 * delegate on the root views of the tracked activities.
 */
@SuppressLint("PrivateApi")
public final class AccessibilityGuard extends BusModule {

    /**
     * Supplies the stored configuration that onDispose reads under ProviderRegistry.providerJ.
     */
    public final ProfileStore eventSource;
    public final IntegrityStatusProvider statusSource;
    public final android.content.Context context;
    public final ActivityProvider activityTracker;

    /**
     * Grows by one entry each time enableSwaps runs, and nothing here removes entries, so restore
     * walks every entry ever recorded.
     */
    public final List<FieldSwap> swaps = new ArrayList<>();
    public StatusFlags config;
    public boolean started;
    public ActivityResumeListener activityListener;
    /**
     * Written on the executor that runs the listeners and read by the delegate on the main thread.
     */
    public boolean accessibilityActive;
    public View.AccessibilityDelegate delegate;
    public StatusChangeListener statusListener;
    public ConfigChangeListener configListener;

    /**
     * Prepares the accessibility manager proxy, loads the stored configuration and
     * subscribes to configuration updates.
     */
    public AccessibilityGuard(android.content.Context ctx, ProfileStore events, IntegrityStatusProvider profile, EventBus sub, ActivityProvider activityTracker) {
        super(sub);
        this.started = false;
        this.accessibilityActive = false;
        this.config = new StatusFlags(0);
        // One delegate instance is shared by every activity root. It checks state at each call
        // instead of being removed.
        this.delegate = new BlockingAccessibilityDelegate();
        this.context = ctx;
        this.eventSource = events;
        this.statusSource = profile;
        this.activityTracker = activityTracker;
        this.configListener = new ConfigChangeListener();

        // Captures the service before any swap is applied, so this first entry holds the unproxied
        // value.
        installProxy();
        // Runs the same asynchronous load-then-start-or-stop step used on dispose, to pick up the
        // stored config.
        onDispose();
        // Updates go to the same executor as the initial load, so they are queued behind it.
        sub.subscribeOn(ExecutorHolder.getSerialExecutor(), ConfigWrapper.class, configListener);
    }

    @Override
    public void onDispose() {
        // Loads the stored configuration and starts or stops the module accordingly
        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                config = eventSource.getValue(ProviderRegistry.providerJ);
                Log2.logWarning("#HAM14#" + config.getFlags());
                // Only a threatened config starts the module. Any other config stops it.
                if (config.isThreatened()) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    public String[] getTopics() {
        return new String[]{(String) BusTopics.accessibilityTopic.decrypt()};
    }

    @Override
    public void onStart() {
        // Repeated starts are ignored, so listeners are never subscribed twice.
        if (started) return;

        Log2.logWarning("#HAM01#" + config.getFlags());
        started = true;

        // Subscribe to status + activity events
        statusListener = new StatusChangeListener();
        activityListener = new ActivityResumeListener();

        // Both listeners use the same executor as config updates.
        topics.subscribeOn(ExecutorHolder.getSerialExecutor(), IntegrityResult.class, statusListener);
        topics.subscribeOn(ExecutorHolder.getSerialExecutor(), ActivityBridge.class, activityListener);

        // Apply protections immediately based on current session status
        applyStatus(statusSource.getStatus());
    }

    @Override
    public void onStop() {
        // Repeated stops are ignored, so unsubscribe and restore run once per start.
        if (!started) return;

        Log2.logWarning("#HAM02#" + config.getFlags());
        started = false;

        // Unsubscribe from the status and activity events
        topics.unsubscribe(IntegrityResult.class, statusListener);
        topics.unsubscribe(ActivityBridge.class, activityListener);

        statusListener = null;
        activityListener = null;
        // Views keep the delegate they were given. Only the manager field is put back.
        disableSwaps();
    }

    /**
     * Evaluates the current session status and enables or disables protections
     * accordingly. When enabled, activates the hook swap and/or the delegate if
     * their respective config flags are set. When disabled, restores the swaps.
     *
     * @param status current detection result; may be {@code null}
     */
    private void applyStatus(RuntimeIntegrityStatus status) {
        // Stored before acting, so the delegate and the listeners see the new state.
        accessibilityActive = shouldEnable(status);
        Log2.logWarning("#HAM03#" + accessibilityActive);

        if (accessibilityActive) {
            // Apply accessibility hook module
            if (config.hasFlag(StatusFlags.StatusFlag.HOOK_ENABLED)) {
                enableSwaps();
            } else {
                disableSwaps();
            }

            // Apply accessibility delegates to activities
            if (config.hasFlag(StatusFlags.StatusFlag.DELEGATE_ENABLED)) {
                applyToActivities();
            }
        } else {
            disableSwaps();
        }
    }

    /**
     * Decides whether protections should be active, based on the config flags
     * and the session status:
     *
     * <ul>
     *   <li>never while the module is not started;</li>
     *   <li><b>ALWAYS_ENABLED</b> — always;</li>
     *   <li><b>MALWARE_DETECTED</b> — when malware is detected;</li>
     *   <li><b>ACCESSIBILITY_ENABLED</b> — when accessibility is enabled;</li>
     *   <li><b>MALWARE_AND_ACCESSIBILITY_ENABLED</b> — when both are detected.</li>
     * </ul>
     *
     * @param status current integrity status; may be {@code null}
     * @return {@code true} when protections should be enabled
     */
    private boolean shouldEnable(RuntimeIntegrityStatus status) {
        if (!started) return false;

        // ALWAYS_ENABLED — active regardless of session status
        if (config.hasFlag(StatusFlags.StatusFlag.ALWAYS_ENABLED)) return true;

        // No status received yet — no basis for conditional activation
        if (status == null) return false;

        // MALWARE_DETECTED — active only when malware is present
        if (status.isMalwareDetected() && config.hasFlag(StatusFlags.StatusFlag.MALWARE_DETECTED)) {
            return true;
        }

        // ACCESSIBILITY_ENABLED — active only when accessibility is enabled
        if (status.isAccessibilityEnabled() && config.hasFlag(StatusFlags.StatusFlag.ACCESSIBILITY_ENABLED)) {
            return true;
        }

        // MALWARE_AND_ACCESSIBILITY_ENABLED — both malware and accessibility detected
        return status.isMalwareDetected() && status.isAccessibilityEnabled()
                && config.hasFlag(StatusFlags.StatusFlag.MALWARE_AND_ACCESSIBILITY_ENABLED);
    }

    /**
     * Wraps the accessibility manager's service field in a dynamic proxy and
     * records the swap in {@link #swaps} without applying it. The proxy drops
     * {@code sendAccessibilityEvent}, answers {@code addClient} with 0 and
     * {@code addAccessibilityInteractionConnection} with -1, replaces event
     * arguments with empty events and forwards other calls to the original
     * service; calls without arguments return {@code null}.
     */
    public final void installAccessibilityProxy(){
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // The interface and field names are kept encrypted. A failure in any reflective step
            // leaves swaps unchanged and is logged.
            Class<?>[] interfaces = new Class<?>[]{Class.forName((String) EncodedSettings.encodedA.decrypt())};
            Field field = am.getClass().getDeclaredField((String) EncodedSettings.encodedB.decrypt());
            field.setAccessible(true);
            Object original = field.get(am);

            Object proxy = java.lang.reflect.Proxy.newProxyInstance(
                    Context.class.getClassLoader(),
                    interfaces,
                    new java.lang.reflect.InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Checked first, so any no-argument call returns null without reaching
                            // the original service.
                            if (args == null || args.length == 0) {
                                return null;
                            }

                            if (method == null) {
                                return null;
                            }

                            if ("sendAccessibilityEvent".equals(method.getName())) {
                                // Each override applies only when the return type matches.
                                // Otherwise the call falls through and is forwarded with its event
                                // replaced.
                                if(void.class.equals(method.getReturnType())){
                                    return null;
                                }
                            } else if ("addClient".equals(method.getName())) {
                                if(long.class.equals(method.getReturnType())){
                                    return 0;
                                }
                            } else if ("addAccessibilityInteractionConnection".equals(method.getName())) {
                                if(int.class.equals(method.getReturnType())){
                                    return -1;
                                }
                            }

                            if(args[0] instanceof AccessibilityEvent){
                                // From API 30 (R) the empty event comes from the factory. Earlier
                                // versions use obtain().
                                args[0] = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AccessibilityEventFactory.newAccessibilityEvent() : AccessibilityEvent.obtain();
                            }

                            return method.invoke(original, args);
                        }
                    }
            );

            // Recorded only. apply() performs the field write later.
            swaps.add(new FieldSwap(am, field, original, proxy));
        } catch (Exception e) {
            Log2.logSevere("#HAM05#", e);
        }
    }

    /** Installs a fresh proxy entry and applies all recorded swaps. */
    public final void enableSwaps() {
        Log2.logWarning("#HAM12#");
        // Every activation adds a new entry before applying.
        installAccessibilityProxy();

        for (FieldSwap swap : swaps) {
            // apply() skips entries that are already swapped, so each entry is written at most
            // once per enable.
            swap.apply();
        }
    }

    /** Restores the original values of all recorded swaps. */
    public final void disableSwaps() {
        Log2.logWarning("#HAM13#");
        for (FieldSwap swap : swaps) {
            // restore() skips entries that were never applied.
            swap.restore();
        }
    }

    /**
     * Posts the blocking accessibility delegate to every tracked activity;
     * failures are logged per activity.
     */
    public final void applyToActivities() {
        for (Activity activity : activityTracker.getActivities()) {
            try {
                // Only the posting can fail here. Errors inside the posted runnable are caught in
                // applyDelegateToView.
                postDelegate(activity);
            } catch (Throwable e) {
                Log2.logSevere("#HAM15#" + activity.getComponentName(), e);
            }
        }
    }

    /** Prepares the initial proxy swap entry. */
    public final void installProxy() {
        installAccessibilityProxy();
    }

    /**
     * Posts the delegate installation for the given activity to the main thread.
     *
     * @param activity the activity to modify; may be {@code null}
     */
    public final void postDelegate(Activity activity) {
        // AccessibilityDelegate must be set on the UI thread
        new Handler(Looper.getMainLooper()).post(() -> applyDelegateToView(activity));
    }

    public final void applyDelegateToView(Activity activity) {
        // A null activity is ignored.
        if (activity == null) return;
        try {
            // Apply delegate to the root of the activity's content view
            View decorView = activity.findViewById(android.R.id.content);
            if (decorView == null) return;

            // getRootView() returns the topmost view of the hierarchy, so the delegate covers the
            // whole window. The content view is the fallback.
            View rootView = decorView.getRootView();
            Log2.logWarning("#HAM16#" + activity.getComponentName());
            if (rootView != null) {
                // Replaces any delegate set earlier on this view.
                rootView.setAccessibilityDelegate(delegate);
            } else {
                decorView.setAccessibilityDelegate(delegate);
            }
        } catch (Throwable e) {
            Log2.logSevere("#HAM17#" + activity.getComponentName(), e);
        }
    }

    /**
     * Accessibility delegate that hides node info and drops accessibility events
     * while protections are active and the delegate flag is set.
     */
    public class BlockingAccessibilityDelegate extends View.AccessibilityDelegate {
        @Override
        @Nullable
        public AccessibilityNodeProvider getAccessibilityNodeProvider(@NonNull View host) {
            return new AccessibilityNodeProvider() {
                @Override
                @Nullable
                public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                    // State is read at each call, so the same delegate blocks or passes through as
                    // protections change.
                    if(accessibilityActive && config.hasFlag(StatusFlags.StatusFlag.DELEGATE_ENABLED)){
                        return null;
                    }
                    else return super.createAccessibilityNodeInfo(virtualViewId);
                }
            };
        }
        @Override
        public boolean onRequestSendAccessibilityEvent(@NonNull ViewGroup host, @NonNull View child, @NonNull AccessibilityEvent event) {
            if(accessibilityActive && config.hasFlag(StatusFlags.StatusFlag.DELEGATE_ENABLED)){
                // Returning false stops the child's event from travelling further up the
                // hierarchy.
                return false;
            }
            else return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    /**
     * Status-change listener — re-evaluates protections on an integrity result
     * unless they are already active.
     */
    public class StatusChangeListener implements EventListener<IntegrityResult> {
        @Override
        public void onEvent(IntegrityResult status) {
            Log2.logWarning("#HAM11#");
            // Once active, status results no longer change protections. Only a config
            // re-evaluation or a stop does.
            if (accessibilityActive) {
                return;
            }

            applyStatus(status.getStatus());
        }
    }

    /**
     * Activity listener — applies the blocking delegate to a reported activity
     * when protections are active and the delegate config flag is set.
     */
    public class ActivityResumeListener implements EventListener<ActivityBridge> {
        @Override
        public void onEvent(ActivityBridge event) {
            Activity act = event.getActivity();
            if (act == null) return;
            // Events arrive only while started, because the listener is unsubscribed on stop.
            if (accessibilityActive && config.hasFlag(StatusFlags.StatusFlag.DELEGATE_ENABLED)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // postDelegate posts again, so the delegate is set on a later
                            // main-thread pass.
                            postDelegate(act);
                        } catch (Exception e) {
                            Log2.logSevere("#HAM15#" + act.getComponentName(), e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Config-update listener — stores the new configuration and, when it is
     * threatened, starts the module or re-evaluates the current status.
     */
    public class ConfigChangeListener implements EventListener<ConfigWrapper> {
        @Override
        public void onEvent(ConfigWrapper event) {
            // Stored even when not threatened, so the delegate sees the new flags at once.
            config = event.getConfig();
            Log2.logWarning("#HAM04#" + config.getFlags());
            // A config that is not threatened is stored but neither stops the module nor restores
            // swaps.
            if (config.isThreatened()) {
                if (!started) {
                    start();
                } else {
                    applyStatus(statusSource.getStatus());
                }
            }
        }
    }

    /**
     * Reflective field swap between an original value and a proxy.
     */
    public static class FieldSwap {
        /**
         * The object that owns the field. For this module, that is the accessibility manager.
         */
        public final Object restoreOriginal;
        public final Field field;
        public final Object original;
        public final Object proxy;
        /**
         * Guards apply and restore, so each writes only on a state change.
         */
        public boolean swapped;

        public FieldSwap(Object restoreOriginal, Field field, Object original, Object proxy) {
            this.restoreOriginal = restoreOriginal;
            this.field = field;
            this.original = original;
            this.proxy = proxy;
            this.swapped = false;
        }

        /** Replaces the target field's value with the proxy instance. */
        public void apply() {
            if (swapped) return;
            try {
                field.set(restoreOriginal, proxy);
                // Set only after a successful write, so a failed apply is attempted again next
                // time.
                swapped = true;
            } catch (IllegalAccessException e) {
                Log2.logSevere("#HAM10#", e);
            }
        }
        /** Restores the field to its original value. */
        public void restore() {
            if (!swapped) return;
            try {
                field.set(restoreOriginal, original);
                // Set only after a successful write, so a failed restore keeps the swap marked
                // active.
                swapped = false;
            } catch (IllegalAccessException e) {
                Log2.logSevere("#HAM10#", e);
            }
        }

        public boolean isSwapped() {
            return swapped;
        }
    }
    public static AccessibilityGuard create(android.content.Context ctx, ProfileStore events, IntegrityStatusProvider profile, EventBus sub, ActivityProvider activityTracker) {
        return new AccessibilityGuard(ctx, events, profile, sub, activityTracker);
    }
}
