/*
 * Supplies FoodBaseRouter with what it needs for the OTP payment screen: a weak reference to the
 * activity and the feature APIs, each exposed through the base class's overridden properties. Any
 * navigation logic lives in the base class and reads these properties.
 */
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
 * Most constructor parameters override base properties directly. The activity and the address-list
 * scenario are kept private and exposed through the getters below.
 */
class FoodPaymentOtpRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    override val foodApi: FoodApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val marketApi: MarketApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {
    /**
     * Returns the weak reference itself, so callers must handle get() returning null once the
     * activity has been collected.
     */
    override val activityReference get() = mActivity









    /**
     * Maps the constructor's differently named scenario parameter onto the base class property.
     */
    override val shouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList

}
