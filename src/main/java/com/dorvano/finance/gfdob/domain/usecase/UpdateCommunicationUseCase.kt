/*
 * Passes a communication update request, unchanged, to the communication information repository
 * and returns that repository's flow of wrapped results. The IO-qualified dispatcher goes only to
 * the base request use case.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.domain.model.UpdateCommunicationModel
import com.dorvano.finance.gfdob.domain.repository.CommunicationInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Use case for updating the user's communication information.
 * Sends the communication request to the repository.
 */
class UpdateCommunicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val communicationInformationRepository: CommunicationInformationRepository,
) : BaseRequestUseCase<UpdateCommunicationUseCase.Request, UpdateCommunicationModel>(dispatcher) {

    /**
     * As a data class, two Requests that hold equal inner requests compare equal. The inner object
     * is forwarded directly, with no copying or checks in this class.
     */
    data class Request(val updateCommunicationRequest: UpdateCommunicationRequest)

    override fun build(req: Request): Flow<GFData<UpdateCommunicationModel>> =
        communicationInformationRepository.updateCommunication(req.updateCommunicationRequest)
}
