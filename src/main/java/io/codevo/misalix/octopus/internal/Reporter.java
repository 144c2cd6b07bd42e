/*
 * Keeps FLAG_SECURE on activity windows while at least one registered class asks for it. A global
 * set holds the registered classes. A weak map links each Activity to an ActivityEntry, which
 * holds the classes currently applied to that activity; the window flag is set when a class is
 * added and cleared only when the entry's set becomes empty. registerClass and unregisterClass
 * apply a class to every activity the ActivityProvider reports. The listener subscribed in the
 * constructor applies all registered classes to each activity that arrives in an ActivityBundle
 * event, and window changes are posted to the main looper.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class Reporter {

    /**
     * Keyed weakly by Activity, so an entry can disappear once its activity is garbage collected.
     * It is changed only inside the synchronized secureActivity and unsecureActivity methods.
     */
    public final Map entries = new WeakHashMap();
    /**
     * Backed by a ConcurrentHashMap, so the listener can iterate it while registerClass or
     * unregisterClass change it.
     */
    public final Set classes = Collections.newSetFromMap(new ConcurrentHashMap());
    public final ActivityProvider tracker;
    public final RuntimeContext bus;
    public ActivityEventListener listener;

    public class ActivityEventListener implements EventSubscriber<ActivityBundle> {
        public ActivityEventListener() {
        }

        /**
         * Applies every registered class to the activity in the event, which creates its entry and
         * sets the flag. With no registered classes nothing happens.
         */
        @Override
        public void onEvent(ActivityBundle event) {
            if (!classes.isEmpty()) {
                Iterator iterator = Reporter.this.classes.iterator();
                while (iterator.hasNext()) {
                    secureActivity(event.getActivity(), (Class) iterator.next());
                }
            }
        }
    }

    public static class ActivityEntry {
        /**
         * Classes currently applied to this one activity; the flag stays on while this set is
         * non-empty.
         */
        public final Set classes = Collections.newSetFromMap(new ConcurrentHashMap());
        public final WeakReference activityRef;
        /**
         * Captured at construction so log lines can still name the activity after the weak
         * reference has been cleared.
         */
        public final String activityName;

        public ActivityEntry(Activity activity) {
            activityRef = new WeakReference(activity);
            activityName = activity.getComponentName().toString();
        }

        /**
         * Records the class first, then sets the flag if the activity and its window still exist.
         * This runs on every call, and setting a flag that is already set leaves the window
         * unchanged.
         */
        public void addClass(Class<?> cls) {
            classes.add(cls);
            final Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                Log2.logSevere("#SFS04#" + activityName);
            } else {
                final Window window = activity.getWindow();
                if (window == null) {
                    Log2.logSevere("#SFS05#" + activityName);
                } else {
                    Log2.logWarning("#SFS06#" + activityName);
                    // The flag change is posted through a Handler on the main looper because
                    // window attributes are updated on the UI thread, while callers may run on any
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // WindowManager.LayoutParams.FLAG_SECURE
                                window.addFlags(8192);
                            } catch (Exception e) {
                                Log2.logSevere("#SFS02#" + activityName + e.getMessage());
                            }
                        }
                    });
                }
            }
        }

        public void removeClass(Class<?> cls) {
            classes.remove(cls);
            // The flag is cleared only when the last class is removed; while others remain it
            // stays set and only a log line is written. Removing a class that was never added
            // follows the same path.
            if (classes.isEmpty()) {
                final Activity activity = (Activity) activityRef.get();
                if (activity == null) {
                    Log2.logSevere("#SFS08#" + getActivityName(this));
                } else {
                    final Window window = activity.getWindow();
                    if (window == null) {
                        Log2.logSevere("#SFS09#" + getActivityName(this));
                    } else {
                        Log2.logWarning("#SFS10#" + getActivityName(this));
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // WindowManager.LayoutParams.FLAG_SECURE
                                    window.clearFlags(8192);
                                } catch (Exception e) {
                                    Log2.logSevere("#SFS02#" + getActivityName(ActivityEntry.this) + e.getMessage());
                                }
                            }
                        });
                    }
                }
            } else {
                Log2.logWarning("#SFS07#" + getActivityName(this));
            }
        }

        public boolean hasClasses() {
            return !classes.isEmpty();
        }

        public static String getActivityName(ActivityEntry entry) {
            return entry.activityName;
        }
    }

    /**
     * Subscribes the listener at once, so activities reported by later ActivityBundle events get
     * every class registered by that time.
     */
    public Reporter(ActivityProvider activityProvider, RuntimeContext runtimeContext) {
        tracker = activityProvider;
        bus = runtimeContext;
        listener = new ActivityEventListener();
        runtimeContext.subscribe(ActivityBundle.class, listener);
    }

    public static Reporter create(ActivityProvider activityProvider, RuntimeContext runtimeContext) {
        return new Reporter(activityProvider, runtimeContext);
    }

    /**
     * Secures every activity the provider currently reports before adding the class to the global
     * set; activities that come later get the class through the listener.
     */
    public void registerClass(Class<?> cls) {
        Iterator it = tracker.getActivities().iterator();
        while (it.hasNext()) {
            secureActivity((Activity) it.next(), cls);
        }
        classes.add(cls);
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    /**
     * Removes the class from every reported activity, and each activity loses FLAG_SECURE only if
     * no other class still applies to it. Afterwards the class is no longer applied to new
     * activities.
     */
    public void unregisterClass(Class<?> cls) {
        Iterator it = tracker.getActivities().iterator();
        while (it.hasNext()) {
            unsecureActivity((Activity) it.next(), cls);
        }
        classes.remove(cls);
    }

    /**
     * Gives a name for log messages and returns an empty string for a null activity.
     */
    public final String getActivityName(Activity activity) {
        return activity == null ? "" : activity.getComponentName().toString();
    }

    /**
     * Creates the activity's entry on first use, then adds the class. A null activity is logged
     * and ignored, and exceptions are logged rather than thrown.
     */
    public synchronized void secureActivity(Activity activity, Class<?> cls) {
        try {
            if (activity == null) {
                Log2.logWarning("#SFS11#");
                return;
            }
            if (!entries.containsKey(activity)) {
                entries.put(activity, new ActivityEntry(activity));
            }
            ActivityEntry activityEntry = (ActivityEntry) entries.get(activity);
            if (activityEntry == null) {
                Log2.logSevere("#SFS01#" + activity.getComponentName().toString());
                return;
            }
            activityEntry.addClass(cls);
        } catch (Exception e) {
            Log2.logSevere("#SFS02#" + getActivityName(activity) + e.getMessage());
        }
    }

    /**
     * Activities that were never secured are logged and skipped. An entry with no classes left
     * after the removal is dropped from the map, so a later secureActivity starts a fresh entry.
     */
    public synchronized void unsecureActivity(Activity activity, Class<?> cls) {
        try {
            if (activity == null) {
                Log2.logWarning("#SFS12#");
                return;
            }
            if (!entries.containsKey(activity)) {
                Log2.logWarning("#SFS13#" + getActivityName(activity));
                return;
            }
            ActivityEntry activityEntry = (ActivityEntry) entries.get(activity);
            if (activityEntry == null) {
                Log2.logSevere("#SFS01#" + getActivityName(activity));
                return;
            }
            activityEntry.removeClass(cls);
            if (!activityEntry.hasClasses()) {
                Log2.logWarning("#SFS03#" + getActivityName(activity));
                entries.remove(activity);
            }
        } catch (Exception e) {
            Log2.logSevere("#SFS02#" + getActivityName(activity) + e.getMessage());
        }
    }

    public static Set getClasses(Reporter reporter) {
        return reporter.classes;
    }
}
