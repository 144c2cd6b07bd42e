/*
 * Login state events for the landing screen: Login, or NonLogin carrying a nullable prompt.
 */
package com.dorvano.subscription.ui.landing

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class SubscriptionLandingUserLoginEvent {
    data class NonLogin(val promptModel: GetirPrompt?) : SubscriptionLandingUserLoginEvent()
    object Login : SubscriptionLandingUserLoginEvent()

}
