/*
 * Contract returning an activity class and an item cap, where FOOD_RECOMMENDATION_ITEM_LIMIT holds
 * 120.
 */
package com.dorvano.food.recommendation

interface RecommendationApi {
    fun getActivityClass(): Class<*>
    fun getItemLimit(): Int

    companion object {
        const val FOOD_RECOMMENDATION_ITEM_LIMIT = 120
    }
}
