/*
 * Builds the intents for pages reached from the basket detail screen and hands each one to the
 * base router's navigateToPage with a fixed page number. The activity is held only through a weak
 * reference, so the router does not keep it alive. The food, water and local APIs are passed
 * straight to the base router.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketAdInfoBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.domain.model.dto.RecoAdInfo
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class BasketDetailRouter(
    private val basketActivity: WeakReference<MarketBaseActivity?>,
    foodApi : FoodApi,
    waterApi : WaterApi,
    localApi : LocalApi
) : MarketBaseRouter(foodApi = foodApi, waterApi = waterApi, localApi = localApi) {

    /**
     * This always returns the constructor's reference, whose target may be null or already
     * cleared.
     */
    override val activityRef: WeakReference<MarketBaseActivity?>
        get() = basketActivity

    fun routeToBasketNotice() {
        val gaIntent = GAIntent()
        // This uses the same request code as routeToPopUp.
        gaIntent.requestCode = 1339
        navigateToPage(26, gaIntent)
    }

    fun routeToAlternativeFlow(isAlternativeFlowEnabled: Boolean) {
        val intent = GAIntent()
        // The flag is stored as the intent's analyticsEnabled value, and no other extra is set.
        intent.analyticsEnabled = isAlternativeFlowEnabled
        navigateToPage(7, intent)
    }

    fun routeToDefaultPage() {
        super.navigateToPage(4000, GAIntent())
    }

    fun routeToProduct(
        product: MarketProductBO,
        source: String,
        isFromRecommendedProducts: Boolean,
        isStarDealsProduct: Boolean,
        isAdTechProducts : Boolean = false,
        adTechEventInfo : RecoAdInfo?=null
    ) {
        val extraModel = MarketProductDetailActivityExtraModel()
        extraModel.productId = product.id
        extraModel.source = source
        extraModel.product = product
        extraModel.isSuggested = isFromRecommendedProducts
        // fromBasket is always true here, so every product opened through this method is marked as
        // coming from the basket.
        extraModel.fromBasket = true
        extraModel.isStarDealsProduct = isStarDealsProduct

        // Ad info is attached only when the product is an ad product and its info is present. Only
        // adId and adType are copied; the other three fields are null.
        if (isAdTechProducts && adTechEventInfo != null) {
            extraModel.adInfo = MarketAdInfoBO(
                adTechEventInfo.adId,
                adTechEventInfo.adType,
                null,
                null,
                null
            )
        }

        val intent = GAIntent()
        intent.putExtra("marketProductDetailActivity", extraModel)
        intent.silent = true
        navigateToPage(301, intent)

    }

    fun routeToPopUp() {
        val gaIntent = GAIntent()
        gaIntent.requestCode = 1339
        // The source extra holds the pop-up humanized name and is added as a map extra next to the
        // silent flag.
        val extras: MutableMap<String, Any?> = HashMap()
        extras["source"] = HumanizedNames.NAME_POP_UP.value
        gaIntent.silent = true
        gaIntent.putMapExtras(extras)
        navigateToPage(22, gaIntent)
    }

    fun routeToStarDealsWalkthrough(starDealsWalkthroughItemResponseModel: ArrayList<StarDealsWalkthroughItemResponseModel>?) {
        // A null or empty list opens nothing, even when the caller has already checked the list.
        if (starDealsWalkthroughItemResponseModel.isNullOrEmpty())
            return

        val gaIntent = GAIntent()
        gaIntent.putExtra("starPromoWalkthroughData", starDealsWalkthroughItemResponseModel)
        gaIntent.silent = true
        navigateToPage(61, gaIntent)
    }
}
