/*
 * A router that satisfies FoodBaseRouter's abstract members with constructor-supplied
 * dependencies. Most APIs are overridden directly as constructor properties. The scenario and the
 * activity reference are kept in private fields and exposed through getters.
 */
package com.dorvano.food.feature.invoice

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
 * The activity is held weakly so the router does not keep it alive; reads through
 * activityReference can return null after the activity is collected.
 */
class FoodInvoiceRouter(
    private val mActivity: WeakReference<FoodBaseActivity?>,
    override val foodApi: FoodApi,
    override val marketApi: MarketApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi,
) : FoodBaseRouter() {
    /**
     * Publishes the private constructor value under the base-class name; every read returns the
     * same injected instance.
     */
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() {
        return shouldUseComposeAddressList
    }

    /**
     * Returns the same WeakReference object each time, not a fresh wrapper.
     */
    override val activityReference: WeakReference<FoodBaseActivity?> get() {
        return mActivity
    }

}
