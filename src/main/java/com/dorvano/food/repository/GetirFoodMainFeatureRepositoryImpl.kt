/*
 * Clears the main feature cache by delegating to clearMemoryCache on the local food data source.
 */
package com.dorvano.food.repository

import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import javax.inject.Inject

class GetirFoodMainFeatureRepositoryImpl @Inject constructor(
    private val localDataSource: FoodLocalDataSource
) : GetirFoodMainFeatureRepository {
    override suspend fun clearMainFeatureCache() = localDataSource.clearMemoryCache()
}
