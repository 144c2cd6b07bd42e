/*
 * Sealed event set for the landing screen. Failure and LayoutLoaded are data classes carrying an
 * optional prompt or layout list and compare by value. The other five members are singleton
 * objects with no data.
 */
package com.dorvano.subscription.ui.landing

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.subscription.domain.model.core.SubscriptionLayoutType

sealed class SubscriptionLandingEvent {
    data class Failure(val promptModel: GetirPrompt?) : SubscriptionLandingEvent()
    data class LayoutLoaded(val list: List<SubscriptionLayoutType>?) : SubscriptionLandingEvent()
    object OpenManageMember : SubscriptionLandingEvent()

    object AccessInfoSaved : SubscriptionLandingEvent()
    object AccessInfoFailed : SubscriptionLandingEvent()

    object Idle : SubscriptionLandingEvent()
    object Loading : SubscriptionLandingEvent()
}
