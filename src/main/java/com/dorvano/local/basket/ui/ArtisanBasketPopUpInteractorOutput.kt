/*
 * Callbacks that deliver basket results for display. ArtisanBasketPopUpPresenter implements each
 * one by forwarding it to its view output.
 */
package com.dorvano.local.basket.ui

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions

interface ArtisanBasketPopUpInteractorOutput : BaseInteractorOutput {
    /**
     * The presenter shows items only when currentArtisanOrderItems is non-empty and shop has a
     * non-empty id. Otherwise it shows the empty basket.
     */
    fun showBasket(shop: ArtisanDashboardItemBO?, currentArtisanOrderItems: ArrayList<ArtisanProductBO>, promotions: ArrayList<ArtisanCampaignModel>?)
    fun showSuggestions(list: ArrayList<ArtisanProductBO>, shopId: String)
    fun showBasketAmount(currentArtisanOrderAmount: String, totalStruckPrice: String?)
    fun showRemovedProductsPopup(removedProductsPopupModel: Popup)
    fun dismissPopupView()
    fun openShop(shopId: String)
    fun onBasketReset()
    fun hideBasketContent()
    fun showRetryAction()
    fun showRecommendedProducts(shop: ArtisanDashboardItemBO?,
                                recommendedProductList: List<ArtisanProductBO>?,
                                transactionId: String?)
    /**
     * A null minBasketAmount is passed on to the view unchanged.
     */
    fun showMinBasketAmount(minBasketAmount: MinArtisanBasketActions?)
}
