/*
 * Routes the loyalty list screen to a campaign page and supplies its base router with the feature
 * navigation APIs it needs. openCampaign skips a null campaign. Otherwise it builds an intent with
 * the campaign, a fixed loyalty source name and the caller's screen name, and passes it to the
 * base routePage. The hosting activity is held only weakly, so the router does not keep the screen
 * alive.
 */
package com.dorvano.food.loyalty.list

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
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
 * Most constructor parameters are plain values that the overridden base properties below expose
 * again. Only the activity reference and the address list scenario are kept as private fields and
 * returned through getters.
 */
class LoyaltyListRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    foodApi: FoodApi,
    subscriptionApi: SubscriptionApi,
    donationNavigationApi: DonationNavigationApi,
    waterApi: WaterApi,
    marketApi: MarketApi,
    financeNavigationApi: FinanceNavigationApi,
    customerSupportApi: CustomerSupportApi,
    localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    neYesemApi: NeYesemApi
) : FoodBaseRouter() {

    fun openCampaign(campaign: CampaignBO?, screenFrom:String?) {
        // A null campaign ends here silently: no intent is built and nothing is routed.
        campaign?.let { it ->
            sendCampaignIntent(it, screenFrom = screenFrom)
        }
    }

    private fun sendCampaignIntent(campaign: CampaignBO, screenFrom : String?) {
        // The receiving page must read these extras with the same key strings. preSource is null
        // when the caller passes no screen name.
        val intent = GAIntent().apply {
            putExtra("campaignData", campaign)
            putExtra("loyaltyFrom", HumanizedNames.NAME_FOOD_LOYALTY_MAIN.value)
            putExtra("preSource", screenFrom)
        }
        // 110 is the route request code for the campaign page
        super.routePage(110, intent)
    }

    override val customerSupportApi: CustomerSupportApi = customerSupportApi

    override val donationNavigationApi: DonationNavigationApi = donationNavigationApi

    override val financeNavigationApi: FinanceNavigationApi = financeNavigationApi

    override val foodApi: FoodApi = foodApi

    override val localApi: LocalApi = localApi

    override val activityReference: WeakReference<FoodBaseActivity>
        get() = mActivity

    override val marketApi: MarketApi = marketApi

    override val neYesemApi: NeYesemApi = neYesemApi

    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario
        get() = shouldUseComposeAddressList

    override val subscriptionApi: SubscriptionApi = subscriptionApi

    override val waterApi: WaterApi = waterApi
}
