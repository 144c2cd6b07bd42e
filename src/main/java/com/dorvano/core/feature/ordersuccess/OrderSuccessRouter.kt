/*
 * Routes from the order success screen to order tracking, order review and the app's notification
 * settings, and also returns the main activity classes of the donation and finance modules. Each
 * open method builds a GAIntent with its extras and passes it, with a page code, to navigateToPage
 * from CoreBaseRouter. This class only hands its activity reference and feature APIs to the base
 * constructor and adds no state of its own.
 */
package com.dorvano.core.feature.ordersuccess

import android.app.Activity
import android.provider.Settings
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class OrderSuccessRouter(
    activity: WeakReference<Activity>,
    foodApi: FoodApi,
    subscriptionApi: SubscriptionApi,
    localApi: LocalApi,
    waterApi : WaterApi,
    marketApi : MarketApi,
    donationNavigationApi : DonationNavigationApi,
    financeNavigationApi : FinanceNavigationApi,
    shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario
) : CoreBaseRouter(
    activity,
    foodApi,
    subscriptionApi,
    localApi,
    waterApi,
    marketApi,donationNavigationApi,financeNavigationApi,shouldRouteComposeAddressListScenario
) {
    /**
     * Returns whatever class the donation navigation API reports as its main screen; nothing is
     * launched here.
     */
    fun getPrimaryActivityClass(): Class<*> {
        return getDonationNavigationApi().getMainScreenClass()
    }

    /**
     * Returns the finance navigation API's target class without launching it.
     */
    fun getSecondaryActivityClass(): Class<*> {
        return getFinanceNavigationApi().getTargetClass()
    }

    /**
     * Opens order tracking only when both yandexKey and orderId are present. Otherwise it does
     * nothing. orderStatus, isQueued and deliveryType are passed as they are, even if null.
     */
    fun openOrderTracking(intentData: SuccessPageIntentData) {
        if (intentData.yandexKey != null && intentData.orderId != null) {
            val orderTrackingIntent = GAIntent()
            orderTrackingIntent.putExtra("orderId", intentData.orderId)
            orderTrackingIntent.putExtra("yandexKey", intentData.yandexKey)
            orderTrackingIntent.putExtra("orderStatus", intentData.orderStatus)
            orderTrackingIntent.putExtra(
                "isQueued",
                intentData.isQueued
            )
            orderTrackingIntent.putExtra("deliveryType", intentData.deliveryType)
            // Request code 112 and page code 114 are fixed constants passed unchanged to the base
            // router, so they must stay in step with whatever reads them.
            orderTrackingIntent.requestCode = 112
            super.navigateToPage(114, orderTrackingIntent)
        }
    }

    /**
     * Uses the same guard as openOrderTracking, so nothing opens unless both yandexKey and orderId
     * are present. Only those two extras are sent, with request code 445 and page code 125.
     */
    fun openOrderReview(intentData: SuccessPageIntentData) {
        if (intentData.yandexKey != null && intentData.orderId != null) {
            val intent = GAIntent()
            intent.putExtra("orderId", intentData.orderId)
            intent.putExtra("yandexKey", intentData.yandexKey)
            intent.requestCode = 445
            super.navigateToPage(125, intent)
        }
    }

    /**
     * Builds the platform intent that opens the notification settings of the app named by
     * packageName. The same intent object goes first to startForResult with request code 1001 and
     * then to navigateToPage with page code 3008, in that order.
     */
    fun openAppNotificationSettings(packageName: String) {
        val settingsIntent = GAIntent()
        settingsIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        this.startForResult(settingsIntent, 1001, null)
        super.navigateToPage(3008, settingsIntent)
    }

    companion object
}
