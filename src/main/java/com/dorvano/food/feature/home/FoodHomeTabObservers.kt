/*
 * Wires a FoodHomeTabViewModel's streams to a FoodHomeTabFragment by starting one child coroutine
 * per stream in the caller's scope. Some lines collect a view-model flow directly and forward each
 * value to a fragment method or its home delegate. The rest hand the fragment to view-model
 * observe helpers. Every collector lives until the receiver scope is cancelled, so that scope sets
 * how long the fragment receives updates.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each launch returns at once, so this function returns after all collectors are started rather
 * than waiting for any flow to finish.
 */
suspend fun CoroutineScope.observeFoodHomeTab(
    viewModel: FoodHomeTabViewModel,
    fragment: FoodHomeTabFragment
) {
    // A separate launch per stream keeps one suspended collector from blocking the collectors
    // after it.
    launch { viewModel.observeBoutiquesAndRestaurantsStatusLvFlow(fragment) }
    launch { viewModel.observeErrorResultSharedFlow(fragment) }
    launch { viewModel.observeShowLoadingLvFlow(fragment) }
    launch { viewModel.observeShowPaperLoadingLvFlow(fragment) }
    // Each emitted destination address goes straight to the fragment, in emission order, on this
    // scope's dispatcher.
    launch { viewModel.destinationAddressFlow().collect { fragment.updateDestinationAddress(it) } }
    // Popup-closed and refresh-completed signals go to the fragment's home delegate, not to the
    // fragment itself.
    launch { viewModel.popupClosedFlow().collect { fragment.homeDelegate().onPopupClosed() } }
    launch { viewModel.refreshCompletedFlow().collect { fragment.homeDelegate().onRefreshCompleted() } }
    launch { viewModel.durationFlow().collect { fragment.updateAddressBarDuration(it) } }
    launch { viewModel.dashboardItemsSharedFlow().collect { fragment.setDashboardItems(it) } }
    launch { viewModel.observeDeliverySelectionErrorFlow(fragment) }
    launch { viewModel.observeSearchBarColorLvFlow(fragment) }
    launch { viewModel.observeBannerColorsLvFlow(fragment) }
    launch { viewModel.observePopularFoodBannerItemsLvFlow(fragment) }
    launch { viewModel.observeFoodKindsLvFlow(fragment) }
    launch { viewModel.observeInitialFoodDataLvFlow(fragment) }
    launch { viewModel.observeSlideBannersLvFlow(fragment) }
    launch { viewModel.observeFlashDealsLvFlow(fragment) }
    launch { viewModel.observeFancySectionsLvFlow(fragment) }
    launch { viewModel.observeLocateMeVisibleFlow(fragment) }
    launch { viewModel.observeUseNewSortingEnabledFlow(fragment) }
    launch { viewModel.observeGiftVisibleFlow(fragment) }
    launch { viewModel.observeReportIssuePopupShowLiveData(fragment) }
    launch { viewModel.observeReportIssuePopupNewIssueButtonClickedFlow(fragment) }
    launch { viewModel.observeReportIssuePopupOrderCancelButtonClickedFlow(fragment) }
    launch { viewModel.observeBottomInfoBarFlow(fragment) }
    launch { viewModel.observeNewVersionPopupFlow(fragment) }
    launch { viewModel.observeRestaurantListOfAdsItemsShowEvent(fragment) }
    launch { viewModel.observeRestaurantListOfAdsItemsRemoveEvent(fragment) }
    launch { viewModel.observeRestaurantListOfAdsRefreshEvent(fragment) }
    // Like the observe calls above, these button and event helpers get the fragment and run in
    // their own launched coroutine.
    launch { viewModel.favoriteButtonEventFlow(fragment) }
    launch { viewModel.ordersButtonEventFlow(fragment) }
    launch { viewModel.addButtonEventFlow(fragment) }
    launch { viewModel.foodHomeInfoButtonEventFlow(fragment) }
    launch { viewModel.openLocationPinFlow(fragment) }
    launch { viewModel.normalValueFlow(fragment) }
}
