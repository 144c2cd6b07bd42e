/*
 * Supplies the activity class that opens the subscription feature, returning the landing screen's
 * class each time serviceClass is read.
 */
package com.dorvano.subscription.ui

import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.subscription.ui.landing.SubscriptionLandingActivity
import javax.inject.Inject

class SubscriptionApiImpl @Inject constructor(): SubscriptionApi {

    override val serviceClass: Class<*>
        get() {
        return SubscriptionLandingActivity::class.java
    }

}
