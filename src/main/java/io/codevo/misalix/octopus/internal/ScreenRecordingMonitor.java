/*
 * Tracks whether the screen is being recorded, using the Android screen recording callback. The
 * state and the latest start and stop times live in static fields shared by all instances. The
 * constructor registers the callback, which then updates those fields on the serial executor.
 */
package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import java.util.Calendar;
import java.util.function.Consumer;

public class ScreenRecordingMonitor {

    public final Context context;
    /**
     * Stays null when registration is skipped, which happens on API levels below 35 or without the
     * DETECT_SCREEN_RECORDING permission.
     */
    public static Integer recordingState;
    public static long startMillis;
    public static long stopMillis;

    public ScreenRecordingMonitor(final Context context) {
        this.context = context;
        registerCallback();
    }

    public static Integer getRecordingState() {
        return recordingState;
    }

    public static void onRecordingChanged(final Integer state) {
        // Times are set only on transitions: not visible to visible sets startMillis, and visible
        // to any other state sets stopMillis, so a repeated state keeps the earlier times.
        if (state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
            if (recordingState == WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE) {
                startMillis = Calendar.getInstance().getTimeInMillis();
            }

            recordingState = WindowManager.SCREEN_RECORDING_STATE_VISIBLE;
        } else {
           if (recordingState == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
               stopMillis = Calendar.getInstance().getTimeInMillis();
           }

           recordingState = WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE;
        }
    }

    public static long getStartMillis() {
        return startMillis;
    }

    public static long getStopMillis() {
        return stopMillis;
    }

    public final void registerCallback() {
        try {
            Log2.logWarning("SRSVC01");

            if (Build.VERSION.SDK_INT < 35 || !PermissionUtil.hasPermissions(
                    context,
                    Manifest.permission.DETECT_SCREEN_RECORDING
            )) {
                Log2.logWarning("SRSVC02");
                return;
            }

            // Set before registering, then replaced by the initial state that
            // addScreenRecordingCallback returns.
            recordingState = WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE;

            final WindowManager windowManager =
                (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

            final Consumer<Integer> callback = state -> onRecordingChanged(state);

            recordingState = windowManager.addScreenRecordingCallback(
                ExecutorHolder.getSerialExecutor(),
                callback
            );
        } catch (Exception e) {
            // Any exception during registration is logged rather than rethrown, so construction
            // still completes.
            Log2.logSevere("#SRSVC03#", e);
        }
    }
}
