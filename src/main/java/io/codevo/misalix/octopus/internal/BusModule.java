/*
 * Base for modules driven by the event bus. Each instance subscribes in its constructor to
 * ItemSetHolder events on the serial executor, and shuts itself down when an event's items contain
 * any of its topics. start and stop change the active flag at once but queue onStart and onStop on
 * that same serial executor, so those callbacks run one at a time in call order.
 */
package io.codevo.misalix.octopus.internal;

/*
* Base class for modules running on the event bus
* */
public abstract class BusModule {
    public boolean active = false;
    public boolean paused = false;
    public final RuntimeContext bus;

    public BusModule(RuntimeContext bus) {
        this.bus = bus;
        registerSubscriber();
    }

    public abstract String[] getTopics();

    public abstract void onDispose();

    public static void runShutdown(BusModule module) {
        module.shutdown();
    }

    public boolean isActive() {
        return active;
    }

    public abstract void onStart();

    public abstract void onStop();

    synchronized public void start() {
        active = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        };
        ExecutorHolder.getSerialExecutor().submit(runnable);
    }

    synchronized public void stop() {
        active = false;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                onStop();
            }
        };
        ExecutorHolder.getSerialExecutor().submit(runnable);
    }


    /**
     * Runs onStop and then onDispose directly on the caller's thread, without the executor, and
     * leaves active unchanged.
     */
    final public void shutdown() {
        onStop();
        onDispose();
    }

    private void registerSubscriber() {
        bus.subscribeOn(
                ExecutorHolder.getSerialExecutor(), ItemSetHolder.class,
                new EventSubscriber()
        );
    }

    public class EventSubscriber implements EventListener<ItemSetHolder> {
        public EventSubscriber() {
        }

        @Override
        public void onEvent(ItemSetHolder event) {
            String[] topics = getTopics();

            // When getTopics returns null or an empty array, the module ignores every event.
            if (topics == null || topics.length <= 0) {
                return;
            }

            for (String topic : topics) {
                if (event.getItems().contains(topic)) {
                    BusModule.runShutdown(BusModule.this);
                    return;
                }
            }
        }
    }
}
