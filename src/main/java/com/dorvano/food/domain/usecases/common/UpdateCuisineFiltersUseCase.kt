/*
 * Selects one cuisine in the cached filter options. It reads the cached filters and marks each
 * item whose value equals the given string as selected, unselecting the select-all items in that
 * item's group. It then passes the changed options to the update use case and returns them.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirfood.domain.model.business.FilterFromCacheBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpdateCuisineFiltersUseCase @Inject constructor(
	@GetirIoDispatcher dispatcher: CoroutineDispatcher,
	private val resetCachedFilters: GetResetCachedFilterUseCase,
	private val returnFiltersFromCache: GetFilterFromCache,
	private val updatedFilterBaseDataUseCase: GetUpdatedFilterBaseDataUseCase,
) : SingleUseCase<String, FilterOptionsBaseBO?>(dispatcher) {

	override suspend fun getExecutable(params: String): Resource<FilterOptionsBaseBO?> {
		val filterOptions = (returnFiltersFromCache.execute(GetFilterFromCache.Param()) as Resource.Success<FilterFromCacheBO?>).run {
			// apply changes the cached option objects in place and yields the same options, or
			// null when the cache has no data or options. That null is passed on and returned too.
			data?.filterOptions?.apply {
				// For params "pizza", each group holding an item with value "pizza" gets that item
				// selected and its select-all items unselected. Other groups stay unchanged.
				filters?.forEach { bo ->
					bo.items?.forEach { item ->
						if (params == item.value) {
							//Deselect the "select all" option
							bo.items?.forEach { selectedItem ->
								if (selectedItem.isSelectAll == true)
									selectedItem.isSelected = false
							}
							//Set new selected cuisine
							item.isSelected = true
						}
					}
				}
			}
		}
		// The changed options are handed on before returning, and this call's result is not used.
		updatedFilterBaseDataUseCase.execute(filterOptions)
		return Resource.Success(filterOptions)
	}
}
