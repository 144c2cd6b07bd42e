/*
 * Exposes the district and city lookup as a request use case. The dispatcher goes to
 * BaseRequestUseCase, and build forwards the GetDistrictsAndCityRequest to
 * AddressRepository.getDistrictsAndCity unchanged.
 */
package com.dorvano.finance.gfcommon.common.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GetDistrictsAndCityRequest
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.DistrictsAndCityDataModel
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DistrictsAndCityUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: AddressRepository,
) : BaseRequestUseCase<GetDistrictsAndCityRequest, DistrictsAndCityDataModel>(dispatcher) {
    /**
     * Unlike CardCheckUseCase, the result type here is non-nullable, matching the repository's
     * declaration, and the incoming request object is reused rather than rebuilt.
     */
    override fun build(req: GetDistrictsAndCityRequest): Flow<GFData<DistrictsAndCityDataModel>> =
        repository.getDistrictsAndCity(req)
}
