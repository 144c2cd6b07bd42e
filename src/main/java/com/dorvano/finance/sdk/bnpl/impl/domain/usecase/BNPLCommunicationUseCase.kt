/*
 * Fetches brief-and-communication content by packing five nullable query values into a Request and
 * forwarding them unchanged to the communication repository. The IO-qualified dispatcher is passed
 * to the base request use case, and build returns the repository's flow directly.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCommunicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLCommunicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLCommunicationRepository
) : BaseRequestUseCase<BNPLCommunicationUseCase.Request, BNPLBriefAndCommunicationModel>(dispatcher) {

    /**
     * Fields map one to one, in the same order, onto fetchCommunication's parameters; as a data
     * class it has value equality.
     */
    data class Request(
        val clientId: String?,
        val mobilePhoneNumber: String?,
        val serviceType: Int?,
        val pageId: String?,
        val componentType: String?
    )

    /**
     * No mapping or error handling happens here; the repository's GFData flow is returned as is.
     */
    override fun build(req: Request): Flow<GFData<BNPLBriefAndCommunicationModel>> {
        return repository.fetchCommunication(
            req.clientId,
            req.mobilePhoneNumber,
            req.serviceType,
            req.pageId,
            req.componentType
        )
    }
}
