/*
 * Sets one restaurant's favorite flag in the lists held by RestaurantRepository and returns
 * success. getExecutable passes the Param fields to updateFavoriteStatus. That method looks, in
 * turn, at the dashboard item list, at the list that sortDashboardItems returns for it, and at the
 * cached dashboard items. In each one it sets isFavorite on the first item whose id matches.
 */
package com.dorvano.food.domain.usecases.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirfood.repository.RestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class ChangeFavoriteStatusOfDashboardRestaurantsUseCase @Inject constructor(
    private val repository: RestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param, Unit>(dispatcher) {
    data class Param(val restaurantId: String, val isFavorite: Boolean)

    override suspend fun getExecutable(params: Param): Resource<Unit> {
        updateFavoriteStatus(params.restaurantId, params.isFavorite)
        /**
         * Success is returned even when none of the lists holds the id.
         */
        return Resource.Success(Unit)
    }

    /**
     * A list without the id is skipped with no error. Only the first match in each list changes,
     * so a duplicate id later in the same list keeps its old value.
     */
    private fun updateFavoriteStatus(restaurantId: String?, favoriteStatus: Boolean) {
        restaurantId?.let { restaurantId ->
            /* Get/Set favorite status from current dashboard items */
            val restaurantApiItem =
                repository.dashboardItemList.firstOrNull { it.id == restaurantId }

            restaurantApiItem?.isFavorite = favoriteStatus
            /* Get/Set favorite status from inner dashboard items */
            repository.dashboardItemList.let { dashboardItems ->
                val sortedList = repository.sortDashboardItems(dashboardItems)
                sortedList.firstOrNull { it.id == restaurantId }?.isFavorite = favoriteStatus
            }

            /* Get/Set favorite status from filtered restaurants */
            repository.cachedDashboardItems
                .firstOrNull { it.id == restaurantId }
                ?.isFavorite = favoriteStatus
        }
    }
}
