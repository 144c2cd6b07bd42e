/*
 * Loads one carboy's info through the repository and maps it to the domain CarboyInfo. It passes
 * the injected IO dispatcher to SingleUseCase. A repository Failure keeps its exception. A Success
 * whose body has no data becomes a Failure.
 */
package com.dorvano.water.features.carboyinfo.domain

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.di.IODispatcher
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.features.carboyinfo.data.repository.WaterCarboyInfoRepository
import com.dorvano.water.features.carboyinfo.domain.mapper.CarboyInfoDataMapper
import com.dorvano.water.features.carboyinfo.domain.model.CarboyInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CarboyInfoUseCase @Inject constructor(
    private val carboyInfoRepository: WaterCarboyInfoRepository,
    private val carboyInfoDataMapper: CarboyInfoDataMapper,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<CarboyInfoUseCase.Param, CarboyInfo>(dispatcher) {

    /**
     * Wraps the single carboy id that the request needs.
     */
    data class Param(
        val carboyId: String
    )

    /**
     * The mapper only ever gets non-null data, so it never has to handle an empty body.
     */
    override suspend fun getExecutable(params: Param): Resource<CarboyInfo> {
        return when(val response = carboyInfoRepository.getCarboyInfo(carboyId = params.carboyId)) {
            is Resource.Success -> {
                val data = response.value.data
                if (data != null) {
                    Resource.Success(carboyInfoDataMapper.mapToDomainModel(data))
                } else {
                    // A new WaterException with no message stands for a missing body. Callers
                    // cannot tell this apart from other errors by type alone.
                    Resource.Failure(WaterException())
                }
            }
            is Resource.Failure -> {
                // The Failure is rebuilt because the repository's type is
                // Resource<CarboyInfoBaseResponse> while this method returns Resource<CarboyInfo>.
                // The exception itself is kept unchanged.
                Resource.Failure(response.exception)
            }
        }
    }
}
