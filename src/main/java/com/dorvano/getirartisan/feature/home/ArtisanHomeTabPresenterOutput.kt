/*
 * Declares what the home tab presenter can ask its view to do: switch between loading, content and
 * empty states, fill the address bar, render items, banners and popups, and react to favorites,
 * badges and deeplinks. ArtisanHomeTabPresenter holds an implementation through a weak reference
 * and calls these methods from interactor callbacks. Some methods here are reached from callbacks
 * with different names, such as hideProgress from showLoadingState.
 */
package com.dorvano.getirartisan.feature.home

import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO

interface ArtisanHomeTabPresenterOutput {
    /**
     * The presenter calls this just before handing a prompt to its base class.
     */
    fun showLoading()
    fun showEmptyState()
    fun resetState()
    fun refreshHome()
    fun setDestinationAddress(addressBarDestinationAddressBO: AddressBarDestinationAddressBO?)
    fun showDuration(addressBarDurationBO: AddressBarDurationBO?)
    fun setPaddingEnabled(shouldUsePadding: Boolean)
    fun setGiftingRedirect(shouldRedirectGifting: Boolean)
    fun showDisplayTypes(displayTypeBO: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?)
    fun showActiveServices(activeServices: MutableList<GetirServiceBO>, currentSelectedService: Int)
    fun setExpanded(shouldExpand: Boolean)
    fun setViewVisible(isVisible: Boolean)
    fun showPopup(redirectionDialogData: Popup)
    fun openDeeplink(deepLinkAction: DeeplinkActionBO)
    fun showContent()
    fun hideProgress()
    fun renderHome(homeViewModel: HomeViewModel?, shouldShowMap: Boolean)
    /**
     * Receives true only for an empty, non-dummy item list, and is always called right before
     * showItems.
     */
    fun setLocked(shouldBeLocked: Boolean)
    /**
     * When the presenter's list was empty, homeItems holds just one NoItemBO.
     */
    fun showItems(homeItems: ArrayList<*>?, sectionPositions: ArrayList<Int>?, infoMessage: String?, isDummyItems: Boolean, spanCount: Int, addressHasNoFlorist: Boolean)
    fun updateDisplayType(selectedDisplayType: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?)
    fun setBadgeCount(count: String?)
    fun onFavoriteChanged(shopId: String?, newFavoriteStatus: Boolean)
    fun reloadData()
    fun showPromoBadge(promoBadgeCOnfig: ArtisanPromoBadgeConfigBO)
}
