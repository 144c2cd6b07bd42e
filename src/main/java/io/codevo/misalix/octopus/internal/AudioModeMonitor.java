/*
 * Watches whether the device audio is in AudioManager.MODE_IN_COMMUNICATION and mirrors that into
 * shared state. Entering the mode stores the current time with AppRegistry and registers this
 * class with the tracker; leaving it clears the time and unregisters. The constructor calls
 * onDispose at once, which reads a poll interval from config on the serial executor and then calls
 * start or stop. onStart uses a mode-change listener on API 31 and later and a repeating poller on
 * older versions, and onStop tears down whichever was set up. The inherited paused flag makes
 * onStart and onStop alternate.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AudioModeMonitor extends BaseIntegrityCheck {

    public final Context context;
    /**
     * Last seen communication-mode state. The listener and poller write it, isActive3 reads it,
     * and the poller compares against it so that only transitions act.
     */
    public boolean modeActive = false;
    public final Reporter tracker;
    public final PolicyStore config;
    /**
     * Seconds between polls on pre-31 devices. It is loaded from config in onDispose, and onStart
     * uses it as the poller's delay.
     */
    public int pollSeconds = 0;
    /**
     * Set only by onStart on pre-31 devices; onStop cancels it.
     */
    public ScheduledFuture pollTask;
    /**
     * Set by onStart on API 31 and later; onStop removes it and clears it.
     */
    public AudioManager.OnModeChangedListener modeListener;


    public AudioModeMonitor(
            Context context,
            Reporter tracker,
            PolicyStore config,
            RuntimeContext runtime ) {

        super(runtime);

        this.context = context;
        this.tracker = tracker;
        this.config = config;

        // Applies the configured interval immediately, so a new monitor starts or stops itself
        // without an extra call; the work runs asynchronously on the serial executor.
        onDispose();
    }

    public static AudioModeMonitor create(Context ctx,
                                          Reporter tracker,
                                          PolicyStore config,
                                          RuntimeContext runtime) {
        return new AudioModeMonitor(ctx, tracker, config, runtime);
    }

    @Override
    public String[] getTopics() {
        return new String[]{ (String) DataStringCollection.stringKey3.decrypt() };
    }

    @Override
    public void onDispose() {
        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Config must yield a non-null Integer here, because the result is unboxed into an
                // int.
                pollSeconds = (Integer) config.execute3( PolicyKey.providerC );

                // A value of 0 or below disables monitoring. For example, 5 runs with a 5-second
                // poll interval on older devices, while -1 stops.
                if (pollSeconds > 0) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    /**
     * Acts on every mode change AudioManager reports. The communication mode sets the flag, stores
     * the time and registers; any other mode clears them, even if they are already clear.
     */
    @RequiresApi(api = 31)
    public class ModeListener implements AudioManager.OnModeChangedListener {
        @Override
        public void onModeChanged(int mode) {
            if (mode == AudioManager.MODE_IN_COMMUNICATION) {
                modeActive = true;

                Log2.logWarning("#VCSSS01#");

                AppRegistry.getInstance().setEndTime(System.currentTimeMillis());

                tracker.registerClass(AudioModeMonitor.class);
            } else {
                modeActive = false;

                Log2.logWarning("#VCSSS02#");

                AppRegistry.getInstance().setEndTime(null);

                tracker.unregisterClass(AudioModeMonitor.class);
            }
        }
    }

    /**
     * Reads the mode once per run and acts only when it differs from modeActive, so repeated polls
     * in the same mode don't re-register or overwrite the stored time. With modes NORMAL,
     * IN_COMMUNICATION, IN_COMMUNICATION, NORMAL, it registers once at the second run and
     * unregisters once at the fourth.
     */
    public class ModePoller implements Runnable {
        @Override
        public void run() {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = audio.getMode();
            if (mode == AudioManager.MODE_IN_COMMUNICATION) {
                if (!modeActive) {
                    modeActive = true;

                    Log2.logWarning("#VCSSS01#");

                    AppRegistry.getInstance().setEndTime(System.currentTimeMillis());

                    tracker.registerClass(AudioModeMonitor.class);
                }
            } else if (modeActive) {
                modeActive = false;

                Log2.logWarning("#VCSSS02#");

                AppRegistry.getInstance().setEndTime(null);

                tracker.unregisterClass(AudioModeMonitor.class);
            }
        }
    }

    @Override
    public void onStop() {
        // Runs only after a matching onStart, since paused is true while monitoring is set up.
        if (!paused)
            return;
        // Clears the stored time before teardown, so it is reset even if a later step throws.
        AppRegistry.getInstance().setEndTime(null);
        try {
            Log2.logWarning("#VCSSS04#");
            if (pollTask != null) {
                Log2.logWarning("#VCSSS05#");
                // Passing false lets a poll that is already running finish instead of interrupting
                // it.
                pollTask.cancel(false);
            }
            // Uses the same API 31 bound as onStart, because the mode-listener methods exist only
            // from S.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && modeListener != null) {
                Log2.logWarning("#VCSSS06#");
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audio.removeOnModeChangedListener(modeListener);
                modeListener = null;
            }
            Log2.logWarning("#VCSSS07#");
            tracker.unregisterClass(AudioModeMonitor.class);
        } catch (Exception e) {
            Log2.logWarning("#VCSSS08#" + e.getMessage());
        }
        paused = false;
    }

    @Override
    public void onStart(){
        // Prevents a second listener or poller while one is already active.
        if (paused)
            return;
        try {
            Log2.logWarning("#VCSSS03#");

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Records a communication mode that is already in effect, before the listener is
                // added.
                if (audio.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                    AppRegistry.getInstance().setEndTime(System.currentTimeMillis());
                    tracker.registerClass(AudioModeMonitor.class);
                }
                Log2.logWarning("#VCSSS10#");

                modeListener = new ModeListener();
                // Callbacks run on the same serial executor that onDispose uses.
                audio.addOnModeChangedListener(ExecutorHolder.getSerialExecutor(), modeListener);
            } else {
                Log2.logWarning("#VCSSS11#");
                // Initial delay 0 polls at once, then repeats with pollSeconds between runs.
                pollTask = ThreadDispatcher.scheduleWithFixedDelay2(new ModePoller(), 0, pollSeconds, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Log2.logWarning("#VCSSS09#" + e.getMessage());
        }
        // Set even when setup threw, so onStop will still run and undo whatever was created.
        paused = true;
    }

    public boolean isActive3() {
        return modeActive;
    }
}
