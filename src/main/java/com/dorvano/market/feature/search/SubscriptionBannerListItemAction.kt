/*
 * Sets the interactor's shared view state to idle, then to a route that carries the search
 * subscription source.
 */
package com.dorvano.market.feature.search

import com.dorvano.subscription.navigation.SubscriptionSourceParameterType

class SubscriptionBannerListItemAction(private val interactor: MarketSearchTabInteractor) {

    operator fun invoke() {
        // Going to idle first means the route below is always a new value, even when the previous
        // state was the same route.
        interactor.viewStateFlow.value = SearchViewState.Idle
        interactor.viewStateFlow.value = SearchViewState.Route.RouteWithSource(
            1500,
            SubscriptionSourceParameterType.SEARCH.value
        )
    }
}
