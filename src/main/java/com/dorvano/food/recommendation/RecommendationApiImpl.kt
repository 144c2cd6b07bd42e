/*
 * Injectable implementation that returns RecommendedRestaurantsActivity and the shared constant,
 * so the item limit is 120.
 */
package com.dorvano.food.recommendation

import javax.inject.Inject

class RecommendationApiImpl @Inject constructor() : RecommendationApi {

    override fun getActivityClass() =
        RecommendedRestaurantsActivity::class.java

    override fun getItemLimit(): Int {
        return RecommendationApi.FOOD_RECOMMENDATION_ITEM_LIMIT
    }
}
