/*
 * Collects tab visibility changes and applies each one to the fragment's recycler background.
 */
package com.dorvano.food.feature.home

suspend fun collectTabsVisible(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.tabsVisibleFlow.collect(TabsVisibleCollector(fragment))
}
