/*
 * Fetches customer documents from the document repository, optionally keyed by a fingerprint, and
 * returns the repository's flow unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentsModel
import com.dorvano.finance.gfdob.domain.repository.DocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCustomerDocumentsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val agreementRepository: DocumentRepository
) : BaseRequestUseCase<GetCustomerDocumentsUseCase.Request, CustomerDocumentsModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<CustomerDocumentsModel>> =
        agreementRepository.fetchCustomerDocuments(req.fingerprint)

    /**
     * fingerprint defaults to null, so Request() is valid and passes null to
     * fetchCustomerDocuments. How null is handled is up to the repository.
     */
    data class Request(val fingerprint: String? = null)
}
