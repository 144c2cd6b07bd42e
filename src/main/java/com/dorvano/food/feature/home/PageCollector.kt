/*
 * Applies one page of dashboard restaurant results to the view model. A successful page advances
 * the page counter, appends all restaurants to activeOrders and emits list items built from the
 * new restaurants. Failures only show a prompt and leave the counter and lists untouched.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.feature.home.adapter.HomeRecyclerViewUtil
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboardPage
import kotlinx.coroutines.flow.FlowCollector

internal class PageCollector(
    private val viewModel: FoodHomeTabViewModel,
) : FlowCollector<ResponseEventGetRestaurantDashboardPage> {
    override suspend fun emit(value: ResponseEventGetRestaurantDashboardPage) {
        when (value) {
            is ResponseEventGetRestaurantDashboardPage.Loading -> {
            }
            is ResponseEventGetRestaurantDashboardPage.Success -> {
                // The counter grows only on success; for example, page 2 becomes 3, while a
                // failure keeps it at 2.
                viewModel.pageNumber = viewModel.pageNumber + 1

                // The list is appended before items are built, so getNewRestaurantItems receives
                // it already including this page.
                value.allRestaurants?.let { viewModel.activeOrders.addAll(it) }

                value.newRestaurants?.let {
                    // An empty list of new restaurants emits nothing.
                    if (!it.isNullOrEmpty()) {
                        viewModel.dashboardItemsFlow.emit(
                            HomeRecyclerViewUtil.getNewRestaurantItems(
                                it,
                                viewModel.activeOrders,
                            ),
                        )
                    }
                }
            }
            is ResponseEventGetRestaurantDashboardPage.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventGetRestaurantDashboardPage.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(value.errorCode)
            }
        }
    }

}
