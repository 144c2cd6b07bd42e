/*
 * For each non-null web view payload, opens a web view through the activity's launcher, then
 * records a redirection-out analytics event that carries the payload's URL.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents

internal suspend fun observeWebViewFlow(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    // Null emissions are skipped, so neither the launch nor the analytics event happens for them.
    model.webViewFlow.collect { data ->
        data?.run {
            activity.webViewLauncher.launch(activity.intentFactory().createWebViewIntent(this))
            // The fifth and seventh parameters keep their defaults
            model.sendRedirectionEventOnSegment(
                CommonEvents.RedirectionOut,
                this.url,
                HumanizedNames.NAME_CHECKOUT.value,
                PaymentUserActions.ACTION_CARD_ADDING.value,
                providerName = HumanizedNames.NAME_MOBILEXPRESS.value
            )
        }
    }
}
