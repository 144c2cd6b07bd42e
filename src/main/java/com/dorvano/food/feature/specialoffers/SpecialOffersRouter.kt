/*
 * Builds navigation intents for the special offers screen and passes each one to FoodBaseRouter's
 * routePage with a numeric page code. Each method fills a GAIntent with extras under fixed string
 * keys, so renaming a key changes what the target page receives. The base router gets its activity
 * and the address-list scenario through the two overridden getters at the bottom. It gets the
 * feature navigation APIs through the overriding constructor properties.
 */
package com.dorvano.food.feature.specialoffers

import android.os.Parcelable
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference
import javax.inject.Inject

class SpecialOffersRouter @Inject constructor(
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
     * Sends the see-all button data as a Parcelable, together with the screen source name and the
     * analytics pre-source.
     */
    fun openSeeAllPage(seeAllButton: SeeAllButtonBO?, sourceName: String?, analyticsSourceName: String?) {
        val intent = GAIntent()
        intent.putExtra("seeAllData", seeAllButton as Parcelable)
        intent.putExtra("sourceName", sourceName)
        intent.putExtra("preSource", analyticsSourceName)
        routePage(109, intent)
    }

    fun openRestaurantFunnel(
        restaurantId: String?,
        sourceName: String?,
        sourcePosition: String?,
        adTrackingId: String?,
        remainingTime: Int?
    ) {
        // Opens the restaurant funnel with the restaurant id, the source and list position of the
        // tap, the ad tracking id, and the remaining countdown time.
        val intent = GAIntent()
        intent.putExtra("restaurantId", restaurantId)
        // The same sourceName is written under both foodFunnelStartedFrom and openFromSource.
        intent.putExtra("foodFunnelStartedFrom", sourceName)
        intent.putExtra("openFromSource", sourceName)
        intent.putExtra("openFromListPosition", sourcePosition)
        intent.putExtra("adTrackingId", adTrackingId)
        intent.putExtra("counter_status", remainingTime)
        routePage(101, intent)
    }

    /**
     * Hands the injected weak reference to FoodBaseRouter, which may find the activity already
     * cleared once it has been collected.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() = mActivity

    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() = 
        shouldUseComposeAddressList

}
