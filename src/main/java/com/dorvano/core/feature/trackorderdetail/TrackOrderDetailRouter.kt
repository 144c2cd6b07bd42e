/*
 * Routes actions from the order detail screen to other screens. Live support and restaurant-call
 * dialogs are shown on a FragmentManager that the caller supplies. The live support and market
 * product detail pages are reached by packing extras into a GAIntent and passing it to
 * navigateToPage from CoreBaseRouter. The activity reference and every feature API go to the base
 * router unchanged. The restaurant-call dialog reports the user's choices through a callback, and
 * a companion helper turns those into a phone call or nothing.
 */
package com.dorvano.core.feature.trackorderdetail

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.business.CallTextBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.livesupport.FoodOrderDetailRestaurantCallFragment
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFoodFragment
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class TrackOrderDetailRouter(activity: WeakReference<Activity>,
                             foodApi: FoodApi,
                             subscriptionApi: SubscriptionApi,
                             localApi: LocalApi,
                             waterApi: WaterApi,
                             marketApi: MarketApi,
                             donationNavigationApi: DonationNavigationApi,
                             financeNavigationApi: FinanceNavigationApi,
                             shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario) :
    CoreBaseRouter(activity,
        foodApi,
        subscriptionApi,
        localApi,
        waterApi,
        marketApi,
        donationNavigationApi,
        financeNavigationApi,
        shouldUseComposeAddressListScenario
    ) {

    /**
     * Copies the LiveSupport fields into the fragment factory and shows the result as a dialog
     * under the given tag; source and tag fall back to the companion constants when the caller
     * omits them.
     */
    fun openLiveSupportFood(
        fragmentManager: FragmentManager, liveSupport: LiveSupport, restaurantId: String?, deliveryType: Int,
        activeService: Int, source: String = SOURCE_ORDER_DETAIL, tag: String = LIVE_SUPPORT_FOOD_DIALOG_TAG
    ) {
        LiveSupportCategoryFoodFragment.newInstance(
            liveSupport.orderDetailURL,
            liveSupport.orderId,
            liveSupport.departmentType,
            liveSupport.categories,
            liveSupport.timeline,
            liveSupport.getFoodTimeDetail(),
            restaurantId,
            source,
            liveSupport.liveSupportEtaBO,
            deliveryType,
            activeService
        ).show(fragmentManager, tag)
    }

    fun showRestaurantCall(
        fragmentManager: FragmentManager,
        action: String?,
        callText: CallTextBO?,
        restaurantPhone: String?
    ) {
        // The dialog is shown only when action is exactly "1"; a null or any other value returns
        // without showing anything.
        if (action != "1") {
            return
        }

        // A null callText also ends here, so the dialog is never created without text to display.
        callText ?: return
        val fragment = FoodOrderDetailRestaurantCallFragment.newInstance(callText)
        fragment.show(fragmentManager, FOOD_ORDER_DETAIL_RESTAURANT_CALL_FRAGMENT_TAG)
        // The callback is set after show; restaurantPhone is captured by the lambda, so every
        // later event uses the number passed to this call, even if it is null.
        fragment.setCallback { eventName -> handleRestaurantCallEvent(fragment, restaurantPhone, eventName) }
    }

    fun openLiveSupport(liveSupport: LiveSupport, source: String?, basketId: String?, orderId: String?) {
        val intent = GAIntent().apply {
            putExtra("source", source)
            // The LiveSupport order id wins unless it is null or blank; for example, "" or "  "
            // falls back to the orderId parameter.
            putExtra(
                "orderId",
                liveSupport.orderId?.takeIf { it.isNotBlank() } ?: orderId
            )
            putExtra("basketId", basketId)
            putExtra("orderDetailURL", liveSupport.orderDetailURL)
            putExtra("departmentCode", liveSupport.departmentType)
            putExtra("liveSupportCategories", liveSupport.categories)
            putExtra("liveSupportTimeLine", liveSupport.timeline)
            // Uses getTimeDetail, whereas the food dialog in openLiveSupportFood uses
            // getFoodTimeDetail.
            putExtra("liveSupportOrderTimeDetail", liveSupport.getTimeDetail())
            putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
            putExtra("screenSource", CommonScreens.OrderDetail.screenName)
            silent = true
            onRequestCode = 666
        }
        navigateToPage(46, intent)
    }

    /**
     * Key under which openMarketProductDetail stores its extra model in the intent.
     */
    private val productDetailActivityKey: String = "marketProductDetailActivity"

    fun openMarketProductDetail(product: MarketProductBO, source: String?) {
        // The same product is stored both as product and previousOrderProduct, and productId is
        // taken from product.id. isFromOrderDetail marks that the page was opened from here.
        val extraModel = MarketProductDetailActivityExtraModel().apply {
            this.product = product
            productId = product.id
            previousOrderProduct = product
            this.source = source
            isFromOrderDetail = true
        }

        val intent = GAIntent().apply {
            putExtra(productDetailActivityKey, extraModel)
            silent = true
        }
        navigateToPage(301, intent)
    }

    companion object {
        const val SOURCE_ORDER_DETAIL: String = "FoodOrderDetail"
        const val LIVE_SUPPORT_FOOD_DIALOG_TAG: String = "LiveSupportCategoryFoodFragment"
        private const val FOOD_ORDER_DETAIL_RESTAURANT_CALL_FRAGMENT_TAG: String = "food_order_detail_restaurant_call_dialog_tag"
        private const val RESTAURANT_CALL_EVENT_PHONE_NUMBER: String = "phoneNumber"
        private const val RESTAURANT_CALL_EVENT_CALL_LIVE_SUPPORT: String = "Call Live Support"
        private const val RESTAURANT_CALL_EVENT_CANCEL_CALL_LIVE_SUPPORT: String = "Cancel Call Live Support"

        // Only the phone number event triggers an action; live support events are ignored here.
        private fun handleRestaurantCallEvent(
            fragment: FoodOrderDetailRestaurantCallFragment,
            restaurantPhone: String?,
            eventName: String
        ) {
            // An event name matching none of the three constants matches no branch, so it is
            // ignored in the same way as the two live support events.
            when (eventName) {
                RESTAURANT_CALL_EVENT_CALL_LIVE_SUPPORT -> return
                RESTAURANT_CALL_EVENT_PHONE_NUMBER -> fragment.callPhone(restaurantPhone)
                RESTAURANT_CALL_EVENT_CANCEL_CALL_LIVE_SUPPORT -> return
            }
        }
    }

}
