/*
 * Submits demographic data by unwrapping the DemographicRequest held in Request and passing it
 * unchanged to the personal information repository's submitDemographic, returning that GFData flow
 * as is. The IO-qualified dispatcher is only handed to BaseRequestUseCase, and no mapping or
 * validation happens here.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.DemographicRequest
import com.dorvano.finance.gfdob.domain.model.DemographicModel
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DemographicUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val personalInformationRepository: PersonalInformationRepository,
) : BaseRequestUseCase<DemographicUseCase.Request, DemographicModel>(dispatcher) {

    /**
     * Single-field wrapper so the base class's one request type can carry the request body.
     */
    data class Request(val demographicRequest: DemographicRequest)

    override fun build(req: Request): Flow<GFData<DemographicModel>> =
        personalInformationRepository.submitDemographic(req.demographicRequest)
}
