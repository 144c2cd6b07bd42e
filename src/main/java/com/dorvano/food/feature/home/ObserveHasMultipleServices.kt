/*
 * Multiple-services flag values drive list bottom padding via ListBottomPaddingCollector.
 */
package com.dorvano.food.feature.home

suspend fun observeHasMultipleServices(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.hasMultipleServicesFlow.collect(ListBottomPaddingCollector(fragment))
}
