/*
 * Launches one child coroutine in the receiver scope for each view-model flow, and each one
 * forwards that flow's values to the activity; cancelling the scope stops all eighteen together.
 */
package com.dorvano.food.basket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeBasket(viewModel: FoodBasketPopUpViewModel, activity: FoodBasketPopUpActivity) {
    // Each observer gets its own launch because collect suspends until its flow completes, so
    // calling them in sequence would leave every later observer waiting behind the first.
    launch { viewModel.observeBasketItems(activity) }
    launch { viewModel.observeLoadingState(activity) }
    launch { viewModel.observeErrorMessages(activity) }
    launch { viewModel.observeEmptyBasket(activity) }
    launch { viewModel.observeLoginFlow(activity) }
    launch { viewModel.observeActivationFlow(activity) }
    launch { viewModel.observeRouteToCheckout(activity) }
    launch { viewModel.observeRestaurantId(activity) }
    launch { viewModel.observeAddressBottomSheet(activity) }
    launch { viewModel.observeDialogEvents(activity) }
    launch { viewModel.observeToastMessages(activity) }
    launch { viewModel.observeBasketTotal(activity) }
    launch { viewModel.observeCheckoutButton(activity) }
    launch { viewModel.observeDeliveryFee(activity) }
    launch { viewModel.observePromotions(activity) }
    launch { viewModel.observeNavigationEvents(activity) }
    launch { viewModel.observeAnalyticsEvents(activity) }
    launch { viewModel.observeCloseEvents(activity) }
}
