/*
 * View side of the basket pop-up. These are the methods ArtisanBasketPopUpPresenter calls once its
 * weak reference to the view resolves.
 */
package com.dorvano.local.basket.ui

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.BasketItemModel
import com.dorvano.local.basket.ui.viewmodel.ArtisanSuggestionProductUiModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions

interface ArtisanBasketPopUpPresenterOutput : BasePresenterOutput {
    /**
     * Called instead of showBasketItems and showPromotions when the basket has no items or the
     * shop id is empty.
     */
    fun showEmptyBasket()
    fun hideContent()
    /**
     * basketItemModel wraps the order items and the same promotions list that showPromotions
     * receives right after.
     */
    fun showBasketItems(shop: ArtisanDashboardItemBO?, basketItemModel: BasketItemModel)
    fun showPromotions(promotions: List<ArtisanCampaignModel>?)
    fun showSuggestionList(artisanSuggestionProductUiModel: ArtisanSuggestionProductUiModel)
    fun showTotalAmount(currentArtisanOrderAmount: String, totalStruckPrice: String?)
    fun showRemovedProducts(removedProductsPopupModel: Popup)
    fun hidePopup()
    fun openShopPage(shopId: String)
    fun showBasketReset()
    fun showRetryView()
    fun showMinBasketActions(minBasketAmount: MinArtisanBasketActions?)
    /**
     * transactionId arrives unchanged from the interactor output callback and may be null.
     */
    fun showRecommendations(shop: ArtisanDashboardItemBO?,
                            recommendedProductList: List<ArtisanProductBO>?,
                            transactionId: String?)
}
