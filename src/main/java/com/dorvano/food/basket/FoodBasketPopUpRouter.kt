/*
 * Turns basket pop-up actions into navigation. It opens the address update sheet, the payment
 * options and product pages, and restaurant pages, and it builds the activation and sign-in
 * intents. Most routes pack their arguments as extras into a GAIntent and pass a page code to the
 * inherited routePage. Each method that needs the host screen reads it through the weak reference.
 * When the screen has already been collected, those methods return without doing anything, or they
 * return intents that have no target class.
 */
package com.dorvano.food.basket

import android.os.Bundle
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.FoodGetPaymentOptionsBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.feature.activation.ActivationActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.core.feature.updateaddress.AddressUpdateFragment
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
import com.zaltario.extensions.logException
import java.lang.ref.WeakReference

/**
 * Implements the abstract members of FoodBaseRouter by storing each injected API as an overriding
 * property, so the base class's routePage can reach them.
 */
class FoodBasketPopUpRouter(
    private val activityRef: WeakReference<FoodBaseActivity>,
    override val foodApi: FoodApi,
    override val marketApi: MarketApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {

    /**
     * The base class reads the activity and the address-list scenario only through these getters,
     * which return the constructor values.
     */
    override val activityReference: WeakReference<FoodBaseActivity> get() = activityRef
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario get() = shouldUseComposeAddressListScenario
    fun showAddressUpdateSheet(
        addressBottomSheet: AddressBottomSheetBO?,
        addressUpdateListener: AddressUpdateFragment.OnAddressUpdateListener?,
    ) {
        // Calling show() after the activity has saved its state throws IllegalStateException. That
        // exception is logged here instead of crashing. Other exceptions still propagate.
        try {
            AddressUpdateFragment().withAddressUpdateListener(addressUpdateListener).apply {
                arguments = Bundle().apply {
                    // A null addressBottomSheet is stored as a null parcelable, so the fragment
                    // still receives the key.
                    putParcelable("bottomsheet_data", addressBottomSheet)
                }
            }.also {
                // If the activity has been collected, the elvis return leaves the method before
                // show() runs, and the configured fragment is discarded.
                it.show(activityRef.get()?.supportFragmentManager ?: return, null)
            }
        } catch (e: IllegalStateException) {
            e.logException()
        }
    }

    /**
     * Both the DTO and the BO forms of the payment options response are forwarded, and either may
     * be null.
     */
    fun routeToPaymentOptions(
        isRoutingFromReorder: Boolean,
        routeToDeliveryOptions: RestaurantDeliveryTypeBO?,
        paymentOptionsDTO: GetPaymentOptionsDTO?,
        paymentOptionsBO: FoodGetPaymentOptionsBO?
    ) {
        val intent = GAIntent().apply {
            putExtra("reorderAction", isRoutingFromReorder)
            putExtra("deliveryOptionsAction", routeToDeliveryOptions)
            putExtra("paymentOptionsResponseDto", paymentOptionsDTO)
            putExtra("paymentOptionsResponseBo", paymentOptionsBO)
        }
        // The delivery-options value travels under its own key, so routePage receives everything
        // in a single intent.
        routePage(113, intent)
    }

    /**
     * Opens the product page in edit mode, prefilled from a basket line. foodProductId goes under
     * the editing key, and productIdFromBasket goes under the plain product key.
     */
    fun routeToFoodProductForEditing(
        deliveryType: Int?,
        restaurantId: String?,
        foodProductId: String?,
        productIdFromBasket: String?,
        selectedOptions: java.util.HashMap<String, HashSet<String>>,
        basketCount: Int,
        note: String?,
        position: Int?,
        differentItemCount: Int?
    ) {
        val intent = GAIntent().apply {
            putExtra("selectedDeliveryType", deliveryType)
            putExtra("foodRestaurantId", restaurantId)
            putExtra("foodProductIdForEditing", foodProductId)
            putExtra("foodProductId", productIdFromBasket)
            putExtra("foodProductSelectedOptions", selectedOptions)
            putExtra("foodProductCountForEditing", basketCount)
            putExtra("foodProductNoteForEditing", note)
            putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_BASKET_POPUP_ACTIVITY.value)
            // position and differentItemCount are added only when they are non-null. A receiver
            // can therefore tell whether the extra is missing or holds a value, for example 0.
            position?.let { putExtra("extraProductPosition", it) }
            differentItemCount?.let { putExtra("extraProductCount", it) }
            // Among the routes here, only the edit route sets silent.
            silent = true
        }
        routePage(102, intent)
    }

    /**
     * Uses the same page code, 102, as the edit route, but sends no editing extras. Because
     * isSuggestion defaults to true, callers that leave it out are recorded as suggestions.
     */
    fun routeToFoodProductFromSuggestion(
        restaurantId: String?,
        foodProductId: String?,
        funnelStartedFrom: String?,
        deliveryType: Int?,
        adTrackingId: String?,
        isSuggestion: Boolean = true
    ) {
        val intent = GAIntent().apply {
            putExtra("foodRestaurantId", restaurantId)
            putExtra("selectedDeliveryType", deliveryType)
            putExtra("foodProductId", foodProductId)
            putExtra("foodFunnelStartedFrom", funnelStartedFrom)
            putExtra("adTrackingId", adTrackingId)
            putExtra("isSuggestion", isSuggestion)
        }
        routePage(102, intent)

    }

    /**
     * The target page id 103 and the source "Basket" are fixed extras, while routePage is called
     * with page code 101.
     */
    fun routeToRestaurant(restaurantId: String?, sourceName: String) {
        val intent = GAIntent().apply {
            putExtra("restaurantId", restaurantId)
            putExtra("pageId", 103)
            putExtra("openFromSource", "Basket")
            putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_BASKET_POPUP_ACTIVITY.value)
        }
        routePage(101, intent)
    }

    /**
     * Activation and sign-in both use request code 1338, so a result handler cannot tell them
     * apart by the code alone.
     */
    fun getActivationIntent() = GAIntent().apply {
        requestCode = 1338
        // If the activity or its baseContext is null, setClass is skipped and the returned intent
        // has no component.
        activityRef.get()?.baseContext?.let {
            setClass(it, ActivationActivity::class.java)
        }
    }

    fun getSignInIntent() = GAIntent().apply {
        requestCode = 1338
        activityRef.get()?.baseContext?.let {
            setClass(it, SignInActivity::class.java)
        }
    }
}
