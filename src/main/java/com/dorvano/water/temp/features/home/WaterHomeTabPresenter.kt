/*
 * Receives the water home tab's interactor results and turns them into calls on a view output held
 * through a WeakReference. Each callback reads the reference, and once the view has been collected
 * the callback does nothing. Some callbacks reshape data on the way, such as the destination
 * address, an empty item list or the banner list. Shared message and logging behaviour comes from
 * WaterBaseTabPresenter.
 */
package com.dorvano.water.temp.features.home

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabPresenter
import java.lang.ref.WeakReference

class WaterHomeTabPresenter(
    mainThread: MainThread, mainInteractorOutput: WaterMainInteractorOutput,
    output: WeakReference<WaterHomeTabPresenterOutput>, resourceHelper: ResourceHelper, logger: Logger
) : WaterBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), WaterHomeTabInteractorOutput {
    /**
     * Every forward goes through get()?., so callbacks that arrive after the view is released are
     * dropped rather than failing.
     */
    private val outputRef: WeakReference<WaterHomeTabPresenterOutput> =
        output


    /**
     * The view's prompt state is cleared before the base class shows the message, and the base
     * class's WaitingThread is returned unchanged.
     */
    override fun showResourceMessage(error: Int): WaitingThread? {
        outputRef.get()?.clearPromptState()
        return super.showResourceMessage(error)
    }

    /**
     * This applies the same clear-then-delegate order as showResourceMessage, but for simple
     * prompts.
     */
    override fun showSimplePrompt(promptModel: PromptModel?): WaitingThread? {
        outputRef.get()?.clearPromptState()
        return super.showSimplePrompt(promptModel)
    }

    /**
     * With an address, the bar gets its formatted address, name, emoji URL and the location.
     * Without one, it gets the localized "home_setDestinationAddress" text and only the location,
     * which may be null.
     */
    override fun showDestinationAddress(selectedAddress: AddressBO?, destinationLocation: LatLon?) {
        if (outputRef.get() == null) {
            return
        }
        outputRef.get()?.setAddressBarDestination(
            if (selectedAddress != null) AddressBarDestinationAddressBO(
                selectedAddress.formattedAddress,
                selectedAddress.name,
                destinationLocation,
                selectedAddress.emojiURL
            ) else AddressBarDestinationAddressBO(
                resourceHelper.getStringByName("home_setDestinationAddress"),
                location = destinationLocation
            )
        )
    }

    override fun showHomeLoading() {
        outputRef.get()?.showAddressBarPlaceholder()
    }

    override fun setPaddingEnabled(shouldUsePadding: Boolean) {
        outputRef.get()?.setContentPadding(shouldUsePadding)
    }

    override fun setHomeVisible(isVisible: Boolean) {
        outputRef.get()?.setVisibility(isVisible)
    }

    /**
     * A null or empty service list sends nothing, so the view keeps whatever selector it last
     * showed.
     */
    override fun showActiveServices(activeServices: MutableList<GetirServiceBO>?, currentActiveService: Int) {
        if (activeServices.isNullOrEmpty()) {
            return
        }
        outputRef.get()?.showServiceSelector(
            activeServices,
            currentActiveService
        )
    }

    override fun onHomeItemsGot(
        items: ArrayList<out Any>,
        infoMessage: String?,
        activeService: Int,
        isDummyItems: Boolean,
        spanCount: Int,
        haveActiveOrder: Boolean
    ) {
        // Empty results are replaced by one NoItemBO that carries infoMessage and activeService.
        // The address bar locks only for real, empty results. For example, with no items and
        // isDummyItems false, the view gets [NoItemBO] and locked = true, while empty dummy items
        // give locked = false.
        if (outputRef.get() == null) {
            return
        }
        val itemList = arrayListOf<Any>()
        if (items.isEmpty()) {
            itemList.add(NoItemBO(infoMessage, activeService, 0))
        } else {
            itemList.addAll(items)
        }

        outputRef.get()?.setAddressBarLocked(!isDummyItems && items.isEmpty())
        outputRef.get()?.showHomeItems(itemList, isDummyItems, spanCount, haveActiveOrder)
    }

    override fun onRefreshFinished() {
        outputRef.get()?.onRefreshFinished()
    }

    /**
     * A null duration still sends an AddressBarDurationBO, with a null title and null text.
     */
    override fun showEstimatedDuration(estimatedDuration: DeliveryDurationBO?) {
        outputRef.get()?.showAddressBarDuration(
            AddressBarDurationBO(
                estimatedDuration?.title,
                estimatedDuration?.text
            )
        )
    }

    override fun setExpanded(shouldExpand: Boolean) {
        outputRef.get()?.setAddressBarExpanded(shouldExpand)
    }

    override fun onAddressesGot(addresses: ArrayList<AddressBO>, triggeredBy: String) {
        outputRef.get()?.showAddresses(addresses, triggeredBy)
    }

    override fun onBannersGot(banners: ArrayList<BannerBO>?, bannerAutoSwipePeriod: Int, shouldShowMap: Boolean) {
        if (outputRef.get() == null) {
            return
        }
        // A new HomeViewModel is built for each call. The banners go into addressList, and the
        // auto-swipe period goes into selectedDuration.
        val homeViewModel = HomeViewModel()
        homeViewModel.addressList = banners
        if (!banners.isNullOrEmpty()) {
            // Repeats the first banner at the end of the list
            homeViewModel.addressList.add(homeViewModel.addressList[0])
        }
        // For example, banners [A, B, C] become [A, B, C, A] before they reach the view, while a
        // null or empty list is passed on without the extra entry.
        homeViewModel.selectedDuration = bannerAutoSwipePeriod
        outputRef.get()?.showHomeViewModel(
            homeViewModel,
            shouldShowMap
        )
    }

    /**
     * Readiness is signalled to the view only by showing its empty state.
     */
    override fun onHomeReady() {
        outputRef.get()?.showEmptyState()
    }
}
