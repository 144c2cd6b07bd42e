/*
 * Sends the checkout-walk feature to three destinations by giving the inherited navigateToPage a
 * page code and a GAIntent. Each method builds a new intent, sets flags or extras on it, and hands
 * it off. The router keeps no state beyond the activity, which it holds weakly and exposes through
 * the overridden activityRef.
 */
package com.dorvano.market.feature.checkoutwalk

import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class CheckoutWalkRouterNew(
    private val baseActivity: WeakReference<MarketBaseActivity>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi
) : MarketBaseRouter(foodApi, waterApi, localApi) {

    /**
     * Returns the same weak reference on every read, so the activity inside may already be
     * collected and come back null.
     */
    override val activityRef: WeakReference<MarketBaseActivity> get() = baseActivity

    fun openNewCheckout(isNewCheckoutEnabled: Boolean) {
        navigateToPage(
            7,
            GAIntent().apply {
                // The caller's flag decides analytics, so passing false turns it off for this
                // navigation.
                analyticsEnabled = isNewCheckoutEnabled
            }
        )
    }

    fun openCheckoutWalkSheet() {
        navigateToPage(
            4000,
            GAIntent().apply {
                reportable = true
                tracked = true
            }
        )
    }

    /**
     * source may be null and is copied as is; fromBasket is always true here.
     */
    fun openProductDetail(product: MarketProductBO, source: String?, isSuggested: Boolean) {
        navigateToPage(
            46,
            GAIntent().apply {
                putExtra(
                    "product_detail_fragment_arg_model",
                    MarketProductDetailActivityExtraModel().apply {
                        productId = product.id
                        this.source = source
                        this.product = product
                        this.isSuggested = isSuggested
                        fromBasket = true
                        subCategoryId = product.subCategoryId
                        subCategoryName = product.subCategory
                    }
                )
                // Together with the next extra, this asks for a bottom sheet rather than full
                // screen, with checkout walk marked active.
                putExtra("product_detail_fragment_arg_is_full_screen", false)
                putExtra("product_detail_fragment_arg_checkout_walk_active", true)
                putExtra(
                    "bottom_sheet_type",
                    AppConstants.BottomSheetTypeEnum.MARKET_PRODUCT_DETAILS
                )
            }
        )
    }
}
