/*
 * Declares what the interactor can ask the landing screen to show or do: banners with a map, the
 * services grid, addresses, alerts, prompts and navigation. LandingModule provides a
 * LandingPresenter for it, which holds the activity only through weak references.
 */
package com.dorvano.core.feature.landing

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MapInformation

interface LandingInteractorOutput : BaseInteractorOutput {

    /**
     * Most banner and map inputs are nullable, so implementations get no guarantee that banners,
     * map data, an address, coordinates or a screen width are present; showing, animating and
     * auto-sliding the map are separate flags.
     */
    fun showBanners(
        banners: ArrayList<BannerBO>?,
        mapInfo: MapInformation?,
        bannerAutoSwipePeriod: Int,
        animateMap: Boolean,
        shouldShowMap: Boolean,
        destinationAddress: AddressBO?,
        latLon: LatLon?,
        screenWidth: Int?,
        shouldMapSlideAutomatically: Boolean
    )

    fun hideLoading()

    fun showEmptyState()

    fun showServices(services: List<GetirServiceBO>?)

    fun showAddressSelection(
        clientAddresses: ArrayList<AddressBO>?,
        destinationAddress: AddressBO?,
        latLon: LatLon?,
        hasLocationPermission: Boolean?
    )

    fun navigateToVertical(flowType: Int, isSubService: Boolean)

    fun showAlert(title: String, text: String)

    fun navigateToDeeplink(deeplinkActionBO: DeeplinkActionBO)

    fun openPage(pageId: Int)

    fun openMapUrl(latLon: LatLon?, url: String?)

    /**
     * Both repository hooks accept null, so a ClientRepository is not guaranteed when either one
     * is called.
     */
    fun attachClientRepository(clientRepository: ClientRepository?)

    fun bindClientRepository(clientRepository: ClientRepository?)

    fun showLoading()

    fun showNewPermissionScreen(shouldShowNewPermissionScreen: Boolean)

    /**
     * services may be null and dynamicGrids is optional; the two Boolean flags arrive separately
     * from the enabled flag inside DynamicGrids.
     */
    fun showGrid(
        services: List<GetirServiceBO>?,
        shouldDecreaseGridSizes: Boolean,
        shouldShowNewGridRule: Boolean,
        dynamicGrids: DynamicGrids?
    )

    fun setAddressBarVisible(isVisible: Boolean)

    fun showMarketRate(data: FinanceMarketRateBO)

    fun setPublicMode(isPublic: Boolean)

    /**
     * Unlike in showAddressSelection, the address list here is non-null.
     */
    fun showClientAddresses(clientAddresses: ArrayList<AddressBO>, triggeredBy: String)

    fun showPrompt3(promptModel: PromptModel)
}
