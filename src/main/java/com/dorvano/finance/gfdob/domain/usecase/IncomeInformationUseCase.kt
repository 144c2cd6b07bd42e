/*
 * Submits income information. Build passes the request's payload straight to the personal
 * information repository and returns its flow, and the IO-qualified dispatcher goes only to the
 * base class constructor.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.IncomeInformationRequest
import com.dorvano.finance.gfdob.domain.model.IncomeInformationModel
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class IncomeInformationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val personalInformationRepository: PersonalInformationRepository
) : BaseRequestUseCase<IncomeInformationUseCase.Request, IncomeInformationModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<IncomeInformationModel>> {
        return personalInformationRepository.submitIncomeInformation(req.incomeInformationRequest)
    }

    /**
     * Because this is a data class, two Requests holding equal payloads compare equal and share a
     * hash code.
     */
    data class Request(val incomeInformationRequest: IncomeInformationRequest)
}
