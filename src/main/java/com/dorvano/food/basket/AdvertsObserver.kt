/*
 * Collects the view model's advert flow, suspending while it runs, and hands each list to an
 * AdvertsCollector.
 */
package com.dorvano.food.basket

private class AdvertsObserver(
    private val model: FoodBasketPopUpViewModel,
    private val activity: FoodBasketPopUpActivity
) {
    suspend fun observe() = model.advertsFlow.collect(AdvertsCollector(activity))
}
