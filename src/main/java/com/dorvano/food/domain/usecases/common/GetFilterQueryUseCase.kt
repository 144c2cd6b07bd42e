/*
 * Turns filter groups into a FilterQuery and adds a delivery location. The groups come from the
 * parameter or, when it is null, from GetFilterFromCache. Each group adds one FoodQuery that holds
 * the values of its selected items. The location comes from the destination address, or from the
 * client location when no address is set.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.FoodQuery
import com.dorvano.getirfood.domain.model.business.Location
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetFilterQueryUseCase @Inject constructor(
        @GetirMainDispatcher dispatcher: CoroutineDispatcher,
        val addressRepository: AddressRepository,
        private val clientRepository: ClientRepository,
        val getFilterFromCache: GetFilterFromCache
) : SingleUseCase<ArrayList<FilterMainModelBO>?, FilterQuery>(dispatcher) {

    override suspend fun getExecutable(params: ArrayList<FilterMainModelBO>?): Resource<FilterQuery> {
        // A default Param passes a null filterString to the cache lookup. The cast throws if
        // execute returns any Resource other than Success.
        val filters: ArrayList<FilterMainModelBO>? = params ?: (getFilterFromCache.execute(GetFilterFromCache.Param()) as Resource.Success).data?.filterOptions?.filters

        val filterQuery = FilterQuery().apply {
            this.filters = ArrayList()
        }

        filters?.forEach { filterModel ->
            val selectedValues = ArrayList<String>()
            filterModel.items?.forEach { filterItem ->
                if (filterItem.isSelected) {
                    filterItem.value?.let {
                        selectedValues.add(it)
                    }
                }
            }

            // Groups with no selected values, or with a null filter key, are skipped. For example,
            // items valued "a" (selected) and "b" (not selected) produce FoodQuery(filter, ["a"]).
            if (!(selectedValues.isEmpty()))
                filterModel.filter?.let {
                    filterQuery.filters?.add(
                            FoodQuery(it, selectedValues)
                    )
                }
        }

        // The run block ends in an assignment, so it returns Unit and is never null. The
        // client-location fallback therefore runs only when there is no destination address. If
        // both are null, location keeps FilterQuery's default.
        addressRepository.getDestinationAddress()?.run {
            filterQuery.location = Location(lat, lon, id)
        } ?: clientRepository.getClientLocation()?.run {
            filterQuery.location = Location(latitude, longitude, null)
        }

        return Resource.Success(filterQuery)
    }
}
