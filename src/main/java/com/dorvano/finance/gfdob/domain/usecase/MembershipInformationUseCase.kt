/*
 * Creates a registration attempt. Build unpacks all eleven Request fields and passes them
 * positionally to the membership information repository, then returns its flow unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.ApprovedDocument
import com.dorvano.finance.gfdob.domain.model.CreateRegistrationAttemptModel
import com.dorvano.finance.gfdob.domain.repository.MembershipInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MembershipInformationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val membershipInformationRepository: MembershipInformationRepository
) : BaseRequestUseCase<MembershipInformationUseCase.Request, CreateRegistrationAttemptModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<CreateRegistrationAttemptModel>> {
        // The arguments are positional and follow the Request field order. Seven of them are
        // Booleans, five of those adjacent, so reordering either list would still compile while
        // silently swapping consent flags. The nullable strings reach the repository unchecked.
        return membershipInformationRepository.createRegistrationAttempt(req.tckNumber, req.birthDate, req.productType, req.confirmKvkk, req.confirmFibaKvkk, req.confirmDataSharing, req.confirmCreateGetirCustomer, req.nfcSupported, req.agreements, req.clearData, req.isFromBNPL)
    }

    /**
     * Being a data class, copy can change a single flag while keeping the rest. agreements is
     * typed as a read-only List, which need not be an immutable copy.
     */
    data class Request(
        val tckNumber: String?,
        val birthDate: String?,
        val productType: String?,
        val confirmKvkk: Boolean,
        val confirmFibaKvkk: Boolean,
        val confirmDataSharing: Boolean,
        val confirmCreateGetirCustomer: Boolean,
        val nfcSupported: Boolean,
        val agreements: List<ApprovedDocument>,
        val clearData: Boolean,
        val isFromBNPL: Boolean
    )
}
