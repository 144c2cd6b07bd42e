/*
 * Collects the model's support URL flow, passing each value to a SupportUrlCollector bound to the
 * fragment.
 */
package com.dorvano.food.feature.profiletab

private suspend fun observeSupportUrl(
    model: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment,
) {
    model.supportUrlFlow.collect(
        collector = SupportUrlCollector(fragment = fragment),
    )
}
