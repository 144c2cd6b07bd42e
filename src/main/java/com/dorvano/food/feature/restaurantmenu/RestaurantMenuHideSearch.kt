package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

// Emits true when search is hidden, otherwise the menu page flag
suspend fun FlowCollector<Boolean>.emitHideSearch(isMenuPage: Boolean, isSearchHidden: Boolean) {
    // Same as isSearchHidden || isMenuPage: (false, true) gives true, (false, false) gives false.
    val shouldHideSearch = when (isSearchHidden) {
        true -> isSearchHidden
        false -> isMenuPage
    }
    emit(shouldHideSearch)
}
