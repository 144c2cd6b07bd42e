/*
 * Declares the calls the landing screen makes into its interactor, covering loading, address
 * handling, service choice, banners and deeplinks. LandingModule supplies it as a
 * LandingInteractor built around a LandingInteractorOutput, so the results of these calls travel
 * back through that output.
 */
package com.dorvano.core.feature.landing

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO

interface LandingInteractorInput : BaseInteractorInput {

    fun refreshLandingData()

    fun onScreenStarted()

    fun onViewReady()


    fun onServiceSelected(serviceType: Int)

    fun onServiceTapped(service: GetirServiceBO)

    fun onServiceIdentifierSelected(serviceIdentifier: Int)

    /**
     * The return is nullable, so callers must handle the case where no service matches the flow
     * type.
     */
    fun getServiceByFlowType(flowType: Int): GetirServiceBO?
    fun onStartTimeChanged(startTime: Long)

    fun onPageResumed()

    fun onAddressSelected(addressBO: AddressBO)

    fun onAddressChangeRequested()

    /**
     * isUpdate defaults to false when the caller omits it.
     */
    fun handleNoAddressBarVisibility(isUpdate: Boolean = false)

    fun onRetry()

    /**
     * isSubService defaults to false, so plain calls treat the service as a top-level one.
     */
    fun decideToNavigateToOtherVertical(service: GetirServiceBO, isSubService: Boolean = false)

    fun onBannerClicked(bannerId: String?, position: Int)

    fun onBannerActionClicked(bannerAction: DeeplinkActionBO?, position: Int)

    fun onBannerActionSwiped(bannerAction: DeeplinkActionBO?, position: Int)

    fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO?)

    fun onServicesLoaded(services: List<GetirServiceBO>)
}
