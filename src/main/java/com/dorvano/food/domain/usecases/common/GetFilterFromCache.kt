/*
 * Reads a cached filter string from the repository using the Param's filterString, parses it into
 * filter options and returns them in a FilterFromCacheBO. When nothing is cached it returns a
 * Success holding null. The Param passed in is also changed in place, so the caller's object keeps
 * the parsed values.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.business.FilterFromCacheBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetFilterFromCache @Inject constructor(val repository: GetirFoodCommonRepository, @GetirMainDispatcher dispatcher: CoroutineDispatcher, val commonHelper: CommonHelper) : SingleUseCase<GetFilterFromCache.Param, FilterFromCacheBO?>(dispatcher) {
    override suspend fun getExecutable(params: Param): Resource<FilterFromCacheBO?> {
        val filterApplied = repository.getCachedFilters(params.filterString)
        if (!filterApplied.isNullOrEmpty()) {
            // The cast throws if stringToObject returns null or a type other than
            // FilterOptionsBaseBO.
            params.filterOptions = commonHelper.stringToObject(filterApplied, FilterOptionsBaseBO::class.java.name) as FilterOptionsBaseBO
            // The same string is parsed a second time instead of reusing the filterOptions
            // reference. If stringToObject builds a new object on each call, later edits to
            // filterOptions do not affect initialFilterOptions.
            params.initialFilterOptions = commonHelper.stringToObject(filterApplied, FilterOptionsBaseBO::class.java.name) as FilterOptionsBaseBO
            return Resource.Success(params.toBO())
        }
        // A null or empty cached string counts as "no saved filter" rather than as an error.
        return Resource.Success(null)
    }

    data class Param(var filterOptions: FilterOptionsBaseBO? = null, var initialFilterOptions: FilterOptionsBaseBO? = null, var filterString: String? = null)

    internal fun Param.toBO(): FilterFromCacheBO {
        return FilterFromCacheBO(filterOptions, initialFilterOptions)
    }
}
