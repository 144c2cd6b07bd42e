/*
 * Presenter for the artisan home tab that takes interactor callbacks and turns them into calls on
 * a view output held through a WeakReference. Callbacks that reach the view go through
 * outputRef.get() and are skipped when the view has been collected. Most calls pass their
 * arguments straight through. A few first build display models: the address-bar destination, the
 * duration label, the empty-list placeholder, the redirection popup and the banner view model. The
 * two prompt overrides show loading on the view and then delegate to the base presenter, which
 * supplies the returned WaitingThread.
 */
package com.dorvano.getirartisan.feature.home

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO
import com.dorvano.getirartisan.domain.model.business.RedirectionInfo
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabPresenter
import java.lang.ref.WeakReference

class ArtisanHomeTabPresenter(mainThread: MainThread?,
                       mainInteractorOutput: ArtisanMainInteractorOutput?,
                       mOutput: WeakReference<ArtisanHomeTabPresenterOutput>,
                       resourceHelper: ResourceHelper?, logger: Logger?) : ArtisanBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), ArtisanHomeTabInteractorOutput {

    /**
     * Held weakly so the presenter does not keep the view alive; once get() returns null, every
     * view update is silently dropped.
     */
    val outputRef: WeakReference<ArtisanHomeTabPresenterOutput> = mOutput

    override fun showServiceTabs(activeServices: List<GetirServiceBO>, currentActiveService: Int) {
        // With an empty list nothing is sent, so the view keeps whatever tabs it already shows;
        // otherwise the view gets a mutable copy.
        if (activeServices.isNotEmpty()) {
            outputRef.get()?.showActiveServices(activeServices.toMutableList(), currentActiveService)
        }
    }

    override fun swapDisplayTypes(currentDashboardDisplayType: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?) {
        outputRef.get()?.showDisplayTypes(currentDashboardDisplayType, unSelectedDisplayType)
    }

    override fun selectDisplayType(selectedDisplayType: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?) {
        outputRef.get()?.updateDisplayType(selectedDisplayType, unSelectedDisplayType)
    }

    override fun setCartCount(count: String?) {
        outputRef.get()?.setBadgeCount(count)
    }

    override fun setAppBarExpanded(shouldExpand: Boolean) {
        outputRef.get()?.setExpanded(shouldExpand)
    }

    override fun showSelectedAddress(selectedAddress: AddressBO?) {
        // When no address is selected, the bar shows a placeholder string from the
        // "home_setDestinationAddress" resource instead of an address.
        outputRef.get()?.setDestinationAddress(selectedAddress?.let {
            AddressBarDestinationAddressBO(it.formattedAddress, it.name, null, it.emojiURL)
        } ?: kotlin.run {
            AddressBarDestinationAddressBO(resourceHelper.getStringByName("home_setDestinationAddress"))
        })
    }

    /**
     * A null items list does nothing at all, not even the lock update.
     */
    override fun showDashboardItems(items: ArrayList<*>?, sectionPositions: ArrayList<Int>?, infoMessage: String?, activeService: Int, isDummyItems: Boolean, spanCount: Int, addressHasNoFlorist: Boolean) {
        outputRef.get()?.let {
            items?.let { dashboardItems ->
                val isEmpty = dashboardItems.isEmpty()

                val homeItems: ArrayList<Any?> = arrayListOf()
                // An empty list is replaced by a single NoItemBO carrying the info message and
                // active service, so the view never receives an empty item list.
                if (isEmpty) {
                    homeItems.add(NoItemBO(infoMessage, activeService, 0))
                } else {
                    homeItems.addAll(dashboardItems)
                }

                // Locked only when real data came back empty: dummy and empty gives false, real
                // and empty gives true, real with three items gives false.
                it.setLocked(!isDummyItems && isEmpty)
                it.showItems(homeItems, sectionPositions, infoMessage, isDummyItems, spanCount, addressHasNoFlorist)
            }
        }
    }

    override fun openDeepLink(deepLinkId: Int) {
        // Only the page id varies between calls; every other action field is fixed here.
        outputRef.get()?.openDeeplink(DeeplinkActionBO(null, 3, DeeplinkActionData(pageId = deepLinkId), null, null, false, 6))
    }

    override fun showRedirectionDialog(redirectionDialogData: RedirectionInfo) {
        // The popup is built before the view is checked; both buttons carry only their text.
        val popup = Popup(title = redirectionDialogData.title, message = redirectionDialogData.description,
                positiveButton = PopupButton(text = redirectionDialogData.button.positiveText),
                negativeButton = PopupButton(text = redirectionDialogData.button.negativeText),
                imageUrl = redirectionDialogData.imageUrl)
        outputRef.get()?.showPopup(popup)
    }

    override fun showOrderDuration(orderDurationForStore: DeliveryDurationBO?) {
        outputRef.get()?.let {
            // A null duration still produces a model, with null title and text, and showDuration
            // is still called.
            val durationBO = AddressBarDurationBO(title = orderDurationForStore?.title,
                    text = orderDurationForStore?.text)
            it.showDuration(durationBO)
        }
    }

    override fun showPromoBadge(promoBadgeConfig: ArtisanPromoBadgeConfigBO) {
        outputRef.get()?.showPromoBadge(promoBadgeConfig)
    }

    override fun showEstimatedDuration(estimatedDuration: DeliveryDurationBO?) {
        outputRef.get()?.let {
            // Builds the same model as showOrderDuration, so an estimate and a store duration fill
            // the same slot on the view.
            val durationBO = AddressBarDurationBO(title = estimatedDuration?.title, text = estimatedDuration?.text)
            it.showDuration(durationBO)
        }
    }

    override fun showLoadingState() {
        outputRef.get()?.hideProgress()
    }

    override fun updateFavoriteStatus(productId: String?, newFavoriteStatus: Boolean) {
        outputRef.get()?.onFavoriteChanged(productId, newFavoriteStatus)
    }

    override fun updateAddressAndLocation(selectedAddress: AddressBO?, destinationLocation: LatLon?) {
        outputRef.get()?.setDestinationAddress(selectedAddress?.let {
            // Unlike showSelectedAddress, the destination location is passed on here, and it is
            // kept even when the address is null.
            val destinationLatLon: LatLon? = destinationLocation
            AddressBarDestinationAddressBO(it.formattedAddress, it.name, destinationLatLon, it.emojiURL)
        } ?: kotlin.run {
            // The placeholder text is used again, but the location still reaches the address bar.
            AddressBarDestinationAddressBO(resourceHelper.getStringByName("home_setDestinationAddress"), null, destinationLocation, null)
        })
    }

    override fun showPromptById(error: Int): WaitingThread {
        outputRef.get()?.apply {
            // Loading is shown first; the base prompt runs and its WaitingThread is returned even
            // when the view is gone.
            showLoading()
        }
        return super.showPromptById(error)
    }

    override fun showSimplePrompt(promptModel: PromptModel): WaitingThread {
        outputRef.get()?.apply {
            // Same order as showPromptById: show loading on the view, then let the base presenter
            // show the prompt.
            showLoading()
        }
        return super.showSimplePrompt(promptModel)
    }

    override fun redirectToGifting(shouldRedirectGifting: Boolean) {
        outputRef.get()?.apply {
            setGiftingRedirect(shouldRedirectGifting)
        }
    }

    override fun hideGiftingBanner() {
        outputRef.get()?.reloadData()
    }

    override fun showRetryState() {
        outputRef.get()?.apply {
            showEmptyState()
        }
    }

    override fun hideProgress() {
        outputRef.get()?.refreshHome()
    }

    override fun setBottomPadding(shouldUsePadding: Boolean) {
        outputRef.get()?.setPaddingEnabled(shouldUsePadding)
    }

    override fun showEmptyState() {
        outputRef.get()?.apply {
            // The view state is reset before content is shown, so content is rendered from a fresh
            // state.
            resetState()
            showContent()
        }
    }

    override fun setHeaderVisibility(isVisible: Boolean) {
        outputRef.get()?.setViewVisible(isVisible)
    }

    override fun showBanners(banners: ArrayList<BannerBO>?, bannerAutoSwipePeriod: Int, shouldShowMap: Boolean) {
        outputRef.get()?.let {
            val homeViewModel = HomeViewModel().also {
                // The banner list goes into addressList, and selectedDuration holds the auto-swipe
                // period.
                it.addressList = banners
                if (banners != null) {
                    // With more than one banner, the first one is appended again at the end
                    if (banners.isNotEmpty() && banners.size != 1) {
                        it.addressList?.add(banners[0])
                    }
                }
                it.selectedDuration = bannerAutoSwipePeriod
            }
            // The map flag is passed beside the view model rather than inside it.
            it.renderHome(homeViewModel, shouldShowMap)
        }
    }
}
