/*
 * Operations the basket pop-up can ask of its interactor. They cover loading, reloading and
 * refreshing the basket, and adding, removing or clearing products. They also cover applying
 * promos and recommendation transactions, and moving on to confirmation, submission or checkout.
 */
package com.dorvano.local.basket.ui

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryModel
import com.dorvano.local.common.model.product.ArtisanProductBO

interface ArtisanBasketPopUpInteractorInput : BaseInteractorInput {
    fun loadBasket()
    fun reloadBasket()
    fun refreshBasket()
    fun hasRemovedProducts(products: ArrayList<ArtisanProductBO>?): Boolean
    fun updateProductInShop(shop: ArtisanDashboardItemBO?, product: ArtisanProductBO)
    fun applyTransaction(transactionId: String?)
    fun applyPromo(selectedPromo: CampaignBO?)
    /**
     * Declared as a read-only property, not a method, so implementations expose it as a val or a
     * getter.
     */
    val autoApplyPromoSummary: AutoApplyPromoSummaryModel
    /**
     * Both arguments are optional, so a bare call means confirmOnly false and source "BASKET".
     */
    fun confirmBasket(confirmOnly: Boolean = false, source: String = "BASKET")
    fun submitBasket(basketList: List<ArtisanProductBO>, recommendedList: List<ArtisanProductBO>, transactionId: String?)
    fun addProduct(shopId: String, product: ArtisanProductBO)
    fun removeProduct(shopId: String, artisanProduct: ArtisanProductBO)
    fun clearBasket()
    fun dismissPopup()
    fun closeBasket()
    fun addSuggestionProduct(
        suggestionList: List<ArtisanProductBO>?,
        shopId: String,
        artisanProduct: ArtisanProductBO,
        isSuggestion: Boolean,
        position: Int)

    fun proceedToCheckout(shop: ArtisanDashboardItemBO?, currentArtisanOrderItems: List<ArtisanProductBO>)

    fun getProductCount(products: ArrayList<ArtisanProductBO>?): Int

    fun isOrderValid(artisanOrder: ArtisanOrderBO?): Boolean

    /**
     * recommendedPage and recommendationTransactionId may be null, so a click can be reported
     * without paging or transaction data.
     */
    fun onRecommendedProductClicked(shopId: String,
                                    product: ArtisanProductBO,
                                    position: Int,
                                    recommendedPage: Int?,
                                    recommendationTransactionId: String?)

    fun startBasketFlow()

}
