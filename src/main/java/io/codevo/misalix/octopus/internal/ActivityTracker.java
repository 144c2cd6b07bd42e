package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Tracks live activities through Application lifecycle callbacks and publishes an event to the
 * runtime context at each lifecycle step.
 */
public final class ActivityTracker implements ActivityProvider {

    /**
     * Weak keys let a released activity drop out even without a destroy callback. The value is
     * true while the activity is started or resumed.
     */
    public final Map activityStates;

    public WeakReference currentActivity;

    /**
     * first tells whether any activity is visible, and second holds the time of the last change.
     */
    public Pair foregroundState;

    /**
     * first is set once the last tracked activity is destroyed, with that time in second. The next
     * create publishes the time once and resets the pair.
     */
    public Pair closedState;

    public final RuntimeContext runtimeContext;
    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            try {
                activityStates.put(activity, true);
                // The app had no activities before this one, so the earlier closing time is
                // reported before a new cycle starts.
                if ((Boolean) closedState.first) {
                    Log2.logTrace("#OLL02#");
                    runtimeContext.publish(new TimestampHolder((Long) closedState.second));
                }
                closedState = new Pair(false, System.currentTimeMillis());
                runtimeContext.publish(new ActivityBundle(activity, bundle));
            } catch (Throwable throwable) {

            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            try {
                currentActivity = new WeakReference(activity);
                // An activity resumed without a create callback on record, such as one created
                // before registration, goes through the create path here so its create event still
                // fires.
                if (!activityStates.containsKey(activity)) {
                    onActivityCreated(activity, null);
                }
                activityStates.put(activity, true);
                runtimeContext.publish(new ActivityBinder(activity));
            } catch (Throwable throwable) {

            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            try {
                activityStates.put(activity, false);
                // The app counts as backgrounded only when no tracked activity is still marked as
                // started.
                Iterator iterator = activityStates.values().iterator();
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next()) return;
                }
                foregroundState = new Pair(false, System.currentTimeMillis());
                runtimeContext.publish(new DefaultProbe());
            } catch (Throwable throwable) {

            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            try {
                runtimeContext.publish(new ActivityHandler(activity));
            } catch (Throwable throwable) {

            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            try {
                activityStates.remove(activity);
                // The closed state is only marked here. It is consumed on the next create.
                if (activityStates.isEmpty()) {
                    closedState = new Pair(true, System.currentTimeMillis());
                    Log2.logTrace("#OLL01#" + closedState.second);
                    Objects.toString(closedState.second);
                }
            } catch (Throwable throwable) {

            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            try {
                activityStates.put(activity, true);
                foregroundState = new Pair(true, System.currentTimeMillis());
                runtimeContext.publish(new NoOpCheck());
                runtimeContext.publish(new ActivityBridge(activity));
            } catch (Throwable throwable) {

            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

    }

    public static ActivityTracker create(Context context, RuntimeContext runtimeContext) {
        return new ActivityTracker(context, runtimeContext);
    }

    public ActivityTracker(Context context, RuntimeContext runtimeContext) {
        activityStates = new WeakHashMap<Activity, Boolean>();
        // Holds nothing, so getCurrentActivity returns null until the first resume.
        currentActivity = new WeakReference(null);
        // The app counts as foreground until the first stop that leaves no activity started.
        foregroundState = new Pair<>(true, 0L);
        closedState = new Pair<>(false, 0L);
        this.runtimeContext = runtimeContext;
        // Callbacks are registered only when the application context is an Application. Otherwise
        // no tracked state ever changes.
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks());
        }
    }

    @Nullable
    @Override
    public Activity getCurrentActivity() {
        return (Activity) currentActivity.get();
    }

    public boolean isForeground() {
        return (Boolean) foregroundState.first;
    }

    @Override
    public Collection<Activity> getActivities() {
        // This is a read-only view over the weak map, so it changes as activities are added or
        // collected.
        return Collections.unmodifiableSet(activityStates.keySet());
    }
}
