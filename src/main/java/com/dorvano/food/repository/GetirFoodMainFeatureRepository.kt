/*
 * Declares a single operation that clears the main feature's cache.
 */
package com.dorvano.food.repository

interface GetirFoodMainFeatureRepository {

    suspend fun clearMainFeatureCache()
}
