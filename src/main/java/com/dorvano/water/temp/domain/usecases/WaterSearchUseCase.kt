/*
 * Searches water products and brands by keyword and location. It fills a WaterSearchRequest from
 * Param, sends it through the search repository, and maps the response's data into a
 * WaterSearchUIModel. Repository failures are returned unchanged with their original exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.WaterSearchRequest
import com.dorvano.water.core.data.model.response.search.WaterSearchResponseModel
import com.dorvano.water.temp.domain.mapper.search.WaterSearchDataMapper
import com.dorvano.water.temp.domain.model.search.WaterSearchUIModel
import com.dorvano.water.temp.domain.repositories.WaterSearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class WaterSearchUseCase @Inject constructor(
    private val searchRepository: WaterSearchRepository,
    private val searchDataMapper: WaterSearchDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterSearchUseCase.Param, WaterSearchUIModel>(dispatcher) {

    data class Param(val searchKeyword: String?, val searchLatLon: LatLon?)

    override suspend fun getExecutable(params: Param): Resource<WaterSearchUIModel> {
        val requestModel = WaterSearchRequest()
        /**
         * With a null searchLatLon, the safe call yields null and toString() turns it into the
         * text "null", so lat and lon are never Kotlin null. For example, LatLon(41.0, 29.0) gives
         * "41.0" and "29.0".
         */
        requestModel.lat = params.searchLatLon?.latitude.toString()
        requestModel.lon = params.searchLatLon?.longitude.toString()
        /**
         * The keyword is passed as given, so a null or empty keyword reaches the repository
         * without any check.
         */
        requestModel.searchWord = params.searchKeyword
        val successResponse = searchRepository.searchWaterProductAndBrand(requestModel)
        return when (successResponse) {
            is Resource.Success -> {
                Resource.Success(
                    searchDataMapper.mapToUIModel((successResponse.value as WaterSearchResponseModel).data)
                )
            }
            is Resource.Failure -> {
                Resource.Failure(successResponse.exception)
            }
        }
    }
}
