/*
 * Collects the model's home banners flow through a collector created for the fragment.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectHomeBanners(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.homeBannersFlow.collect(HomeBannersCollector(fragment))
}
