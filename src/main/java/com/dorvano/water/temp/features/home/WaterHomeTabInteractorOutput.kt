/*
 * Declares the callbacks the home tab interactor uses to push state outward: loading, visibility,
 * padding, address bar content, service list, delivery duration, addresses, home items, banners
 * and readiness. It extends WaterBaseTabInteractorOutput. WaterHomeTabPresenter implements it and
 * turns each callback into calls on WaterHomeTabPresenterOutput.
 */
package com.dorvano.water.temp.features.home

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabInteractorOutput

interface WaterHomeTabInteractorOutput :
    WaterBaseTabInteractorOutput {
    fun setPaddingEnabled(shouldUsePadding: Boolean)
    fun showHomeLoading()
    fun onRefreshFinished()
    fun setExpanded(shouldExpand: Boolean)
    fun showDestinationAddress(selectedAddress: AddressBO?, destinationLocation: LatLon?)
    fun setHomeVisible(isVisible: Boolean)
    fun showActiveServices(activeServices: MutableList<GetirServiceBO>?, currentActiveService: Int)
    fun showEstimatedDuration(estimatedDuration: DeliveryDurationBO?)
    fun onAddressesGot(addresses: ArrayList<AddressBO>, triggeredBy: String)
    /**
     * items is ArrayList<out Any>, so it can hold mixed item types but cannot be added to.
     * haveActiveOrder defaults to false for callers that omit it.
     */
    fun onHomeItemsGot(items: ArrayList<out Any>, infoMessage: String?, activeService: Int, isDummyItems: Boolean, spanCount: Int, haveActiveOrder: Boolean = false)
    /**
     * banners may be null. The presenter forwards it and only changes the list when it is
     * non-empty.
     */
    fun onBannersGot(banners: ArrayList<BannerBO>?, bannerAutoSwipePeriod: Int, shouldShowMap: Boolean)
    fun onHomeReady()
}
