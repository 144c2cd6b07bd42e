/*
 * Exposes four document calls of CardApplicationApi as flows of GFRemoteData by handing each call
 * to apiFlow from BaseRemoteDataSource, which gets the injected DispatcherFactory. Callers pass
 * domain values and the request objects are built here.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.ApproveDocumentRequest
import com.dorvano.finance.gfdob.data.api.model.request.GetDocumentRequest
import com.dorvano.finance.gfdob.data.api.model.request.GetOnboardingDocumentRequest
import com.dorvano.finance.gfdob.data.api.model.response.AgreementApproveResponse
import com.dorvano.finance.gfdob.data.api.model.response.FetchCustomerDocumentsResponse
import com.dorvano.finance.gfdob.data.api.model.response.GetDocumentResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DocumentDataSource @Inject constructor(
    val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun approveCustomerDocuments(request: ApproveDocumentRequest): Flow<GFRemoteData<AgreementApproveResponse>> = apiFlow {
        api.approveCustomerDocuments(request)
    }

    /**
     * The fingerprint is put into GetOnboardingDocumentRequest unchanged, so a null fingerprint is
     * sent on as null and not rejected here.
     */
    fun fetchCustomerDocuments(fingerprint: String?): Flow<GFRemoteData<FetchCustomerDocumentsResponse>> = apiFlow {
        api.fetchCustomerDocuments(GetOnboardingDocumentRequest(fingerprint))
    }

    /**
     * Each type is sent as its name string, in list order. Duplicates are kept, so two equal types
     * give two equal names, and an empty list gives a request with an empty list.
     */
    fun getAgreements(agreementTypes: List<DocumentType>): Flow<GFRemoteData<GetDocumentResponse>> = apiFlow {
        api.getAgreements(GetDocumentRequest(agreementTypes.map { it.name }))
    }

    /**
     * Builds the same name-list request as getAgreements but sends it to the digital-card
     * agreements call.
     */
    fun getAgreementsDigitalCard(agreementTypes: List<DocumentType>): Flow<GFRemoteData<GetDocumentResponse>> = apiFlow {
        api.getAgreementsDigitalCard(GetDocumentRequest(agreementTypes.map { it.name }))
    }
}
