/*
 * Normalizes a filter object in place and then persists it. Every filter is collapsed and each
 * item's selection is reset, the same object is serialized through CommonHelper into the
 * repository's basket cache, and it is returned as a success. The caller's object is mutated
 * directly, so any other holder of it sees the reset state.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resets the given filterBaseData object which is used in filtering operation
 * (collapses filters, keeps only select-all items selected) and caches it.
 */
class GetResetCachedFilterUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
    private val commonHelper: CommonHelper
) : SingleUseCase<FilterOptionsBaseBO?, FilterOptionsBaseBO?>(dispatcher) {

    override suspend fun getExecutable(params: FilterOptionsBaseBO?): Resource<FilterOptionsBaseBO?> {

        params?.filters?.forEach { filter ->
            filter.isExpanded = false
            // An item ends up selected only when isSelectAll is exactly true, so items with flags
            // [true, null, false] become [selected, unselected, unselected]; filters whose items
            // are null are only collapsed.
            filter.items?.forEach { innerItem ->
                innerItem.isSelected = (innerItem.isSelectAll == true)
            }
        }
        // This runs after the loop so the cached string holds the reset state; null params are
        // cached as an empty string and still returned as Success(null).
        repository.cacheBasketJson(serializeParams(params))
        return Resource.Success(params)
    }

    fun serializeParams(params: FilterOptionsBaseBO?): String {
        return params?.let {
            commonHelper.objectToString(params)
        } ?: ""
    }
}
