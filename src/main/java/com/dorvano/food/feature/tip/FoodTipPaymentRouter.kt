/*
 * Routes the tip-payment screen to other pages by filling GAIntent extras and passing them to
 * routePage with a page number, or by starting a Play Store intent directly. The activity is held
 * only weakly and is read through activityReference, so it may be null.
 */
package com.dorvano.food.feature.tip

import android.content.Intent
import android.net.Uri
import com.dorvano.analytics.constants.HumanizedNames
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

class FoodTipPaymentRouter(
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
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {

    /**
     * Picks only the screenReason: true sends 2 and false sends 0, and both calls pass the same
     * source. For example, routeToTipCheckout(true) puts screenReason=2, paymentType=2 and
     * source=NAME_TIP_CHECKOUT's value.
     */
    fun routeToTipCheckout(isForLink: Boolean) {
        if (isForLink) {
            routeToMasterPassActivity(
                2,
                HumanizedNames.NAME_TIP_CHECKOUT.value,
            )
        } else
            routeToMasterPassActivity(
                0,
                HumanizedNames.NAME_TIP_CHECKOUT.value,
            )
    }

    /**
     * Always puts paymentType 2 and an empty screenAlias. The source extra is put even when it is
     * null.
     */
    fun routeToMasterPassActivity(screenReason: Int, source: String? = null) {
        val intent = GAIntent()
        intent.putExtra("screenReason", screenReason)
        intent.putExtra("screenAlias", "")
        intent.putExtra("paymentType", 2)
        intent.putExtra("source", source)
        routePage(6, intent)
    }

    /**
     * Returns early if the activity has already been collected, so nothing is started or finished.
     */
    fun openPlayStore(packageName: String) {
        if (activityReference.get() == null) return
        val goToMarket =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        // NEW_TASK together with CLEAR_TASK starts the store page in a fresh task, clearing any
        // existing task for that activity.
        goToMarket.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The reference is read again, so the activity may be gone by now. In that case nothing
        // starts, but finishActivity below still runs.
        activityReference.get()?.startActivity(goToMarket)
        finishActivity()
    }

    /**
     * webUrl is passed through unchecked, so a null URL reaches page 28 as a null extra.
     */
    fun openWebUrl(webUrl: String?) {
        val intent = GAIntent()
        intent.putExtra("url", webUrl)
        routePage(28, intent)
    }

    /**
     * Returns the same WeakReference on every read, so callers must handle a null get() once the
     * activity is gone.
     */
    override val activityReference: WeakReference<FoodBaseActivity?> get() {
        return mActivity
    }

    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() {
        return shouldUseComposeAddressList
    }

}
