/*
 * Declares the calls the landing view must answer, as the receiving end of LandingPresenter's
 * relays. Each method matches one presenter callback, often under a different name, so the view
 * reacts only to these calls.
 */
package com.dorvano.core.feature.landing

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.MapInformation

interface LandingPresenterOutput : BasePresenterOutput {

    fun showServices(services: List<GetirServiceBO?>?)
    fun onFlowSelected(flowType: Int, isSubService: Boolean)

    fun showLocationPrompt()
    fun updateClientRepository(clientRepository: ClientRepository?)

    fun openDeeplink(deeplinkActionBO: DeeplinkActionBO)
    fun showHomeModel(storeAddress: HomeViewModel?, url: String?)

    fun setBottomBarVisible(isVisible: Boolean)

    fun dismissLoading()

    fun showAddressBarDuration(addressBarDurationBO: AddressBarDurationBO?)

    fun showAddressBarDestination(destinationAddress: AddressBarDestinationAddressBO?)

    /**
     * triggeredBy is "system" when the presenter offers addresses on its own default-destination
     * path; otherwise the value is passed through from the interactor.
     */
    fun showClientAddresses(clientAddresses: ArrayList<AddressBO>, triggeredBy: String)

    fun showServiceGrid(services: List<GetirServiceBO?>?, shouldDecreaseGridSizes: Boolean, shouldShowNewGridRule: Boolean, dynamicGrids: DynamicGrids?)

    /**
     * homeViewModel arrives with its banner list already padded by the presenter, either with the
     * map and info banners or with the first banner repeated at the end.
     */
    fun showHomeContent(homeViewModel: HomeViewModel?, mapInfo: MapInformation?, animateMap: Boolean, shouldShowMap: Boolean, screenWidth: Int?, shouldMapSlideAutomatically: Boolean)

    fun showLocationUnavailable()

    fun selectPage(pageId: Int)

    /**
     * Receives prompts relayed by showPrompt3; the permission dialog in setPublicMode takes a
     * different route.
     */
    fun showPrompt(promptModel: PromptModel)

    fun hideLocationPrompt()

    fun setClientRepository(clientRepository: ClientRepository?)

    fun showPermissionScreen(shouldShowNewPermissionScreen: Boolean)
    fun showFinanceMarketRate(data: FinanceMarketRateBO)
}
