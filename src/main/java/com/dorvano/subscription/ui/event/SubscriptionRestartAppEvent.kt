/*
 * Two-state event type: Idle as the resting value and Restart as the one signal.
 */
package com.dorvano.subscription.ui.event

sealed class SubscriptionRestartAppEvent {
    object Idle : SubscriptionRestartAppEvent()
    object Restart : SubscriptionRestartAppEvent()
}
