/*
 * Declares the callbacks a home-tab interactor uses to push results to its output: banners,
 * delivery durations, dashboard items, service tabs, address and display-type choices, cart count,
 * deep links, and loading, empty or retry states. It extends ArtisanBaseTabInteractorOutput and
 * redeclares several of that interface's members with override, so those signatures must stay
 * identical to the base ones. Each prompt-showing method returns a WaitingThread to its caller.
 */
package com.dorvano.getirartisan.feature.home

import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO
import com.dorvano.getirartisan.domain.model.business.RedirectionInfo
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabInteractorOutput

interface ArtisanHomeTabInteractorOutput : ArtisanBaseTabInteractorOutput {
    fun showBanners(banners: ArrayList<BannerBO>?, bannerAutoSwipePeriod: Int, shouldShowMap: Boolean)
    fun showEstimatedDuration(estimatedDuration: DeliveryDurationBO?)
    fun updateFavoriteStatus(productId: String?, newFavoriteStatus: Boolean)
    fun showOrderDuration(orderDurationForStore: DeliveryDurationBO?)
    fun setAppBarExpanded(shouldExpand: Boolean)
    fun showPromoBadge(promoBadgeConfig: ArtisanPromoBadgeConfigBO)
    fun showRetryState()
    /**
     * Both display-type methods take nullable arguments, so an implementation has to handle a
     * missing current, selected or unselected type.
     */
    fun swapDisplayTypes(currentDashboardDisplayType: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?)
    fun selectDisplayType(selectedDisplayType: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?)
    fun showSelectedAddress(selectedAddress: AddressBO?)
    fun redirectToGifting(shouldRedirectGifting: Boolean)
    fun hideGiftingBanner()
    fun showLoadingState()
    fun setBottomPadding(shouldUsePadding: Boolean)
    /**
     * An override in an interface adds no body. It only restates the inherited abstract member,
     * which every implementer still has to provide.
     */
    override fun dismissWaiting()
    fun showEmptyState()
    fun updateAddressAndLocation(selectedAddress: AddressBO?, destinationLocation: LatLon?)
    /**
     * items is a star-projected list, so an implementation reads its elements as Any? and must
     * check their types itself. sectionPositions and infoMessage may be null.
     */
    fun showDashboardItems(items: ArrayList<*>?, sectionPositions: ArrayList<Int>?, infoMessage: String?, activeService: Int, isDummyItems: Boolean, spanCount: Int, addressHasNoFlorist: Boolean)
    fun setHeaderVisibility(isVisible: Boolean)
    fun showServiceTabs(activeServices: List<GetirServiceBO>, currentActiveService: Int)
    override fun showPromptWithClick(promptModel: PromptModel, onClickListener: PromptFactory.PromptClickCallback?): WaitingThread
    fun setCartCount(count: String?)
    fun openDeepLink(deepLinkId: Int)
    fun showRedirectionDialog(redirectionDialogData: RedirectionInfo)
    /**
     * Both callback parameters are nullable, so a caller may show a prompt without reacting to
     * clicks or image loads.
     */
    override fun showPrompt(promptModel: PromptModel, onClickListener: PromptFactory.PromptClickCallback?, imageLoadCallback: PromptFactory.PromptImageLoadCallback?): WaitingThread
    override fun showPromptWithText(promptModel: PromptModel, message: String?, onClickListener: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPromptForResource(promptCode: Int, onClickListener: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPromptById(promptCode: Int): WaitingThread
    override fun showSimplePrompt(promptModel: PromptModel): WaitingThread
    fun hideProgress()
}
