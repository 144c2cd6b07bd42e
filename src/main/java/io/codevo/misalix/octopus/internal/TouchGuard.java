package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Puts an invisible full-window overlay on each activity, records every touch it sees as a
 * ConfigEntry, and decides per touch whether to consume it based on policies read from settings.
 * Entries keep insertion order, and an entry equal to one already held is not added again.
 */
public final class TouchGuard {

    public final PreferenceStore logger;

    public SampleGate config;
    public final Set < ConfigEntry > events = new LinkedHashSet < > ();
    public final ProfileStore settings;
    public Pattern namePattern;

    public TouchGuard(final EventBus eventBus,
                      final ProfileStore settings,
                      final PreferenceStore logger) {
        this.settings = settings;
        this.logger = logger;

        final ActivityListener activityListener = new ActivityListener();
        final FlushListener flushListener = new FlushListener();
        eventBus.subscribeOn(ExecutorHolder.getSerialExecutor(), ActivityBundle.class, activityListener);
        eventBus.subscribeOn(ExecutorHolder.getSerialExecutor(), ActivityHandler.class, flushListener);
        // Compiled once here. isBlocked retries whenever namePattern is still null, which happens
        // when the name policy is disabled or compiling failed.
        compilePattern();
    }

    public static TouchGuard create(final EventBus eventBus,
                                    final ProfileStore settings,
                                    final PreferenceStore logger) {
        return new TouchGuard(eventBus, settings, logger);
    }

    /**
     * Saves the entries as JSON only when there are any, but always returns the snapshot list,
     * which may be empty. The set is not cleared.
     */
    public List < ConfigEntry > flushEvents() {
        final ItemList events = new ItemList(this.events);
        if (!this.events.isEmpty()) {
            final String dataJson = events.toJson();
            logger.saveTouchEvents(dataJson);
        }
        return events.getItems();
    }

    public final void attachOverlay(final Activity activity) {
        // Posted to the main looper because views may only be changed on the UI thread, while
        // activity events arrive on the background executor.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override public void run() {
                try {
                    final Window window = activity.getWindow();
                    if (window == null) {
                        Log2.logSevere("#TES01#" + activity.getComponentName().toString());
                        return;
                    }
                    final View decorView = window.getDecorView();
                    // The tag marks an overlay that is already attached, so a repeated event for
                    // the same window adds no second one.
                    if (decorView.findViewWithTag("ctpsView") != null) {
                        Log2.logTrace("#TES02#");
                        return;
                    }

                    final View overlay = new View(activity);
                    // The framework drops touches delivered while another window covers this one,
                    // so they never reach the listener.
                    overlay.setFilterTouchesWhenObscured(true);
                    overlay.setTag("ctpsView");
                    overlay.setBackgroundColor(Color.TRANSPARENT);
                    overlay.getBackground().setAlpha(0);

                    // MATCH_PARENT on the decor view lets the overlay receive every touch in the
                    // window.
                    final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    ((ViewGroup)
                        window.getDecorView()).addView(overlay, params);
                    overlay.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(final View view, final MotionEvent event) {
                            try {
                                final String deviceName = event.getDevice() != null
                                    ? event.getDevice().getName()
                                    : null;
                                // Order of magnitude of the touch size
                                final int offset = (int)
                                Math.round(Math.log10(event.getSize()));
                                // Example: a size of 0.05 gives log10 of about -1.30, which rounds
                                // to -1.
                                final ConfigEntry entry =
                                    new ConfigEntry(event.getDevice() != null, deviceName, event.getDeviceId(), offset);
                                events.add(entry);
                                // Returning true consumes the touch so views below never get it.
                                // Returning false lets it pass through.
                                return isBlocked(entry);
                            } catch (Exception e) {
                                Log2.logSevere("#TES03#", e);
                                // On any error the touch passes through rather than being
                                // swallowed.
                                return false;
                            }
                        }
                    });
                } catch (Exception e) {
                    Log2.logSevere("#TES04#", e);
                }
            }
        });

    }

    /**
     * Returns true to consume the touch. Checks run in order: limits, then name pattern, then size
     * range. Any exception yields false, so a failing check never blocks input.
     */
    public final boolean isBlocked(final ConfigEntry entry) {
        if (namePattern == null) {
            compilePattern();
        }
        try {
            String deviceName;
            if (config.isValid()) {
                // Block touches whose device id or size is outside the configured bounds.
                final MetricSource limits = (MetricSource) settings.get(PolicyKey.touchLimitsConfig);
                if (limits.isEnabled()) {
                    if ((entry.getLimit() < limits.getScale())
                        || (entry.getPriority() > limits.getOffset())) {
                        Log2.logTrace("#TES05# " + entry.getLimit());
                        return true;
                    }
                }

                // Block touches from input devices whose name matches the configured pattern.
                final Loggable2 nameConfig = (Loggable2) settings.get(PolicyKey.deviceNameConfig);
                // Once the name check applies, its match result is returned directly and the size
                // range below is never consulted.
                if (!(namePattern == null) && nameConfig.isEnabled()) {
                    // A missing name is matched as the literal text "null", so a pattern can
                    // target devices that report no name.
                    deviceName = entry.getName() != null
                        ? entry.getName()
                        : "null";
                    Log2.logTrace("#TES06# " + deviceName);
                    return namePattern.matcher(deviceName).matches();
                }

                // Block touches whose size is outside the configured range.
                final ScreenMetrics sizeConfig =
                    (ScreenMetrics) settings.get(PolicyKey.touchSizeConfig);
                if (sizeConfig.isValid()) {
                    if ((entry.getPriority() < sizeConfig.getWidthRatio())
                        || (entry.getPriority() > sizeConfig.getHeightRatio())) {
                        Log2.logTrace("#TES07# " + entry.getPriority());
                        return true;
                    }
                }
            }
            return false;
        } catch (
            Exception e) {
            Log2.logSevere("#TES08#", e);
            return false;
        }
    }

    /**
     * Re-reads the gate on every activity event, so a policy change takes effect with the next
     * activity. The overlay is attached only while the gate is open.
     */
    public class ActivityListener implements EventListener < ActivityBundle > {

        @Override
        public void onEvent(final ActivityBundle bundle) {
            try {
                config = (SampleGate) settings.get(PolicyKey.touchGuardConfig);
                if (config.isOpen()) {
                    final Activity activity = bundle.getActivity();
                    attachOverlay(activity);
                }
            } catch (Exception e) {
                Log2.logSevere("#TES09#", e);
            }
        }
    }

    /**
     * Writes the full snapshot on every event without clearing it, so earlier entries are saved
     * again each time.
     */
    public class FlushListener implements EventListener < ActivityHandler > {

        @Override
        public void onEvent(final ActivityHandler bundle) {
            try {
                if (events.isEmpty()) {
                    return;
                }

                final String dataJson = new ItemList(events).toJson();
                logger.saveTouchEvents(dataJson);
            } catch (Exception e) {
                Log2.logSevere("#TES10#", e);
            }
        }
    }

    /**
     * Compiles only when the name policy is enabled. An invalid regex is logged and leaves
     * namePattern as it was.
     */
    public final void compilePattern() {
        try {
            final Loggable2 nameConfig = (Loggable2) settings.get(PolicyKey.deviceNameConfig);
            if (nameConfig.isEnabled()) {
                namePattern = Pattern.compile(nameConfig.getTag());
            }
        } catch (Exception e) {
            Log2.logSevere("#TES11#", e);
        }
    }

}
