/*
 * Receives each restaurant search response from a flow and routes it into the view model. A
 * success goes on with the search text it was made for and then stops the performance trace.
 * Either failure kind turns loading off and raises a prompt. Other kinds are ignored.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchRestaurant
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextChangedCollector(
	private val model: FoodSearchTabViewModel,
	private val searchText: String,
	private val trace: Trace
) : FlowCollector<ResponseEventGetSearchRestaurant> {

	override suspend fun emit(value: ResponseEventGetSearchRestaurant) {
		handleSearchResult(value)
	}

	private suspend fun handleSearchResult(responseEventGetSearchRestaurant: ResponseEventGetSearchRestaurant) {
		when (responseEventGetSearchRestaurant) {
			is ResponseEventGetSearchRestaurant.Success -> {
				model.onSearchRestaurantResponse(searchText, responseEventGetSearchRestaurant)
				trace.stop()
			}

			is ResponseEventGetSearchRestaurant.Failure -> {
				model.loadingState.emit(false)
				model.onTriggerPromptFactoryByPromptModel(responseEventGetSearchRestaurant.prompt)
			}

			is ResponseEventGetSearchRestaurant.FailureByErrorCode -> {
				model.loadingState.emit(false)
				model.preparePromptModelByErrorCode(responseEventGetSearchRestaurant.errorCode)
			}

			else -> {
				// ignored
			}
		}
		// Runs after every emitted response, ignored ones included, so service search is switched
		// off once per value.
		model.setServiceSearchEnabled(false)
	}
}
