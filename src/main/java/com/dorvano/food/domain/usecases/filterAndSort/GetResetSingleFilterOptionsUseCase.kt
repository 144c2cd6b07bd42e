/*
 * Resets one filter group to its default selection, puts it back into the full filter options,
 * caches those options and returns them as a success. The group's items are changed in place, so
 * callers holding the same objects see the reset. The options are turned into a string through the
 * helper before the repository caches them.
 */
package com.dorvano.food.domain.usecases.filterAndSort

import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetResetSingleFilterOptionsUseCase @Inject constructor(
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
    val commonRepository: GetirFoodCommonRepository,
    val commonHelper: CommonHelper
) : SingleUseCase<GetResetSingleFilterOptionsUseCase.Params, FilterOptionsBaseBO?>(dispatcher) {
    data class Params(
        val filterOptions: FilterOptionsBaseBO?,
        val filterIndex: Int?,
        val filterModel: FilterMainModelBO?
    )

    override suspend fun getExecutable(params: Params): Resource<FilterOptionsBaseBO?> {
        // Each item's selection is reset to its select-all flag
        params.filterModel?.items?.forEach { it.isSelected = it.isSelectAll ?: false }
        /**
         * The group is written back only when both index and model are present. Caching and the
         * success result still happen when either one is null.
         */
        if (params.filterIndex != null && params.filterModel != null) {
            params.filterOptions?.filters?.set(params.filterIndex, params.filterModel)
        }
        commonRepository.cacheMenuJson(optionsToString(params.filterOptions))
        return Resource.Success(params.filterOptions)
    }

    private fun optionsToString(params: FilterOptionsBaseBO?): String {
        return if (params == null) "" else commonHelper.objectToString(params)
    }
}
