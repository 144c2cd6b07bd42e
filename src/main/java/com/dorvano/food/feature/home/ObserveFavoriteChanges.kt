/*
 * Collects the favorite-change flow, routing every value through FavoriteChangeCollector.
 */
package com.dorvano.food.feature.home

suspend fun observeFavoriteChanges(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) =
    model.favoriteChangeFlow.collect(FavoriteChangeCollector(fragment))
