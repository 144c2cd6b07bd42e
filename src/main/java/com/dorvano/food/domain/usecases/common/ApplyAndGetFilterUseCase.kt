/*
 * Applies a list of filter selections to a stored filter-options object, passes that object to the
 * repository as a string, and returns it. The filterOptions field is kept between calls. The first
 * call with a non-null list fills it from GetFilterFromCache, and later calls only replace its
 * filters. serializeFilterOptions builds the string passed to cacheRestaurantJson, or gives an
 * empty string when nothing is loaded.
 */
package com.dorvano.food.domain.usecases.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.business.FilterFromCacheBO
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class ApplyAndGetFilterUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    private val getFilterFromCache: GetFilterFromCache,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
    private val commonHelper: CommonHelper
) : SingleUseCase<ArrayList<FilterMainModelBO>?, FilterOptionsBaseBO?>(dispatcher) {
    /**
     * Stays null until a call with non-null params loads it from the cache. It is then reused by
     * every later call on this instance.
     */
    var filterOptions: FilterOptionsBaseBO? = null
    override suspend fun getExecutable(params: ArrayList<FilterMainModelBO>?): Resource<FilterOptionsBaseBO?> {
        params?.let {
            filterOptions?.let { it.filters = params } ?: kotlin.run {
                val filterFromCacheResult = getFilterFromCache.execute(GetFilterFromCache.Param())
                filterOptions =
                    (filterFromCacheResult as Resource.Success<FilterFromCacheBO?>).data?.filterOptions
            }
            filterOptions?.filters = params
        }

        // This runs even when params is null, so a null list clears the filters of an already
        // loaded object while leaving the rest of it in place.
        filterOptions?.filters = params

        repository.cacheRestaurantJson(serializeFilterOptions())
        return Resource.Success(data = filterOptions)
    }

    private fun serializeFilterOptions(): String = filterOptions?.let {
        commonHelper.objectToString(it)
    } ?: ""
}
