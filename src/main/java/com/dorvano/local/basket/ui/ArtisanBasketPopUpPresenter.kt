/*
 * Turns basket interactor callbacks into calls on the pop-up view. Every method first reads the
 * weakly held output and does nothing when the view has been released, so callbacks that arrive
 * after the screen is gone are dropped. Most methods forward their arguments unchanged. Only
 * showSuggestions and showBasket build a model first.
 */
package com.dorvano.local.basket.ui

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.BasketItemModel
import com.dorvano.local.basket.ui.viewmodel.ArtisanSuggestionProductUiModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import java.lang.ref.WeakReference

class ArtisanBasketPopUpPresenter(mainThread: MainThread?,
                                  baseOutput: WeakReference<BasePresenterOutput>?,
                                  val output: WeakReference<ArtisanBasketPopUpPresenterOutput>,
                                  promptFactory: PromptFactory?,
                                  resourceHelper: ResourceHelper?, logger: Logger?) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), ArtisanBasketPopUpInteractorOutput {

    override fun onBasketReset() {
        output.get()?.showBasketReset()
    }

    override fun showBasketAmount(currentArtisanOrderAmount: String, totalStruckPrice: String?) {
        output.get()?.showTotalAmount(currentArtisanOrderAmount, totalStruckPrice)
    }

    override fun showSuggestions(list: ArrayList<ArtisanProductBO>, shopId: String) {
        // Wraps the list and shopId together with a title, which the inherited resourceHelper
        // looks up by the resource name "suggestion_title".
        output.get()?.showSuggestionList(ArtisanSuggestionProductUiModel(resourceHelper.getStringByName("suggestion_title"), list, shopId))
    }

    override fun showMinBasketAmount(minBasketAmount: MinArtisanBasketActions?) {
        output.get()?.showMinBasketActions(minBasketAmount)
    }

    override fun showBasket(shop: ArtisanDashboardItemBO?, currentArtisanOrderItems: ArrayList<ArtisanProductBO>, promotions: ArrayList<ArtisanCampaignModel>?) {
        // Reads the reference once, so the null check and both later calls use the same view
        // instance.
        val output = output.get()
        if(output == null)
            return

        // Example: two items with shop null, or zero items with a valid shop, both end in
        // showEmptyBasket. Only a non-empty list together with a non-empty shop id shows the
        // items.
        if (currentArtisanOrderItems.size > 0 && !TextUtils.isEmpty(shop?.id)) {
            val artisanBasketItemModel = BasketItemModel(currentArtisanOrderItems, promotions)
            output.showBasketItems(shop, artisanBasketItemModel)
            // Promotions reach the view twice: once inside BasketItemModel and again here, after
            // the items are shown.
            output.showPromotions(promotions)
        } else {
            output.showEmptyBasket()
        }
    }

    override fun hideBasketContent() {
        output.get()?.hideContent()
    }

    override fun showRemovedProductsPopup(removedProductsPopupModel: Popup) {
        output.get()?.showRemovedProducts(removedProductsPopupModel)
    }

    override fun dismissPopupView() {
        output.get()?.hidePopup()
    }

    override fun openShop(shopId: String) {
        output.get()?.openShopPage(shopId)
    }

    override fun showRetryAction() {
        output.get()?.showRetryView()
    }

    override fun showRecommendedProducts(shop: ArtisanDashboardItemBO?,
                                         recommendedProductList: List<ArtisanProductBO>?,
                                         transactionId: String?) {
        output.get()?.showRecommendations(shop, recommendedProductList, transactionId)
    }

}
