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
 * Has no navigation logic of its own. It only hands injected dependencies to FoodBaseRouter
 * through the overrides below.
 */
class FoodInvoiceRouter(
    private val mActivity: WeakReference<FoodBaseActivity?>,
    private val foodApi: FoodApi,
    private val marketApi: MarketApi,
    private val subscriptionApi: SubscriptionApi,
    private val donationNavigationApi: DonationNavigationApi,
    private val waterApi: WaterApi,
    private val financeNavigationApi: FinanceNavigationApi,
    private val customerSupportApi: CustomerSupportApi,
    private val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    private val neYesemApi: NeYesemApi,
) : FoodBaseRouter() {
    override fun getFoodApi(): FoodApi {
        return foodApi
    }

    /**
     * The getter name differs from the property it returns, so renaming either side must keep this
     * mapping.
     */
    override fun getShouldRouteComposeAddressListScenario(): ShouldRouteComposeAddressListScenario {
        return shouldUseComposeAddressList
    }

    /**
     * This reference can be cleared after the activity is collected, so get() may return null and
     * callers must allow for that.
     */
    override fun getActivityReference(): WeakReference<FoodBaseActivity?> {
        return mActivity
    }

    override fun getMarketApi(): MarketApi {
        return marketApi
    }

    override fun getSubscriptionApi(): SubscriptionApi {
        return subscriptionApi
    }

    override fun getDonationNavigationApi(): DonationNavigationApi {
        return donationNavigationApi
    }

    override fun getWaterApi(): WaterApi {
        return waterApi
    }

    override fun getFinanceNavigationApi(): FinanceNavigationApi {
        return financeNavigationApi
    }

    override fun getCustomerSupportApi(): CustomerSupportApi {
        return customerSupportApi
    }

    override fun getLocalApi(): LocalApi {
        return localApi
    }

    override fun getNeYesemApi(): NeYesemApi {
        return neYesemApi
    }
}
