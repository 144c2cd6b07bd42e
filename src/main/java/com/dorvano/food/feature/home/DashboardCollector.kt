/*
 * Applies each dashboard load event to FoodHomeTabViewModel, which holds all the state this
 * collector touches. Loading is ignored. Both failure kinds signal a refresh, show a prompt, clear
 * stored deeplink actions and finish the "food-home-load_dashboard" task as unsuccessful. Success
 * finishes that task as successful, then pushes the response into use cases, repositories and
 * view-model fields before emitting home items, banners and a location change. It ends by handling
 * any deeplink or popup.
 */
package com.dorvano.food.feature.home

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.business.DashboardBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboard
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own, so every outcome is read from or written to the view model.
 */
internal class DashboardCollector(
    private val viewModel: FoodHomeTabViewModel,
) : FlowCollector<ResponseEventGetRestaurantDashboard> {

    override suspend fun emit(value: ResponseEventGetRestaurantDashboard) {
        when (value) {
            is ResponseEventGetRestaurantDashboard.Loading -> {
                // Nothing is emitted while loading, so the current screen stays as it is until a
                // result arrives.
                return
            }
            is ResponseEventGetRestaurantDashboard.Failure -> {
                // tryEmit does not suspend, so the failure path goes on whether or not the refresh
                // signal was taken.
                viewModel.sharedRefreshFlow.tryEmit(Unit)
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)

                val deeplink: DeeplinkActionBO? = viewModel.configurationRepository.getDeeplinkAction()
                // On failure, the deeplink is handled only when both sessionId and ticketId are
                // non-blank; for example, sessionId "abc" with a blank ticketId skips
                // handleDeeplinkOrPopup.
                if (!deeplink?.data?.sessionId.isNullOrBlank()) {
                    if (!viewModel.configurationRepository.getDeeplinkAction()?.data?.ticketId.isNullOrBlank()) {
                        viewModel.handleDeeplinkOrPopup()
                    }
                }

                // This reset runs whether or not the deeplink was handled, so a stored action does
                // not carry over to the next load.
                viewModel.configurationRepository.resetDeeplinkActions()
                viewModel.finishTask("food-home-load_dashboard", false)
                return
            }
            is ResponseEventGetRestaurantDashboard.FailureByErrorCode -> {
                viewModel.sharedRefreshFlow.tryEmit(Unit)
                // The error-code variant builds its prompt from the code instead of a ready prompt
                // model, and it skips the deeplink check.
                viewModel.preparePromptModelByErrorCode(value.errorCode)
                viewModel.configurationRepository.resetDeeplinkActions()
                viewModel.finishTask("food-home-load_dashboard", false)
                return
            }
            is ResponseEventGetRestaurantDashboard.Success -> {
                // The task is marked successful before any state below is updated.
                viewModel.finishTask("food-home-load_dashboard", true)
                viewModel.setCuisinesUseCase.execute(value.dashboardItem.cuisines)

                viewModel.setActiveOrders(value.dashboardItem.activeFoodOrders)
                viewModel.setCurrentResponseUseCase.execute(value.dashboardItem)

                viewModel.clientRepository.setPromotionBadgeCount(
                    value.dashboardItem.promotionBadgeCount,
                    viewModel.activeServiceType,
                )

                // activeOrderPosition is optional; when it is present it is converted with toInt
                // and emitted, and otherwise no position is emitted.
                value.dashboardItem.activeOrderPosition?.let {
                    viewModel.emitDashboardPosition(it.toInt())
                }

                viewModel.clientRepository.setPromotionBadge(value.dashboardItem.promotionBadge)

                viewModel.emitRefresh()

                /* update displayTypes */
                viewModel.selectedDisplayType =
                    viewModel.findDisplayType(value.dashboardItem, true)
                // findDisplayType is called with true for the selected type and false for the
                // secondary one, and then the full list from the response is stored.
                viewModel.secondaryDisplayType =
                    viewModel.findDisplayType(value.dashboardItem, false)
                viewModel.displayTypes = value.dashboardItem.displayTypes

                // The ETA use case is only updated when the response carries a duration; otherwise
                // the previous value stays.
                value.dashboardItem.estimatedDeliveryDuration?.let {
                    viewModel.setCurrentEtaUseCase.execute(it)
                }
                viewModel.setFoodOrder(value.dashboardItem.currentFoodOrder)

                viewModel.clientRepository.setBottomSheetNotification(value.dashboardItem.bottomSheetNotification)
                // The dashboard items are wrapped in DashboardBO and stored here so that
                // currentDashboardItemsUseCase can read them back further down.
                viewModel.updateCurrentDashboardUseCase.execute(
                    DashboardBO(value.dashboardItem.dashboardItems),
                )

                viewModel.setAddressForGetir(
                    value.dashboardItem.autoSelectedAddressId,
                    viewModel.activeServiceType,
                )

                viewModel.updateFilterBaseData(value.dashboardItem.filterBaseOptions)

                viewModel.updateRecommendedDisplay()

                viewModel.setEtaForFood()

                // This read depends on the update through updateCurrentDashboardUseCase having
                // already run.
                val items: Resource.Success<ArrayList<DashboardItemBO>> =
                    viewModel.currentDashboardItemsUseCase.execute(Unit) as Resource.Success<ArrayList<DashboardItemBO>>

                // The stored items are emitted together with the response's info message and the
                // view model's default navigation version.
                viewModel.emitHomeItems(
                    items.data,
                    null,
                    value.dashboardItem.infoMessage,
                    2,
                    false,
                    viewModel.defaultNavigationVersion,
                )

                viewModel.updateBanners(value.dashboardItem.banners)

                viewModel.emitLocationChanged()

                viewModel.unratedFoodOrderCount

                // Deeplink or popup handling runs last, after the home items, banners and location
                // change have been emitted.
                viewModel.handleDeeplinkOrPopup()
            }
        }
    }
}
