/*
 * Marks the cuisine filter item whose value equals cuisineId as selected, in every filter group.
 * In any group that contains a match, its select-all items are first deselected. The given options
 * object is changed in place and returned, not copied.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPreSelectedCuisineFilterData @Inject constructor(
    val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetPreSelectedCuisineFilterData.Params, FilterOptionsBaseBO>(dispatcher) {

    data class Params(val cuisineId: String, val filterBaseOptions: FilterOptionsBaseBO)

    override suspend fun getExecutable(params: Params): Resource<FilterOptionsBaseBO> {
        params.filterBaseOptions.filters?.forEach { filterMainModel ->
            filterMainModel.items?.forEach { filterItem ->
                if (params.cuisineId == filterItem.value) {
                    // Deselecting select-all items only happens in groups that contain a matching
                    // value; other groups are left untouched.
                    filterMainModel.items?.forEach { item ->
                        if (item.isSelectAll == true) {
                            item.isSelected = false
                        }
                    }
                    // This runs after the select-all items are cleared. So if the matching item is
                    // itself a select-all item, it still ends up selected.
                    filterItem.isSelected = true
                }
            }
        }
        return Resource.Success(params.filterBaseOptions)
    }
}
