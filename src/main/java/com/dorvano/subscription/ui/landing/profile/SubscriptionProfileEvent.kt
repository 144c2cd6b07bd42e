/*
 * Defines what a subscription profile landing screen can emit: nothing, loaded profile info with
 * an index, or navigation.
 */
package com.dorvano.subscription.ui.landing.profile

import com.dorvano.subscription.ui.model.landing.LandingProfileUIModel

sealed class SubscriptionProfileEvent {
    object Empty : SubscriptionProfileEvent()
    class ProfileInfoRetrieved(val uiModel: LandingProfileUIModel, val index: Int) : SubscriptionProfileEvent()
    object Navigate : SubscriptionProfileEvent()
}
