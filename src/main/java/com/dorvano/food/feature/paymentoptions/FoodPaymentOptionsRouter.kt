/*
 * Router for the payment options screen. It supplies FoodBaseRouter's activity reference and
 * feature APIs, and adds helpers that build intents for payment providers and open a screen with a
 * reason code. The Sodexo and ticket helpers resolve their target class through the weakly held
 * activity. openForLink feeds openWithReason, which hands an intent to the base class's routePage.
 */
package com.dorvano.food.feature.paymentoptions

import android.content.Context

import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.sodexo.SodexoWebViewActivity
import com.dorvano.food.feature.ticket.TicketWebViewActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import com.dalvobex.multipaysdk.MultiPaySdk

import java.lang.ref.WeakReference

class FoodPaymentOptionsRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    override val foodApi: FoodApi,
    override val marketApi: MarketApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {
    /**
     * Returns the weak reference. get() yields null once the activity has been collected, and the
     * intent builders below check for that.
     */
    override val activityReference get() = mActivity









    /**
     * Exposes the privately held scenario under the base class's property name.
     */
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList


    /**
     * Passes the context and two nulls to MultiPaySdk.k. The GAIntent returned is created here,
     * and this method sets no class, request code or extras on it.
     */
    fun createMultiPayIntent(context: Context): GAIntent {
        val gaIntent = GAIntent()
        MultiPaySdk.k(
            context,
            null,
            null
        )
        return gaIntent
    }

    /**
     * Request code 943 lets a result from this screen be matched when it comes back. The target
     * class is set only while the activity is alive and has a base context. Otherwise the returned
     * intent has the request code but no target.
     */
    fun createSodexoIntent(): GAIntent {
        val gaIntent = GAIntent()
        gaIntent.requestCode = 943
        activityReference.get()?.baseContext?.let { baseContext ->
            gaIntent.setClass(baseContext, SodexoWebViewActivity::class.java)
        }
        return gaIntent
    }

    /**
     * Works like createSodexoIntent but with request code 945 and the ticket web view as the
     * target, so results from the two screens stay distinguishable.
     */
    fun createTicketIntent(): GAIntent {
        val gaIntent = GAIntent()
        gaIntent.requestCode = 945
        activityReference.get()?.baseContext?.let { baseContext ->
            gaIntent.setClass(baseContext, TicketWebViewActivity::class.java)
        }
        return gaIntent
    }

    /**
     * Translates the flag into a screen reason: true gives 2 and false gives 0.
     */
    fun openForLink(isForLink: Boolean) {
        openWithReason(
            if (isForLink) {
                2
            } else {
                0
            }
        )
    }

    /**
     * Puts the reason and an empty screen alias as extras, then passes the intent to the base
     * router's routePage along with the fixed page value 6.
     */
    fun openWithReason(reason: Int) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("screenReason", reason)
        gaIntent.putExtra("screenAlias", "")
        routePage(6, gaIntent)
    }
}
