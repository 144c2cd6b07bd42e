/*
 * Router for the order-tracking screen, built on FoodBaseRouter, which receives the activity
 * reference, the address-list scenario and the feature APIs through the overridden properties.
 * Calling a number takes two steps: requestCallPermission asks for CALL_PHONE, and callPhone then
 * starts a direct ACTION_CALL intent. startLiveSupportActivity packs a LiveSupport object into a
 * GAIntent and passes it to the base router's routePage. callPhone and requestCallPermission do
 * nothing once the weakly held activity is gone.
 */
package com.dorvano.food.feature.track

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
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

class FoodTrackOrderRouter(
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
    override val neYesemApi: NeYesemApi,
) : FoodBaseRouter() {
    /**
     * Exposes the constructor's weak reference through the base router's property. Each read
     * returns the same reference object, and its get() may return null.
     */
    override val activityReference get() = mActivity
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() = shouldUseComposeAddressList

    fun callPhone(phoneNumber: String) {
        try {
            val callIntent = Intent(Intent.ACTION_CALL).apply {
                // For example, "5551234" becomes the URI tel:5551234, which is passed to Uri.parse
                // as is.
                data = Uri.parse("tel:$phoneNumber")
            }
            // ACTION_CALL dials without user confirmation and needs CALL_PHONE. Without that
            // permission, startActivity throws SecurityException, the catch below swallows it, and
            // no call or message follows.
            activityReference.get()?.startActivity(callIntent)
        } catch (ignored: SecurityException) {
        }
    }

    fun requestCallPermission() {
        val activity = activityReference.get() ?: return
        // The grant result goes to the activity's onRequestPermissionsResult with request code
        // 2002, so whatever handles it has to check that same number before calling callPhone.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CALL_PHONE),
            2002
        )
    }

    fun startLiveSupportActivity(
        liveSupport: LiveSupport,
        source: String?,
        deliveryType: Int?
    ) {
        // The extras are keyed by plain strings, and the screen that opens reads them by those
        // keys, so renaming a key here silently drops that value there. A null source or
        // deliveryType is still added as an extra with a null value.
        val intent = GAIntent()
        intent.putExtra("extra_source", source)
        intent.putExtra("extra_order_id", liveSupport.orderId)
        intent.putExtra("extra_order_detail_url", liveSupport.orderDetailURL)
        intent.putExtra("extra_department_code", liveSupport.departmentType)
        intent.putExtra("extra_categories", liveSupport.categories)
        intent.putExtra("extra_timeline", liveSupport.timeline)
        intent.putExtra("extra_order_time_detail", liveSupport.foodTimeDetail)
        intent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT_FOOD
        )
        intent.putExtra("extra_eta_view", liveSupport.liveSupportEtaBO)
        intent.putExtra("extra_delivery_type", deliveryType)
        intent.silent = true
        intent.requestCode = 666
        // The prepared intent goes to FoodBaseRouter.routePage with page identifier 46, together
        // with the silent flag and request code 666 set just above.
        super.routePage(46, intent)
    }
}
