package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.event.OctopusEventRegistry;

import java.util.Objects;

/**
 * Links a restart event to resetting the session-related components.
 */
public class OctopusLifecycle {
    public final AppComponents bus;
    public final TelephonyMonitor session;
    public final ClientActionHandler2 storage;
    public final OctopusEventRegistry registry;
    public final RuntimeIntegrityChecker scheduler;

    public OctopusLifecycle(AppComponents bus, TelephonyMonitor session, ClientActionHandler2 storage, OctopusEventRegistry registry, RuntimeIntegrityChecker scheduler) {
        this.bus = bus;
        this.session = session;
        this.storage = storage;
        this.registry = registry;
        this.scheduler = scheduler;
        // Every instance adds its own subscription, so each constructed lifecycle restarts on a
        // TimestampHolder event.
        this.bus.getEventBus().subscribe(TimestampHolder.class, new RestartListener());
    }

    public static OctopusLifecycle create(
            AppComponents bus,
            TelephonyMonitor session,
            ClientActionHandler2 storage,
            OctopusEventRegistry registry,
            RuntimeIntegrityChecker scheduler
    ) {
        return new OctopusLifecycle(
                bus,
                session,
                storage,
                registry,
                scheduler
        );
    }

    /**
     * Components are reset before the session id is renewed, so the logged id is the new one.
     * onPause runs last, after all resets.
     */
    public void restart() {
        session.reset();
        storage.reset();
        registry.clear();
        scheduler.reset();

        Octopus octopus = Octopus.getInstance();
        octopus.resetSessionId();
        Log2.logTrace("#ORS02#" + octopus.getSessionId());
        Objects.toString(octopus.getSessionId());
        octopus.onPause();
    }

    /**
     * Any TimestampHolder event triggers a full restart; the event's contents are ignored.
     */
    public class RestartListener implements EventSubscriber<TimestampHolder> {

        @Override
        public void onEvent(TimestampHolder event) {
            Log2.logTrace("#ORS01#");
            restart();
        }
    }
}
