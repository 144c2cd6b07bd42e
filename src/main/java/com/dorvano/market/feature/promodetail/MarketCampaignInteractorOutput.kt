/*
 * Declares the callbacks that the campaign detail interactor can push toward its presenter. These
 * cover campaign and announcement content, product lists, eligibility, basket counts and totals,
 * prompts, dialogs and navigation. Many members re-declare BaseInteractorOutput methods with
 * override, so one implementer fulfils both the shared and the campaign-specific contract. Each
 * prompt method returns a nullable WaitingThread, so callers must handle a null result.
 */
package com.dorvano.market.feature.promodetail

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignViewItem

interface MarketCampaignInteractorOutput : BaseInteractorOutput {
    override fun clearState()
    override fun onRefresh()
    fun showCampaign(campaign: CampaignBO?)
    /**
     * Unlike showCampaign, this call carries an isSilent flag alongside the campaign, so the
     * implementer can tell the two deliveries apart.
     */
    fun showCampaignDetails(campaign: CampaignBO?, isSilent: Boolean)
    /**
     * Two separate nullable lists arrive in one call: the prepared view items and the underlying
     * products they were built from.
     */
    fun showProductViewItems(
        productsViewItem: List<MarketCampaignViewItem>?,
        products: List<MarketProductBO>?
    )

    fun showEmptyState()
    fun hideProgress()
    fun showAnnouncement(
        announcement: AnnouncementsBO?,
        isSilent: Boolean
    )

    override fun setSelected2(text: String?, isProductSelected: Boolean)
    override fun dismiss()
    override fun showInfoMessage(message: String?)
    /**
     * The two flags arrive together with a nullable list of condition strings, and any entry in
     * that list may itself be null.
     */
    fun showCampaignEligibility(
        isEligibile: Boolean,
        isApplied: Boolean,
        conditions: List<String?>?
    )

    override fun updateProductCount(model: MarketProductCountChangeModel?)
    fun showOrderTotal(currentOrderTotalPriceText: String?)
    /**
     * Unlike updateProductCount and updateMarketCount, both arguments here are non-null, so
     * callers must already have the change model and the product.
     */
    fun showProductCountChange(changeModel: MarketProductCountChangeModel, product: MarketProductBO)
    override fun showCount(totalPrice: String?, totalItemCount: Int)
    fun showStarPromo(starPromoWidgetState: StarPromoResponse)
    override fun onStatusChanged(text: String?, spamEnabled: Boolean)
    override fun showDialog(title: String?, message: String?, isCancelable: Boolean)
    override fun showPromptWithImage(
        prompt: PromptModel?,
        clickCallback: PromptFactory.PromptClickCallback?,
        imageCallback: PromptFactory.PromptImageLoadCallback?
    ): WaitingThread?

    override fun onLoadingEnded()
    override fun onLoadingStarted()
    override fun showSnackbar(message: String?)
    override fun showAlertMessage(message: String?)
    override fun showWarning(message: String?)
    override fun updateBasketProgress(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus?)
    override fun openDeeplink(deeplinkAction: DeeplinkActionBO?, screenText: String?, optionName: String?)
    /**
     * Only the product is needed to identify what to open; the category, source and star-deals
     * flag are all nullable.
     */
    fun showProductDetail(
        categoryId: String?,
        source: String?,
        product: MarketProductBO?,
        isStarDealsProduct: Boolean?
    )

    override fun setBadgeCount(itemCount: Int)
    override fun updateMarketCount(model: MarketProductCountChangeModel?)
    override fun showPromptWithIcon(
        prompt: PromptModel?,
        icon: String?,
        callback: PromptFactory.PromptClickCallback?
    ): WaitingThread?

    fun openApp(packageName: String?)
    fun reloadCampaign()
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO?)
    /**
     * Takes a mutable ArrayList of products directly, separate from the paired view-item path of
     * showProductViewItems.
     */
    fun showProducts(products: ArrayList<MarketProductBO>?)
    override fun showVirtualStamp(stamp: VirtualStamp?, callback: PromptFactory.PromptClickCallback?): WaitingThread?
    override fun showPrompt(prompt: PromptModel?): WaitingThread?
    override fun showBanner(message: String?)
    override fun updateProducts(products: ArrayList<ProductBO>?)
    /**
     * Unlike the other members, this returns converted data rather than Unit or a prompt handle. A
     * nullable list with nullable entries goes in, and a non-null ArrayList of MarketProductBO
     * must come out, so implementers owe a list even for null input.
     */
    fun convertProducts(productList: ArrayList<ProductBO?>?): ArrayList<MarketProductBO>
    /**
     * An error prompt can be requested by integer code alone, as in showErrorPrompt below, or with
     * a click callback as well.
     */
    override fun showErrorPromptWithCallback(
        errorCode: Int,
        callback: PromptFactory.PromptClickCallback?
    ): WaitingThread?

    override fun showErrorPrompt(errorCode: Int): WaitingThread?
    override fun showPromptWithClick(
        prompt: PromptModel?,
        callback: PromptFactory.PromptClickCallback?
    ): WaitingThread?
}
