/*
 * Turns document data-source calls into domain-level flows. Each method asks DocumentDataSource
 * for a flow of remote results and maps every emitted GFData through a mapper object with
 * mapRemoteData, so callers get domain models rather than API responses. Approval first converts
 * the domain items into request DTOs. No state is held beyond the injected data source.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfdob.data.api.model.request.ApproveDocumentRequest
import com.dorvano.finance.gfdob.data.datasource.DocumentDataSource
import com.dorvano.finance.gfdob.domain.mapper.ApproveDocumentMapper
import com.dorvano.finance.gfdob.domain.mapper.FetchCustomerDocumentItemModelMapper
import com.dorvano.finance.gfdob.domain.mapper.FetchCustomerDocumentResponseMapper
import com.dorvano.finance.gfdob.domain.mapper.GetDocumentResponseMapper
import com.dorvano.finance.gfdob.domain.model.AgreementApproveModel
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentItem
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentsModel
import com.dorvano.finance.gfdob.domain.model.DocumentModel
import com.dorvano.finance.gfdob.domain.repository.DocumentRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity-retained component, so everything in that scope shares this
 * repository.
 */
@ActivityRetainedScoped
internal class DocumentRepositoryImpl @Inject constructor(
    private val documentDataSource: DocumentDataSource,
) : DocumentRepository {

    override fun fetchDocument(agreementTypes: List<DocumentType>): Flow<GFData<DocumentModel>> {
        // Uses the digital-card variant of the agreements call, but maps results the same way as
        // fetchDocumentByType.
        return documentDataSource.getAgreementsDigitalCard(agreementTypes).map { result ->
            result.mapRemoteData(GetDocumentResponseMapper)
        }
    }

    override fun approveAgreements(
        approveDocuments: List<CustomerDocumentItem>?,
        transactionId: String?
    ): Flow<GFData<AgreementApproveModel>> {
        // A null approveDocuments stays null, so the request carries a null agreementDtoList
        // rather than an empty list; an empty input gives an empty list.
        val documentList = approveDocuments?.map { FetchCustomerDocumentItemModelMapper.map(it) }
        return documentDataSource.approveCustomerDocuments(
            ApproveDocumentRequest(
                transactionId = transactionId,
                agreementDtoList = documentList
            )
        ).map { result ->
            result.mapRemoteData(ApproveDocumentMapper)
        }
    }

    override fun fetchDocumentByType(agreementTypes: List<DocumentType>): Flow<GFData<DocumentModel>> {
        return documentDataSource.getAgreements(agreementTypes).map { result ->
            result.mapRemoteData(GetDocumentResponseMapper)
        }
    }

    override fun fetchCustomerDocuments(fingerprint: String?): Flow<GFData<CustomerDocumentsModel>> {
        // The fingerprint goes to the data source unchanged, including null.
        return documentDataSource.fetchCustomerDocuments(fingerprint).map { result ->
            result.mapRemoteData(FetchCustomerDocumentResponseMapper)
        }
    }
}
