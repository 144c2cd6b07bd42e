package com.dorvano.food.feature.otp

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi

import java.lang.ref.WeakReference

/**
 * Only returns the dependencies that FoodPaymentOtpModule passes in through the FoodBaseRouter
 * getters; it adds no navigation of its own.
 */
class FoodPaymentOtpRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    private val foodApi: FoodApi,
    private val subscriptionApi: SubscriptionApi,
    private val donationNavigationApi: DonationNavigationApi,
    private val waterApi: WaterApi,
    private val marketApi: MarketApi,
    private val financeNavigationApi: FinanceNavigationApi,
    private val customerSupportApi: CustomerSupportApi,
    private val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    private val neYesemApi: NeYesemApi
) : FoodBaseRouter() {
    /**
     * The activity is held weakly, so get() on this reference can return null once the activity is
     * collected. Callers must handle that case.
     */
    override fun getActivityReference() = mActivity

    override fun getFoodApi() = foodApi

    override fun getSubscriptionApi() = subscriptionApi

    override fun getDonationNavigationApi() = donationNavigationApi

    override fun getWaterApi() = waterApi

    override fun getMarketApi() = marketApi

    override fun getFinanceNavigationApi() = financeNavigationApi

    override fun getCustomerSupportApi() = customerSupportApi

    override fun getLocalApi() = localApi

    override fun getShouldRouteComposeAddressListScenario() = shouldUseComposeAddressList

    override fun getNeYesemApi() = neYesemApi
}
