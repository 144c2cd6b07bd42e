/*
 * Turns basket actions into navigation: each method fills a GAIntent with the extras its target
 * needs and hands it, with one of the ACTION_ ids, to navigateToPage from MarketBaseRouter. The
 * activity is held only through a weak reference, exposed to the base router as activityRef. The
 * router keeps no state of its own, so its methods can be called in any order.
 */
package com.dorvano.market.feature.basket

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

class BasketRouter(
    private val basketActivity: WeakReference<MarketBaseActivity>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi
) : MarketBaseRouter(foodApi, waterApi, localApi) {

    override val activityRef: WeakReference<MarketBaseActivity>
        get() = basketActivity

    fun openDefaultScreen() {
        // An empty GAIntent, because the default page needs no extras.
        navigateToPage(ACTION_DEFAULT, GAIntent())
    }

    fun openProductDetail(
        product: MarketProductBO, source: String,
        isFromRecommendedProducts: Boolean, isStarDealsProduct: Boolean
    ) {
        // Packs the product, its id and the caller's flags into the detail extra model; fromBasket
        // is always true here, and the whole model travels under the single key
        // marketProductDetailActivity.
        val intentBundle = GAIntent().also { intent: GAIntent ->
            val extraModel = MarketProductDetailActivityExtraModel().also { model: MarketProductDetailActivityExtraModel ->
                model.productId = product.id
                model.source = source
                model.product = product
                model.isSuggested = isFromRecommendedProducts
                model.fromBasket = true
                model.isStarDealsProduct = isStarDealsProduct
            }
            intent.putExtra("marketProductDetailActivity", extraModel)

            intent.silent = true
        }
        navigateToPage(ACTION_PRODUCT_DETAIL, intentBundle)
    }

    fun openInfoScreen() {
        // Carries only the request code, which openPopUpScreen reuses.
        val intentBundle = GAIntent().also { intent: GAIntent ->
            intent.requestCode = BASKET_INFO_FRAGMENT_REQUEST_CODE
        }
        navigateToPage(ACTION_BASKET_INFO, intentBundle)
    }

    fun openPopUpScreen() {
        // Shares the info screen's request code and passes the pop-up's humanized name as the
        // source through the map extras.
        val intentBundle = GAIntent().also { intent: GAIntent ->
            intent.requestCode = BASKET_INFO_FRAGMENT_REQUEST_CODE

            val paramMap = HashMap<String, Any>().also { params: HashMap<String, Any> ->
                params["source"] = HumanizedNames.NAME_POP_UP.value
            }
            intent.silent = true
            intent.putMapExtras(paramMap)
        }
        navigateToPage(ACTION_CAMPAIGN_POPUP, intentBundle)
    }

    fun openStarDealsWalkthrough(starDealsWalkthroughItemResponseModel: ArrayList<StarDealsWalkthroughItemResponseModel>) {
        // An empty list navigates nowhere; the method simply returns.
        if (starDealsWalkthroughItemResponseModel.isEmpty()) return
        val bundle = GAIntent().apply {
            putExtra(
                "starPromoWalkthroughData", starDealsWalkthroughItemResponseModel
            )
            silent = true
        }
        navigateToPage(ACTION_STAR_DEALS_WALKTHROUGH, bundle)
    }

    fun openAlternativeFlow(isAlternativeFlowEnabled: Boolean) {
        val bundle = GAIntent().apply {
            // The flag only sets analyticsEnabled on the intent; ACTION_ALTERNATIVE_FLOW is used
            // either way.
            analyticsEnabled = isAlternativeFlowEnabled
        }
        navigateToPage(ACTION_ALTERNATIVE_FLOW, bundle)
    }
}
