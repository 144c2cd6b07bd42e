/*
 * Converts the request's documents into an approval model and emits it once, wrapped in GFData
 * with null as its second field, with no network or storage step. The IO dispatcher is handed to
 * the base use case, and each document is converted by the mapper.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.mapper.DocumentItemToApprovedDocumentMapper
import com.dorvano.finance.gfdob.domain.model.AgreementApproveModel
import com.dorvano.finance.gfdob.domain.model.DocumentItemModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ConfirmDocumentUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher)
    : BaseRequestUseCase<ConfirmDocumentUseCase.Request, AgreementApproveModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<AgreementApproveModel>> {
        // flowOf emits exactly one value, so the map runs once per collection and the flow then
        // completes.
        return flowOf(req)
            .map {
                val list =
                    req.approveDocuments.map {
                        DocumentItemToApprovedDocumentMapper
                            .map(it)
                    }
                val model = AgreementApproveModel(
                    document = list
                )
                GFData(model, null)
            }
    }

    data class Request(
        val approveDocuments: List<DocumentItemModel>,
        val customerNumber: String?,
        val consumerCode: String?,
        val approvalDate: String?,
        val approvalTime: String?
    )
}
