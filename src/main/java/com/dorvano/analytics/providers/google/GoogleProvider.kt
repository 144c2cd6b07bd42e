/*
 * Sends Google Analytics hits (purchase events, categorized events and screen views) through one
 * lazily created Tracker. initialize() builds the tracker before the base initialization runs. The
 * track methods read the nullable field directly, so any hit sent before the tracker exists is
 * silently dropped. Each hit gets the engine's client id as custom dimension 1 when
 * isNotEmptyOrNull accepts it.
 */
package com.dorvano.analytics.providers.google

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.extensions.isNotEmptyOrNull
import com.dorvano.analytics.mappers.EventToLogger
import com.dorvano.analytics.mappers.ProductMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.AnalyticsProvider
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.ProductAction

class GoogleProvider : AnalyticsProvider(ProviderType.GOOGLE) {

    /**
     * Assigned only inside requiredTracker and stays null until that getter is first read.
     */
    private var tracker: Tracker? = null

    val providerId: String
        get() = "UA-XXXXXXXX-X"

    /**
     * Reading the getter forces tracker creation, so the tracker exists by the time
     * super.initialize() runs.
     */
    override fun initialize() {
        requiredTracker
        super.initialize()
    }

    /**
     * Creates the tracker on first access and returns it.
     */
    @get:Synchronized
    val requiredTracker: Tracker
        get() {
            // Because the getter is synchronized, two threads reading it at the same time cannot
            // both create a tracker.
            if (tracker == null) {
                val analytics = GoogleAnalytics.getInstance(context)
                // Queued hits are dispatched every 1 second.
                analytics.setLocalDispatchPeriod(1)
                tracker = analytics.newTracker(providerId)
                tracker?.enableExceptionReporting(true)
            }
            // This cast cannot fail, because the branch above assigns the field whenever it was
            // null.
            return tracker as Tracker
        }

    fun trackPurchase(order: OrderModel) {
        val productAction = ProductAction("purchase")
            .setTransactionId(order.id)
            .setTransactionRevenue(order.totalChargedAmount)

        val eventBuilder = HitBuilders.EventBuilder()
            .setCategory("GetirSuccess")
            .setProductAction(productAction)

        AnalyticsEngine.getClientId()?.isNotEmptyOrNull {
            eventBuilder.setCustomDimension(1, this)
        }

        // When the product list is null, the purchase is sent with no products attached.
        order.products?.forEach { model -> eventBuilder.addProduct(ProductMapper.toGoogleProduct(model)) }

        tracker?.send(eventBuilder.build())
    }

    fun trackEvent(
        gaEvents: GAEvents,
        action: String?,
        label: String?,
        value: Long
    ) {
        val builder = HitBuilders.EventBuilder()
        builder.setCategory(gaEvents.category)
        action.isNotEmptyOrNull {
            builder.setAction(this)
        }
        label.isNotEmptyOrNull {
            builder.setLabel(this)
        }
        AnalyticsEngine.getClientId().isNotEmptyOrNull {
            builder.setCustomDimension(1, this)
        }
        // A value of 0 counts as absent, so a real zero is never set on the hit.
        if (value != ZERO) {
            builder.setValue(value)
        }
        // This logging runs even when the tracker is null and the hit is not sent.
        EventToLogger.logGoogle(gaEvents.name, action, label, value.toString())
        tracker?.send(builder.build())
    }

    fun trackScreen(screenName: String?) {
        screenName?.isNotEmptyOrNull {
            // The screen name is set on the tracker itself, so it also stays on later hits from
            // this tracker.
            tracker?.setScreenName(screenName)
            val screenBuilder = HitBuilders.ScreenViewBuilder()
            AnalyticsEngine.getClientId().isNotEmptyOrNull {
                screenBuilder.setCustomDimension(1, this)
            }
            tracker?.send(screenBuilder.build())
            EventToLogger.logEvent(screenName)
        }
    }

    companion object {
        /**
         * Marks "no value" for trackEvent's value parameter.
         */
        private const val ZERO = 0L
    }
}
