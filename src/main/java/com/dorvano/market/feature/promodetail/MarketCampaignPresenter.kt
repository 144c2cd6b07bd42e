/*
 * Forwards each MarketCampaignInteractorOutput callback to a MarketCampaignPresenterOutput held
 * through a WeakReference, so the presenter does not keep the screen alive. Every method reads the
 * reference at call time. Once the output has been collected, get() yields null and the call is
 * dropped without error, except in convertProducts, which then returns a new empty list. Two
 * callbacks take an isSilent flag and choose between a silent and a normal output method. Several
 * callbacks reach output methods under different names.
 */
package com.dorvano.market.feature.promodetail

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignViewItem
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class MarketCampaignPresenter(
    mainThread: MainThread,
    baseOutput: WeakReference<BasePresenterOutput?>,
    mOutput: WeakReference<MarketCampaignPresenterOutput>,
    promptFactory: PromptFactory,
    resourceHelper: ResourceHelper,
    logger: Logger
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), MarketCampaignInteractorOutput {
    /**
     * Kept apart from the baseOutput given to BasePresenter; every override in this class reads
     * only this reference.
     */
    private val outputRef: WeakReference<MarketCampaignPresenterOutput>

    init {
        outputRef = mOutput
    }

    override fun showProducts(products: ArrayList<MarketProductBO>?) {
        outputRef.get()?.showProducts(products)
    }

    /**
     * isSilent true routes to showAnnouncementSilent and false to showAnnouncement; the
     * announcement is passed on unchanged, null included.
     */
    override fun showAnnouncement(announcement: AnnouncementsBO?, isSilent: Boolean) {
        if (isSilent) {
            outputRef.get()?.showAnnouncementSilent(announcement)
        } else {
            outputRef.get()?.showAnnouncement(announcement)
        }
    }

    override fun showProductViewItems(
        productsViewItem: List<MarketCampaignViewItem>?,
        products: List<MarketProductBO>?
    ) {
        outputRef.get()?.showProductItems(productsViewItem, products)
    }

    /**
     * Maps to renderCampaign, not showCampaign. The output's showCampaign is reached only through
     * showCampaignDetails below, so the two campaign callbacks end in different output methods.
     */
    override fun showCampaign(campaign: CampaignBO?) {
        outputRef.get()?.renderCampaign(campaign)
    }

    override fun showStarPromo(starPromoWidgetState: StarPromoResponse) {
        outputRef.get()?.showStarPromo(starPromoWidgetState)
    }

    override fun showEmptyState() {
        outputRef.get()?.showEmptyState()
    }

    override fun showCampaignDetails(campaign: CampaignBO?, isSilent: Boolean) {
        if (isSilent) {
            outputRef.get()?.showCampaignSilent(campaign)
        } else {
            outputRef.get()?.showCampaign(campaign)
        }
    }

    /**
     * Asks the output to run its onRefresh; no data is reloaded here.
     */
    override fun reloadCampaign() {
        outputRef.get()?.onRefresh()
    }

    override fun hideProgress() {
        outputRef.get()?.hideProgress()
    }

    override fun showOrderTotal(currentOrderTotalPriceText: String?) {
        outputRef.get()?.showOrderTotal(currentOrderTotalPriceText)
    }

    /**
     * isStarDealsProduct stays nullable all the way to onProductSelected, and no default is
     * applied here.
     */
    override fun showProductDetail(
        categoryId: String?,
        source: String?,
        product: MarketProductBO?,
        isStarDealsProduct: Boolean?
    ) {
        outputRef.get()?.onProductSelected(categoryId, source, product, isStarDealsProduct)
    }

    override fun openApp(packageName: String?) {
        outputRef.get()?.openApp(packageName)
    }

    /**
     * This is the only callback that returns a value. The mapping itself is done by the output's
     * mapProducts. A collected output gives a fresh empty ArrayList instead of null, so callers
     * always receive a list.
     */
    override fun convertProducts(productList: ArrayList<ProductBO?>?): ArrayList<MarketProductBO> {
        return outputRef.get()?.mapProducts(productList) ?: ArrayList()
    }

    override fun showCampaignEligibility(
        isEligibile: Boolean,
        isApplied: Boolean,
        conditions: List<String?>?
    ) {
        outputRef.get()?.showEligibility(isEligibile, isApplied, conditions)
    }

    override fun showProductCountChange(
        changeModel: MarketProductCountChangeModel,
        product: MarketProductBO
    ) {
        outputRef.get()?.updateProductCount(changeModel, product)
    }
}
