/*
 * Loads the search dashboard from the search repository and maps the response's data into a
 * SearchDashboardUIModel. A repository error never reaches the caller as a Failure: both branches
 * return Success, and the failed branch is mapped from null. Callers therefore always receive
 * whatever model the mapper builds, even when the request fails.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.response.search.WaterSearchDashboardResponseModel
import com.dorvano.water.temp.domain.mapper.search.WaterSearchDashboardDataMapper
import com.dorvano.water.temp.domain.model.search.SearchDashboardUIModel
import com.dorvano.water.temp.domain.repositories.WaterSearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class WaterSearchDashboardUseCase @Inject constructor(
    private val waterSearchRepository: WaterSearchRepository,
    private val searchDashboardDataMapper: WaterSearchDashboardDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, SearchDashboardUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<SearchDashboardUIModel> {
        val successResponse = waterSearchRepository.getSearchDashboard()
        return when (successResponse) {
            is Resource.Success -> {
                // Only the data field of the response reaches the mapper, and the cast throws if
                // the Success value is not a WaterSearchDashboardResponseModel.
                Resource.Success(
                    searchDashboardDataMapper.mapToUIModel((successResponse.value as WaterSearchDashboardResponseModel).data)
                )
            }
            is Resource.Failure -> {
                // A failed request still yields a dashboard, mapped from no data
                Resource.Success(searchDashboardDataMapper.mapToUIModel(null))
            }
        }
    }
}
