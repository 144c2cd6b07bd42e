/*
 * Defines what the campaign screen asks of its business layer: loading and reloading the campaign,
 * checking and applying eligibility, fetching and converting products, and changing basket
 * contents through several add paths. It extends the deeplink interactor contract and redeclares
 * some of its members. MarketCampaignModule builds the implementation once per activity, and
 * FreshProductPickerCallback feeds picker count changes into updateProductCount.
 */
package com.dorvano.market.feature.promodetail

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO

interface MarketCampaignInteractorInput : DeeplinkInteractorInput {
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO)
    fun openBasket()
    fun openCategory(id: String?, title: String?)
    fun openCampaign(
        campaignBO: CampaignBO?,
        sourceName: String?,
        position: Int,
        eligibilityType: String?
    )

    fun checkCampaignEligibility(
        campaignBO: CampaignBO?,
        appliedCampaignId: String?
    )

    fun loadCampaign()
    fun reloadCampaign()
    fun setProducts(list: ArrayList<MarketProductBO?>)
    fun refreshBasket()
    /**
     * The last-active and restart-timeout members come from the deeplink base contract.
     * isRestartTimeoutExceeded only reports a flag, and the caller decides what to do with it.
     */
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    /**
     * addProductToCart and addFreshProduct take identical parameters, ending with source and a
     * fresh picker flag. increaseProductCount drops those last two, and addMarketStarDealProduct
     * ends with a star-deal flag instead.
     */
    fun addProductToCart(
        categoryId: String?,
        subCategoryId: String?,
        sourceName: String?,
        product: MarketProductBO?,
        promoId: String?,
        bannerId: String?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        source: String?,
        isFreshProductPickerEnabled: Boolean
    )

    fun increaseProductCount(
        categoryId: String?,
        subCategoryId: String?,
        sourceName: String?,
        product: MarketProductBO?,
        promoId: String?,
        bannerId: String?,
        hasWideImage: Boolean,
        rawProductIndex: Int
    )

    override fun onDestroyed()
    fun getCurrentActiveService(): Int
    fun onRetry()
    fun updateState(state: Int)
    fun getCustomHeaders(): WebViewCustomHeaders
    /**
     * The model's isIncrease and freshProductOrderCount, as filled by FreshProductPickerCallback,
     * carry the direction and size of the change.
     */
    fun updateProductCount(changeModel: MarketProductCountChangeModel)

    override fun trackScreen(screenName: String?)

    /**
     * isOnlyStatus defaults to false, but orderId after it has no default. A caller that omits
     * isOnlyStatus must therefore pass orderId by name.
     */
    fun getAnnouncementDetails(
        announcementId: String?,
        source: String?,
        isSilent: Boolean,
        position: Int,
        showConditions: Boolean,
        isOnlyStatus: Boolean = false,
        orderId: String?
    )

    /**
     * The defaults work as in getAnnouncementDetails: skipping isOnlyStatus means naming every
     * later argument, from orderId to paymentMethod.
     */
    fun getCampaignDetails(
        campaignId: String?,
        source: String?,
        sourceName: String?,
        isSilent: Boolean,
        position: Int,
        eligibilityType: String?,
        showConditions: Boolean,
        isOnlyStatus: Boolean = false,
        orderId: String?,
        isStarDealsEnabled: Boolean,
        cardId: String?,
        paymentMethod: Int?
    )

    /**
     * filterByStock defaults to null, which gives a third state besides true and false. The three
     * parameters after it have no defaults, so they must be named whenever it is omitted.
     */
    fun fetchProducts(
        productIds: ArrayList<String>?,
        filterByStock: Boolean? = null,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        promoId: String?
    )

    /**
     * Has the same parameters and defaults as fetchProducts.
     */
    fun fetchOutOfStockProducts(
        productIds: ArrayList<String>?,
        filterByStock: Boolean? = null,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        promoId: String?
    )

    fun showPrompt(promptModel: PromptModel?)
    fun getProducts(): ArrayList<MarketProductBO?>?
    fun applyCampaign(promoId: String?, eligibilityType: String?, isFromCheckout: Boolean)
    fun getCampaignPosition(): Int
    fun getStarPromoState(promoId: String?)
    fun getSourceName2(): String?
    fun addMarketCampaignProduct(
        categoryId: String?,
        subCategoryId: String?,
        sourceName: String?,
        product: MarketProductBO?,
        hasWideImage: Boolean,
        position: Int,
        isStarDealsProduct: Boolean?
    )

    /**
     * The input list takes non-null elements, but the returned list may hold nulls.
     */
    fun convertProducts(productList: ArrayList<ProductBO>?): ArrayList<MarketProductBO?>

    fun addFreshProduct(
        categoryId: String?,
        subCategoryId: String?,
        sourceName: String?,
        product: MarketProductBO?,
        promoId: String?,
        bannerId: String?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        source: String?,
        isFreshProductPickerEnabled: Boolean
    )

    fun addMarketStarDealProduct(
        categoryId: String?,
        subCategoryId: String?,
        sourceName: String?,
        product: MarketProductBO?,
        promoId: String?,
        bannerId: String?,
        hasWideImage: Boolean,
        rawProductIndex: Int,
        source: String?,
        isStarDealEnabled: Boolean
    )
}
