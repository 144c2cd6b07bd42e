/*
 * Creates a ticket through the face match repository by packing most Params fields into a
 * CreateTicketRequest. getirToken is kept out of the request and passed as its own argument to
 * createTicket. The returned Flow is the repository's own, with no mapping applied.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.CreateTicketRequest
import com.dorvano.finance.gfkyc.login.domain.model.CreateTicketModel
import com.dorvano.finance.gfkyc.login.domain.repository.FaceMatchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to handle create ticket business logic
 * @see FaceMatchRepository
 */
class CreateTicketUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val faceMatchRepository: FaceMatchRepository
) : BaseRequestUseCase<CreateTicketUseCase.Params, CreateTicketModel>(dispatcher) {

    /**
     * Builds the request fresh on each call, so nothing is kept between calls.
     */
    override fun build(req: Params): Flow<GFData<CreateTicketModel>> {
        return faceMatchRepository.createTicket(
            createTicketRequest = CreateTicketRequest(
                photoDocId = req.photoDocId,
                transactionId = req.transactionId,
                token = req.token,
                flowNumber = req.flowNumber,
                identityNumber = req.identityNumber,
                flowType = req.flowType
            ),
            getirToken = req.getirToken
        )
    }

    /**
     * All fields except flowType are nullable and are copied as given, so a null photoDocId or
     * identityNumber reaches the request unchanged.
     */
    data class Params(
        val photoDocId: String?,
        val transactionId: String?,
        val token: String?,
        val flowNumber: String?,
        val identityNumber: String?,
        val flowType: ConfirmationFlowType,
        val getirToken: String?
    )
}
