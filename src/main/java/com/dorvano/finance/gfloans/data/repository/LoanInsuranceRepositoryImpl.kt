/*
 * Turns each loan-insurance call on the injected data source into a flow of domain results,
 * mapping every emitted remote result into a GFData of a domain model as it is collected. Five of
 * the six methods share one pattern: pass the request through unchanged, then apply mapRemoteData
 * with a response type, a model type and a mapper object. The new-rate call is the exception and
 * keeps only the message boxes. The class holds no state of its own and adds no ordering between
 * calls, so each returned flow is independent.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelNewRateRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDetailRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDocumentRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocumentResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelExecuteResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDetailResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDocumentResponse
import com.dorvano.finance.gfloans.data.datasource.LoanInsuranceDataSource
import com.dorvano.finance.gfloans.domain.mapper.application.LoanDocumentListMapper
import com.dorvano.finance.gfloans.domain.mapper.insurance.LoanInsuranceCancelConfirmMapper
import com.dorvano.finance.gfloans.domain.mapper.insurance.LoanInsuranceCancelExecuteMapper
import com.dorvano.finance.gfloans.domain.mapper.insurance.LoanInsuranceDetailMapper
import com.dorvano.finance.gfloans.domain.mapper.insurance.LoanInsuranceDocumentsMapper
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDocumentModel
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source is the only dependency and is supplied by injection; nothing is cached here, so
 * every method goes back to it.
 */
internal class LoanInsuranceRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanInsuranceDataSource
) : LoanInsuranceRepository {

    override fun getInsuranceCancelConfirm(
        request: LoanInsuranceCancelConfirmRequest
    ): Flow<GFData<LoanInsuranceCancelConfirmModel>> {
        // Flow.map is an intermediate operator, so the mapper runs once per value the data source
        // emits, and only while the returned flow is being collected.
        return remoteDataSource.getInsuranceCancelConfirm(request)
            .map { remoteData ->
                remoteData.mapRemoteData<LoanInsuranceCancelConfirmResponse, LoanInsuranceCancelConfirmModel>(LoanInsuranceCancelConfirmMapper)
            }
    }

    /**
     * Uses the generic loan document response and list mapper rather than the insurance document
     * types, so this call and getInsuranceDocuments take the same request type but return
     * different model shapes.
     */
    override fun getInsuranceCancelDocuments(
        request: LoanInsuranceDocumentRequest
    ): Flow<GFData<LoanDocumentListModel>> {
        return remoteDataSource.getInsuranceCancelDocuments(request)
            .map { remoteData ->
                remoteData.mapRemoteData<LoanDocumentResponse, LoanDocumentListModel>(LoanDocumentListMapper)
            }
    }

    /**
     * Same request type as the cancel-documents call, but mapped with LoanInsuranceDocumentsMapper
     * into LoanInsuranceDocumentModel.
     */
    override fun getInsuranceDocuments(
        request: LoanInsuranceDocumentRequest
    ): Flow<GFData<LoanInsuranceDocumentModel>> {
        return remoteDataSource.getInsuranceDocuments(request)
            .map { remoteData ->
                remoteData.mapRemoteData<LoanInsuranceDocumentResponse, LoanInsuranceDocumentModel>(LoanInsuranceDocumentsMapper)
            }
    }

    override fun getInsuranceCancelNewRate(
        request: LoanInsuranceCancelNewRateRequest
    ): Flow<GFData<Unit>> {
        // Any payload in the response is dropped; callers receive Unit and can react only to the
        // message boxes.
        return remoteDataSource.getInsuranceCancelNewRate(request)
            .map { remoteData ->
                val messageBoxes = remoteData.messageBoxes?.map {
                    MessageBoxMapper.map(it)
                }
                // Built directly instead of through mapRemoteData, so no response mapper is
                // involved for this call.
                GFData(Unit, messageBoxes)
            }
    }

    override fun getInsuranceDetail(
        request: LoanInsuranceDetailRequest
    ): Flow<GFData<LoanInsuranceDetailModel>> {
        return remoteDataSource.getInsuranceDetails(request)
            .map { remoteData ->
                remoteData.mapRemoteData<LoanInsuranceDetailResponse, LoanInsuranceDetailModel>(LoanInsuranceDetailMapper)
            }
    }

    override fun getInsuranceCancelExecute(
        request: LoanInsuranceCancelExecuteRequest
    ): Flow<GFData<LoanInsuranceCancelExecuteModel>> {
        // The execute result is mapped per emission like the confirm result; this class does not
        // require that confirm be called before execute.
        return remoteDataSource.getInsuranceCancelExecute(request)
            .map { remoteData ->
                remoteData.mapRemoteData<LoanInsuranceCancelExecuteResponse, LoanInsuranceCancelExecuteModel>(LoanInsuranceCancelExecuteMapper)
            }
    }
}
