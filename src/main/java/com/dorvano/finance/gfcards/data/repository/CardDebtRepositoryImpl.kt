/*
 * Implements the card debt repository by turning each use case parameter object into its API
 * request model and calling the matching remote data source method. The returned raw flow is
 * wrapped in an operation-specific map flow whose type is a Flow of GFData holding a domain model.
 * Every method is a single expression. The injected data source is the only state the class holds,
 * and no method depends on another being called first.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.SaveAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPayRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryRequest
import com.dorvano.finance.gfcards.data.datasource.CardDebtDataSource
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcards.domain.usecase.CardDebtGetAutoPaymentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtPayUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSaveAutoPaymentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSummaryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The data source is the only collaborator. Replacing it, for example with a fake in tests,
 * redirects every operation at once.
 */
internal class CardDebtRepositoryImpl @Inject constructor(
    private val remoteDataSource: CardDebtDataSource
) : CardDebtRepository {

    /**
     * Only cardId is copied into GetAutoPaymentRequest. GetAutoPaymentMapFlow then turns the data
     * source flow into GFData<GetAutoPaymentModel>.
     */
    override fun getAutoPayment(request: CardDebtGetAutoPaymentUseCase.CardDebtGetAutoPaymentRequestParams): Flow<GFData<GetAutoPaymentModel>> =
        GetAutoPaymentMapFlow(
            flow = remoteDataSource.getAutoPayment(
                request = GetAutoPaymentRequest(
                    cardId = request.cardId
                )
            )
        )

    /**
     * Only requestId and authorizationId from the params reach CardDebtPayRequest. The raw pay
     * flow is wrapped in CardDebtPayMapFlow to reach GFData<CardDebtPayModel>.
     */
    override fun payCardDebt(request: CardDebtPayUseCase.CardDebtPayRequestParams): Flow<GFData<CardDebtPayModel>> =
        CardDebtPayMapFlow(
            flow = remoteDataSource.postCardDebtPay(
                request = CardDebtPayRequest(
                    requestId = request.requestId,
                    authorizationId = request.authorizationId
                )
            )
        )

    /**
     * The API request and the use case both name the field fingerprint. Keep this mapping
     * explicit if either name changes.
     */
    override fun getCardDebtSummary(request: CardDebtSummaryUseCase.Request): Flow<GFData<CardDebtSummaryModel>> =
        CardDebtSummaryMapFlow(
            flow = remoteDataSource.postCardDebtSummary(
                request = CardDebtSummaryRequest(
                    requestId = request.requestId,
                    accountNumber = request.accountNumber,
                    amount = request.amount,
                    shadowCardNumber = request.shadowCardNumber,
                    fingerprint = request.fingerprint
                )
            )
        )

    /**
     * Debt info is requested by shadowCardNumber alone, the same identifier the summary request
     * carries alongside its other fields.
     */
    override fun getCardDebtInfo(request: CardDebtInfoUseCase.CardDebtInfoRequestParams): Flow<GFData<CardDebtInfoModel>> =
        CardDebtInfoMapFlow(
            flow = remoteDataSource.postCardDebtInfo(
                request = CardDebtInfoRequest(
                    shadowCardNumber = request.shadowCardNumber
                )
            )
        )

    /**
     * All four save fields are passed through under the same names without change. The result is
     * typed as the shared SuccessPageModel rather than an auto-payment model, so callers must
     * handle it as that general type.
     */
    override fun saveAutoPayment(request: CardDebtSaveAutoPaymentUseCase.CardDebtSaveAutoPaymentRequestParams): Flow<GFData<SuccessPageModel>> =
        SaveAutoPaymentMapFlow(
            flow = remoteDataSource.saveAutoPayment(
                request = SaveAutoPaymentRequest(
                    requestId = request.requestId,
                    selectedAutoPaymentType = request.selectedAutoPaymentType,
                    selectedAccountNumber = request.selectedAccountNumber,
                    autoPaymentActionType = request.autoPaymentActionType
                )
            )
        )
}
