/*
 * Listens for package install and removal broadcasts, which start arriving as soon as the
 * constructor runs. On install, it wraps the package name in a PackageInfo3 and runs each
 * registered check whose ProcessorsFor annotation accepts that message type. It then publishes a
 * KeyBlob on the event bus; removals are only logged. register fills handlersById, and
 * resolveHandlers builds per-type handler lists on first use and caches them in handlersByType.
 */
package io.codevo.misalix.octopus.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PackageMonitor {
    /**
     * One enabled toggle, built once, is passed to every dispatched run.
     */
    public final FeatureToggle config = FeatureToggle.defaultOptions.newBuilder().enabled(true).build();
    public final CheckRunner dispatcher;
    public final RuntimeContext eventBus;
    /**
     * Keyed by check id; a repeated id keeps the last check registered.
     */
    public final Map handlersById;
    /**
     * Maps a message class to its resolved list of checks; an empty list is stored too.
     */
    public final Map handlersByType;

    public final class PackageAddedReceiver extends BroadcastReceiver {
        public PackageAddedReceiver() {
        }

        public void registerAdded(Context context) {
            try {
                // Without the "package" data scheme, the filter would not match these broadcasts,
                // whose data is a package: URI.
                IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                intentFilter.addDataScheme("package");
                // Any registration failure is swallowed, leaving the monitor silently without that
                // receiver.
                context.registerReceiver(this, intentFilter);
            } catch (Throwable th) {
            }
        }

        @Override
        public void onReceive(Context ctx, Intent intent) {
            try {
                // For data "package:com.example" the scheme-specific part is "com.example".
                String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                // Dispatch runs before publish inside the same try, so an exception while
                // dispatching skips the KeyBlob event.
                PackageMonitor.this.dispatch(new PackageInfo3(schemeSpecificPart));
                PackageMonitor.getEventBus(PackageMonitor.this).publish(new KeyBlob(schemeSpecificPart));
            } catch (Throwable th) {
            }
        }
    }

    public final class PackageRemovedReceiver extends BroadcastReceiver {
        public PackageRemovedReceiver() {
        }

        public void registerRemoved(Context context) {
            try {
                IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
                intentFilter.addDataScheme("package");
                context.registerReceiver(this, intentFilter);
            } catch (Throwable th) {
            }
        }

        @Override
        public void onReceive(Context ctx, Intent intent) {
            try {
                Log2.logTrace("#ST01#" + intent.getData().getSchemeSpecificPart());
            } catch (Throwable th) {
            }
        }
    }

    public PackageMonitor(CheckRunner dispatcher, Context context, RuntimeContext eventBus) {
        this.handlersByType = new HashMap();
        this.handlersById = new HashMap();
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        new PackageAddedReceiver().registerAdded(context);
        new PackageRemovedReceiver().registerRemoved(context);
    }

    /**
     * Static accessor that the inner receiver uses to reach the bus.
     */
    public static RuntimeContext getEventBus(PackageMonitor packageMonitor) {
        return packageMonitor.eventBus;
    }

    public void dispatch(final Marker2 marker) {
        marker.toString();
        Class<?> cls = marker.getClass();
        // containsKey is used instead of a null check, so a type whose cached list is empty is not
        // resolved again.
        if (!this.handlersByType.containsKey(cls)) {
            resolveHandlers(cls);
        }
        List list = (List) this.handlersByType.get(cls);
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        for (SecurityCheck2 task : (List<SecurityCheck2>) list) {
            // Each matching check is handed to the runner with the shared toggle.
            this.dispatcher.runCaseWith(task, this.config);
        }
    }

    public final void resolveHandlers(Class<?> messageType) {
        LinkedList linkedList = new LinkedList();
        for (Map.Entry entry : (Set<Map.Entry>) this.handlersById.entrySet()) {
            CheckAnnotations.ProcessorsFor annotation = ((SecurityCheck2) entry.getValue()).getClass().getAnnotation(CheckAnnotations.ProcessorsFor.class);
            if (annotation != null) {
                Class[] value = annotation.value();
                if (value.length != 0) {
                    for (Class<?> processorsForClz : value) {
                        // Matches when the annotated class is the message class or a supertype of
                        // it; a check declaring PackageInfo3 matches a PackageInfo3 message.
                        if (processorsForClz.isAssignableFrom(messageType)) {
                            linkedList.add((SecurityCheck2) entry.getValue());
                        }
                    }
                }
            }
        }
        this.handlersByType.put(messageType, linkedList);
    }

    public void register(Collection<CaseContainer<? extends SecurityCheck2>> toRegister) {
        // Clearing first means a null or empty argument leaves no checks registered.
        this.handlersById.clear();
        if (toRegister == null || toRegister.isEmpty()) {
            return;
        }
        for (CaseContainer<? extends SecurityCheck2> container : toRegister) {
            List<? extends SecurityCheck2> cases = container.getCases();
            if (cases != null && !cases.isEmpty()) {
                for (SecurityCheck2 asyncTask2 : cases) {
                    // Only checks carrying ProcessorsFor are kept, since resolveHandlers selects
                    // by that annotation.
                    if (asyncTask2.getClass().getAnnotation(CheckAnnotations.ProcessorsFor.class) != null) {
                        this.handlersById.put(asyncTask2.getId(), asyncTask2);
                    }
                }
            }
        }
    }
}
