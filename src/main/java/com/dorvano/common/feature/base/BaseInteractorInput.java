/*
 * Lifecycle and session-timing calls an interactor accepts; resume and pause default to doing
 * nothing.
 */
package com.dorvano.common.feature.base;

public interface BaseInteractorInput {
    default void onResume() {
    }

    default void onPause() {
    }

    void onDestroyed();

    void updateLastActiveTime();

    boolean isRestartTimeoutExceeded();

    void trackScreen(String screenName);
}
