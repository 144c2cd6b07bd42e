/*
 * Turns interactor callbacks into calls on the landing view, which it reaches through a weak
 * reference, so once the view is collected those calls do nothing. Most callbacks pass their
 * arguments straight through, sometimes to a view method with a different name. Three carry logic:
 * choosing what the address bar shows, assembling the banner list and origin for the home content,
 * and the location-permission dialog in public mode. Localized strings come from the inherited
 * resourceHelper, and the only state of its own is the output reference.
 */
package com.dorvano.core.feature.landing

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MapInformation
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

class LandingPresenter(mainThread: MainThread?, baseOutput: WeakReference<BasePresenterOutput>?,
    mOutput: WeakReference<LandingPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), LandingInteractorOutput {
    /**
     * Weak so that the presenter never keeps the landing view alive; every outputRef.get() may
     * return null.
     */
    private val outputRef = mOutput

    /**
     * Always puts the placeholder destination text in the address bar, with a null name and
     * whatever latLon was passed. It then opens the saved-address list, tagged "system", only when
     * addresses exist, permission is true and no location is known. For example, three saved
     * addresses with permission true and latLon null open the list, while a known latLon or a null
     * permission leaves only the placeholder.
     */
    fun showDefaultDestination(clientAddresses: ArrayList<AddressBO>?, hasLocationPermission: Boolean?, latLon: LatLon?) {
        outputRef.get()?.apply {
            showAddressBarDestination(
                AddressBarDestinationAddressBO(
                    resourceHelper.getStringByName("home_setDestinationAddress"), null, latLon))

            // Comparing with true treats a null permission as not granted.
            if (!clientAddresses.isNullOrEmpty() && hasLocationPermission == true && latLon == null) {
                showClientAddresses(clientAddresses, "system")
            }
        }
    }

    fun showDestinationAddress(formatedAddress: String?, name: String?, latLon: LatLon?) {
        outputRef.get()?.showAddressBarDestination(AddressBarDestinationAddressBO(formatedAddress, name, latLon))
    }

    override fun showAddressSelection(clientAddresses: ArrayList<AddressBO>?, destinationAddress: AddressBO?,
                                      latLon: LatLon?, hasLocationPermission: Boolean?) {

        // A destination without coordinates counts as no destination: one with a name but a null
        // latLon still gets the placeholder.
        if (destinationAddress?.latLon == null) {
            showDefaultDestination(clientAddresses, hasLocationPermission, latLon)
        } else {
            showDestinationAddress(
                destinationAddress?.formattedAddress,
                destinationAddress?.name,
                destinationAddress?.latLon
            )
        }
    }

    /**
     * The view gets a new model with only destinationLocation set, together with the url.
     */
    override fun openMapUrl(latLon: LatLon?, url: String?) {
        outputRef.get()?.let {
            val homeViewModel = HomeViewModel()
            homeViewModel.destinationLocation = latLon
            it.showHomeModel(homeViewModel, url)
        }
    }

    override fun navigateToDeeplink(deeplinkActionBO: DeeplinkActionBO) {
        outputRef.get()?.openDeeplink(deeplinkActionBO)
    }

    override fun showServices(services: List<GetirServiceBO>?) {
        outputRef.get()?.showServices(services)
    }

    override fun showMarketRate(data: FinanceMarketRateBO) {
        outputRef.get()?.showFinanceMarketRate(data)
    }

    override fun hideLoading() {
        outputRef.get()?.showLocationPrompt()
    }

    override fun showEmptyState() {
        outputRef.get()?.hideLocationPrompt()
    }

    override fun showAlert(title: String, text: String) {
        outputRef.get()
            ?.showAddressBarDuration(AddressBarDurationBO(title, text))
    }

    /**
     * Builds one HomeViewModel from the banners, the destination and the map settings, then hands
     * it to the view with the map flags unchanged.
     */
    override fun showBanners(banners: ArrayList<BannerBO>?, mapInfo: MapInformation?, bannerAutoSwipePeriod: Int, shouldShowMap: Boolean,
                             animateMap: Boolean, destinationAddress: AddressBO?, latLon: LatLon?, screenWidth: Int?, shouldMapSlideAutomatically: Boolean) {

        val homeViewModel = HomeViewModel()
        homeViewModel.addressList = banners

        // Field mapping: emojiURL becomes the title, name the address and formattedAddress the
        // description, and the origin is built from the destination's lat and lon.
        destinationAddress?.let {
            val destinationAddress = HomeViewModel.DestinationAddress()
            homeViewModel.destinationAddress = destinationAddress
            destinationAddress.title = it.emojiURL
            destinationAddress.address = it.name
            destinationAddress.description = it.formattedAddress

            homeViewModel.originLocation = LatLon(it.lat, it.lon)
        }

        // Without a destination, the origin falls back to the latLon passed in, which may also be
        // null.
        if (homeViewModel.originLocation == null) {
            homeViewModel.originLocation = latLon
        }

        // With the map shown, a map banner leads the list and a map info banner closes it;
        // otherwise the first banner is repeated at the end.
        val addressList = homeViewModel.addressList
        // Example: [A, B] with the map becomes [map dummy, A, B, info banner]; without the map it
        // becomes [A, B, A]. An empty or null list is left as it is.
        addressList?.let {
            if (it.isNotEmpty()) {
                if (shouldShowMap) {
                    // A leading dummy means the map banners were already added, so a second call
                    // with the same list does not add them again.
                    if ((it[0] as? BannerBO)?.isDummy != true) {
                        it.add(0, BannerBO().setDummy(mapInfo))
                        val banner = BannerBO()
                        banner.description = mapInfo?.description
                        banner.title = mapInfo?.title
                        it.add(banner)
                    }
                } else {
                    it.add(it[0])
                }
            }
        }

        // The auto-swipe period is stored as the model's selectedDuration.
        homeViewModel.selectedDuration = bannerAutoSwipePeriod
        outputRef.get()?.showHomeContent(homeViewModel, mapInfo, animateMap, shouldShowMap, screenWidth, shouldMapSlideAutomatically)
    }

    override fun showGrid(services: List<GetirServiceBO>?, shouldDecreaseGridSizes: Boolean, shouldShowNewGridRule: Boolean, dynamicGrids: DynamicGrids?) {
        outputRef.get()?.showServiceGrid(services, shouldDecreaseGridSizes, shouldShowNewGridRule, dynamicGrids)
    }

    override fun navigateToVertical(flowType: Int, isSubService: Boolean) {
        outputRef.get()?.onFlowSelected(flowType, isSubService)
    }

    override fun showClientAddresses(clientAddresses: ArrayList<AddressBO>, triggeredBy: String) {
        outputRef.get()?.showClientAddresses(clientAddresses, triggeredBy)
    }

    override fun attachClientRepository(clientRepository: ClientRepository?) {
        outputRef.get()?.updateClientRepository(clientRepository)
    }

    override fun bindClientRepository(clientRepository: ClientRepository?) {
        outputRef.get()?.setClientRepository(clientRepository)
    }

    override fun showPrompt3(promptModel: PromptModel) {
        outputRef.get()?.showPrompt(promptModel)
    }

    override fun openPage(flowType: Int) {
        outputRef.get()?.selectPage(flowType)
    }

    override fun setAddressBarVisible(isVisible: Boolean) {
        outputRef.get()?.setBottomBarVisible(isVisible)
    }

    /**
     * True shows a yes/no dialog with the location-permission text through the inherited
     * showPrompt. False asks the view to show that location is unavailable.
     */
    override fun setPublicMode(isPublic: Boolean) {
        if (isPublic) {
            val message = resourceHelper.getStringByName("search_location_permission_text")
            val dialogModel = DialogBO()
            dialogModel.message = message
            dialogModel.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonYES")
            dialogModel.negativeButton.text = resourceHelper.getStringByName("gadialog_buttonNO")
            showPrompt(PromptModel(-261, dialogModel, null))
        } else {
            outputRef.get()?.showLocationUnavailable()
        }
    }

    override fun showLoading() {
        outputRef.get()?.dismissLoading()
    }

    override fun showNewPermissionScreen(shouldShowNewPermissionScreen: Boolean) {
        outputRef.get()?.showPermissionScreen(shouldShowNewPermissionScreen)
    }
}
