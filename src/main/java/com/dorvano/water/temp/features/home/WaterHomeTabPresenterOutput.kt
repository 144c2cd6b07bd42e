/*
 * Declares the view commands the water home tab presenter issues: show items, the view model and
 * the service selector; set the address bar duration, destination, expansion, lock and
 * placeholder; control padding and visibility; and clear prompt state. Every call arrives through
 * a weak reference, so an implementation can be collected between calls.
 */
package com.dorvano.water.temp.features.home

import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO

interface WaterHomeTabPresenterOutput {
    /**
     * homeItems may be a single NoItemBO when the interactor returned no items.
     */
    fun showHomeItems(homeItems: ArrayList<Any>, isDummyItems: Boolean, spanCount: Int, haveActiveOrder: Boolean)
    fun onRefreshFinished()
    fun showAddressBarDuration(addressBarDurationBO: AddressBarDurationBO?)
    fun setAddressBarExpanded(shouldExpand: Boolean)
    fun setAddressBarLocked(shouldBeLocked: Boolean)
    fun showAddressBarPlaceholder()
    fun showHomeViewModel(homeViewModel: HomeViewModel?, shouldShowMap: Boolean)
    fun showEmptyState()
    fun clearPromptState()
    fun setContentPadding(shouldUsePadding: Boolean)
    fun showServiceSelector(activeServices: MutableList<GetirServiceBO>?, currentSelectedService: Int)
    fun showAddresses(addresses: ArrayList<AddressBO>, triggeredBy: String)
    fun setVisibility(isVisible: Boolean)
    fun setAddressBarDestination(addressBarDestinationAddressBO: AddressBarDestinationAddressBO?)
}
