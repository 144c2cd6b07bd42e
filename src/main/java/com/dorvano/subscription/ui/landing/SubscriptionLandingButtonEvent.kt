/*
 * Landing button event: Idle carries nothing, while StateChanged wraps a LandingButtonUIModel for
 * the button.
 */
package com.dorvano.subscription.ui.landing

import com.dorvano.subscription.ui.model.landing.LandingButtonUIModel

sealed class SubscriptionLandingButtonEvent {
    object Idle : SubscriptionLandingButtonEvent()

    class StateChanged(
        val model: LandingButtonUIModel
    ) : SubscriptionLandingButtonEvent()
}
