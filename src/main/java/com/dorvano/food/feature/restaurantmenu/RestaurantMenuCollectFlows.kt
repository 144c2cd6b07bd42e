/*
 * Connects the activity's views and navigation to the view model's flows, collecting them only
 * while the activity is at least started. repeatOnLifecycle cancels every collector when the
 * lifecycle falls below STARTED and launches them all again on the next start. Most collectors
 * pass each value to an activity method that updates views or navigates. Collectors for nullable
 * flows skip null values. Because the collectors run side by side, updates from different flows
 * can arrive in any order.
 */
package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.launch

internal fun RestaurantMenuActivity.collectFlows() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each flow is collected in its own child coroutine of the repeating scope
            launch {
                viewModel.menuLoadingFlow.collect {
                    showLoadingView(it)
                }
            }
            launch {
                viewModel.menuLoadedFlow.collect {
                    handleMenuLoadedState(it)
                }
            }
            launch {
                viewModel.menuNetworkErrorFlow.collect {
                    handleMenuNetworkErrorState()
                }
            }
            launch {
                // Values from this flow go to a collector object bound to this activity, not to an
                // inline lambda.
                viewModel.restaurantMenuFlow.collect(RestaurantMenuCollector(this@collectFlows))
            }
            launch {
                viewModel.dashboardItemFlow.collect {
                    it?.let {
                        bindRestaurant(it)
                    }
                }
            }
            launch {
                viewModel.searchTextFlow.collect {
                    it?.let {
                        addTabsWithTitle(it)
                    }
                }
            }
            launch {
                viewModel.routeToFoodProductFlow.collect {
                    it?.let {
                        routeToFoodProduct(it)
                    }
                }
            }
            launch {
                // The flag works opposite to visibility: true hides the search container and false
                // shows it.
                viewModel.searchVisibilityFlow.collect {
                    if (it) {
                        binding.restaurantmenuSearchConstraintLayout.setGone()
                    } else {
                        binding.restaurantmenuSearchConstraintLayout.setVisible()
                    }
                }
            }
            launch {
                viewModel.reportButtonFlow.collect {
                    configureReportButton(it)
                }
            }
            launch {
                viewModel.postContrastFlow.collect {
                    // Each emission starts a fetch of price contrast messages, with the activity
                    // and the emitted value as arguments.
                    viewModel.fetchPriceContrastMessages(this@collectFlows, it)
                }
            }
            launch {
                viewModel.carouselDataStateFlow.collect {
                    handleCarouselDataState(it)
                }
            }
            launch {
                viewModel.carouselReportBadgeFlow.collect {
                    addCarouselReportBadge(it)
                }
            }
            launch {
                viewModel.isOrderEligibleFlow.collect {
                    // The emitted value is never read, so any emission configures the report
                    // button with true.
                    configureReportButton(true)
                }
            }
            launch {
                viewModel.justGoToOrderListFlow.collect {
                    // Comparing with true means null and false both skip navigation. Only true
                    // builds a RouteToNextBO for OrderListRoute and passes it to
                    // startIntentAndFinish.
                    if (it == true) {
                        val nextBO = RouteToNextBO(nextRoute = Route.OrderListRoute())
                        startIntentAndFinish(nextBO)
                    }
                }
            }
        }
    }
}
