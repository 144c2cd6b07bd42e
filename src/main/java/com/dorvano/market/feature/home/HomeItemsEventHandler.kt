/*
 * Sends each home-items event to the matching view model update, passing the page index along to
 * the error and walkthrough calls. Success resets home state before storing new data. A
 * warehouse-and-address result finishes the home load, and a failure of it shows an error. Banner,
 * list, card and walkthrough events each update their own slice of model state.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.HomeItemsEvent

class HomeItemsEventHandler(
    private val event: HomeItemsEvent,
    private val model: MarketHomeTabViewModel,
    private val index: Int
) {

    suspend operator fun invoke() {
        when (event) {
            is HomeItemsEvent.Success -> {
                model.reportMainServiceStatus(true)
                // The reset runs before the banners and home data are set, so it cannot wipe the
                // new values.
                model.resetHomeState()
                model.setBannersOnEvent(event)
                model.homeItemsData = event.marketHomeItemsData
                model.setWalkthroughData(model.walkthrough)

                // The flag is raised before handleHomeItemsSuccess runs, so that call already sees
                // it set.
                model.isRemoteFetchPending = true
                model.handleHomeItemsSuccess(event, index)
            }
            is HomeItemsEvent.OnWarehouseAndAddressGot -> {
                // The merge store is saved before finishHomeLoad, so the section and map loads
                // that follow run after it is set.
                model.getMergeStoreHolder().setGetirMergeStore(event.getirMergeStoreBO)
                model.passBanners(model.bannerItems)
                finishHomeLoad()
            }
            is HomeItemsEvent.OnWarehouseAndAddressFailure -> {
                model.setHomeLoading()
                model.addressBarText = event.error
                model.setBannersOnEvent(event)

                // A message from the event takes priority: the early return skips the error-code
                // path, and both paths call sendMainEventIfEnabled.
                event.errorMessage?.let {
                    model.showWarehouseAndAddressError(it, index)
                    model.sendMainEventIfEnabled()
                    return
                }
                model.showErrorWithCode(event.errorCode, index)
                model.sendMainEventIfEnabled()
            }
            is HomeItemsEvent.OnBannersLoading -> model.showBannersLoading()
            is HomeItemsEvent.OnBannersGot -> {
                // A copy is stored, so later changes to the event's list do not reach bannerItems.
                model.bannerItems = ArrayList(event.bannerList)
                model.passBanners(model.bannerItems)
            }
            is HomeItemsEvent.OnBannersFailure -> {
                // On failure the banners already held are re-sent unchanged.
                model.passBanners(model.bannerItems)
            }

            is HomeItemsEvent.OnPreDblListGot -> model.showPreDblList(event.recommendationListResponse)
            is HomeItemsEvent.OnPreDblListLoading -> model.preDblListItems = emptyList()
            is HomeItemsEvent.CategoriesError -> {
                model.setBannersOnEvent(event)
                // Same priority as the address failure: a present message returns early, otherwise
                // the error code is shown.
                event.errorMessage?.let {
                    model.showCategoryErrorMessage(it, index)
                    return
                }
                model.showErrorWithCode(event.errorCode, index)
            }
            is HomeItemsEvent.WalkthroughGot -> {
                model.walkthrough = event.walkthroughBO
                model.saveWalkthrough(model.walkthrough, index)
            }
            is HomeItemsEvent.OnDynamicCardsFailed -> model.onDynamicCardsFailed()
            is HomeItemsEvent.OnDynamicCardsGot -> model.onDynamicCardsGot(event.dynamicCardData)
            is HomeItemsEvent.OnDynamicCardsLoading -> model.resetCategories()
            is HomeItemsEvent.ReadyBasketGot -> model.onRecommendationListGot(event.recommendationListResponse)
            is HomeItemsEvent.OnMiniBannersLoading -> model.miniBanners = null
            is HomeItemsEvent.OnMiniBannersGot -> model.onMiniBannersGot(event.miniBannerList)
        }
    }

    /**
     * Runs in a fixed order: sections, banner map details and the post-order notification, then
     * the address bar text, with the main event sent last.
     */
    private suspend fun finishHomeLoad() {
        model.loadHomeSections()
        model.loadBannerMapDetails()
        model.fetchPostOrderNotification()
        model.addressBarText = "Available"
        model.sendMainEventIfEnabled()
    }
}
