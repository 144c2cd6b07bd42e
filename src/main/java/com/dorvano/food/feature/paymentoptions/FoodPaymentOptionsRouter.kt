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
    private val foodApi: FoodApi,
    private val marketApi: MarketApi,
    private val subscriptionApi: SubscriptionApi,
    private val donationNavigationApi: DonationNavigationApi,
    private val waterApi: WaterApi,
    private val financeNavigationApi: FinanceNavigationApi,
    private val customerSupportApi: CustomerSupportApi,
    private val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    private val neYesemApi: NeYesemApi
) : FoodBaseRouter() {
    override fun getActivityReference() = mActivity

    override fun getFoodApi() = foodApi

    override fun getMarketApi() = marketApi

    override fun getSubscriptionApi() = subscriptionApi

    override fun getDonationNavigationApi() = donationNavigationApi

    override fun getWaterApi() = waterApi

    override fun getFinanceNavigationApi() = financeNavigationApi

    override fun getCustomerSupportApi() = customerSupportApi

    override fun getLocalApi() = localApi

    override fun getShouldRouteComposeAddressListScenario() = shouldUseComposeAddressList

    override fun getNeYesemApi() = neYesemApi

    fun createMultiPayIntent(context: Context): GAIntent {
        val gaIntent = GAIntent()
        MultiPaySdk.k(
            context,
            null,
            null
        )
        // The returned intent has no target class or request code set.
        return gaIntent
    }

    fun createSodexoIntent(): GAIntent {
        val gaIntent = GAIntent()
        // Whatever handles the activity result must match this request code to recognise a result
        // from SodexoWebViewActivity.
        gaIntent.requestCode = 943
        // If the activity is already gone, the intent is returned without a target class.
        getActivityReference().get()?.baseContext?.let { baseContext ->
            gaIntent.setClass(baseContext, SodexoWebViewActivity::class.java)
        }
        return gaIntent
    }

    fun createTicketIntent(): GAIntent {
        val gaIntent = GAIntent()
        // Whatever handles the activity result must match this request code to recognise a result
        // from TicketWebViewActivity.
        gaIntent.requestCode = 945
        getActivityReference().get()?.baseContext?.let { baseContext ->
            gaIntent.setClass(baseContext, TicketWebViewActivity::class.java)
        }
        return gaIntent
    }

    /**
     * Maps the flag to a screen reason: true sends 2 and false sends 0.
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
     * The "screenReason" and "screenAlias" keys must match what the page opened by routePage(6)
     * reads. The alias is always sent empty.
     */
    fun openWithReason(reason: Int) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("screenReason", reason)
        gaIntent.putExtra("screenAlias", "")
        routePage(6, gaIntent)
    }
}
