/*
 * Holds the current filter object in memory and caches a serialized copy through the repository's
 * menu cache. Its state lives in the use case instance, so callers that share the instance see the
 * same filter. getExecutable both stores the value and caches it, while the plain setter only
 * stores it.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stores the updated filterBaseData which is then used for filtering, and caches it.
 */
class GetUpdatedFilterBaseDataUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher,
    private val commonHelper: CommonHelper
) :
    SingleUseCase<FilterOptionsBaseBO?, FilterOptionsBaseBO?>(dispatcher) {

    /**
     * This value is replaced on every execution and read back through getFilterBaseData, and it
     * stays null until something sets it.
     */
    private var filterBaseData: FilterOptionsBaseBO? = null
    fun getFilterBaseData() = filterBaseData
    /**
     * Unlike getExecutable, this only updates memory and writes nothing to the repository cache.
     */
    fun setFilterBaseData(data: FilterOptionsBaseBO?) {
        filterBaseData = data
    }

    private fun serializeParams(params: FilterOptionsBaseBO?): String {
        return params?.let {
            commonHelper.objectToString(params)
        } ?: ""
    }

    override suspend fun getExecutable(params: FilterOptionsBaseBO?): Resource<FilterOptionsBaseBO?> {
        filterBaseData = params
        // Null params clear the stored value and are cached as an empty string.
        repository.cacheMenuJson(serializeParams(params))
        return Resource.Success(filterBaseData)
    }
}
