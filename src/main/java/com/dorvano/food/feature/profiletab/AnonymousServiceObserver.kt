/*
 * Collects the model's anonymous service flow, passing each value to a collector bound to the
 * fragment, and suspends until the flow ends.
 */
package com.dorvano.food.feature.profiletab

private suspend fun observeAnonymousService(
    model: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment,
) {
    model.anonymousServiceFlow.collect(
        collector = AnonymousServiceCollector(fragment = fragment),
    )
}
