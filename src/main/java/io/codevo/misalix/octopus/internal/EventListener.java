package io.codevo.misalix.octopus.internal;

/**
 * Listener for events published on the event bus.
 * @param <T> event type
 */
public interface EventListener<T extends MarkerInterface> {
    /**
     * Called when an event of the subscribed type is published.
     * @param event the published event
     */
    void onEvent(T event);
}
