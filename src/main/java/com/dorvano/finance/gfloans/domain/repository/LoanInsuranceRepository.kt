/*
 * Defines loan-insurance operations for reading insurance details and documents and for the
 * cancellation steps: confirm, new rate, documents and execute. Each returns a Flow of GFData.
 * Five of the six methods default their request to a no-argument instance, so callers can invoke
 * them bare. Only getInsuranceDetail requires an explicit request.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelNewRateRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDetailRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDocumentRequest
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDocumentModel
import kotlinx.coroutines.flow.Flow

interface LoanInsuranceRepository {

    fun getInsuranceCancelConfirm(
        request: LoanInsuranceCancelConfirmRequest = LoanInsuranceCancelConfirmRequest()
    ): Flow<GFData<LoanInsuranceCancelConfirmModel>>

    /**
     * Takes the same LoanInsuranceDocumentRequest as getInsuranceDocuments but yields the
     * application package's LoanDocumentListModel instead of LoanInsuranceDocumentModel, so the
     * two results must be handled as different model types.
     */
    fun getInsuranceCancelDocuments(
        request: LoanInsuranceDocumentRequest = LoanInsuranceDocumentRequest()
    ): Flow<GFData<LoanDocumentListModel>>

    fun getInsuranceDocuments(
        request: LoanInsuranceDocumentRequest = LoanInsuranceDocumentRequest()
    ): Flow<GFData<LoanInsuranceDocumentModel>>

    /**
     * The payload type is Unit, so a collector gets no model back, only what GFData itself
     * carries.
     */
    fun getInsuranceCancelNewRate(
        request: LoanInsuranceCancelNewRateRequest = LoanInsuranceCancelNewRateRequest()
    ): Flow<GFData<Unit>>

    fun getInsuranceDetail(request: LoanInsuranceDetailRequest): Flow<GFData<LoanInsuranceDetailModel>>

    fun getInsuranceCancelExecute(
        request: LoanInsuranceCancelExecuteRequest = LoanInsuranceCancelExecuteRequest()
    ): Flow<GFData<LoanInsuranceCancelExecuteModel>>
}
