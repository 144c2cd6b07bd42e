/*
 * Turns a search Route into a navigation call, choosing the navigator by route kind.
 */
package com.dorvano.market.feature.search

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.subscription.navigation.LandingNavigation

class SearchRouter(
    private val baseRouter: BaseRouter,
    private val subscriptionNavigator: LandingNavigation,
) {

    fun navigate(route: SearchViewState.Route) {
        when (route) {
            is SearchViewState.Route.RouteWithIntent -> {
                // Intent routes go to the base router with their page id and intent.
                baseRouter.navigate(route.pageId, route.intent)
            }

            is SearchViewState.Route.RouteWithSource -> {
                // Source routes go to landing navigation; note source comes first here and pageId
                // second.
                subscriptionNavigator.navigateToPage(route.source, route.pageId)
            }
        }
    }
}
