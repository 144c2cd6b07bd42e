/*
 * Builds a deeplink action for the search bar and executes it.
 */
package com.dorvano.market.feature.home

internal suspend fun MarketHomeTabViewModel.runSearchBarDeeplink() {
    val deeplinkAction = buildDeeplinkAction()
    executeDeeplinkAction(deeplinkAction)
}
