/*
 * Turns cash advance and early-release use case parameters into API request objects, calls the
 * matching CashAdvanceDataSource method, and converts each emitted GFData into a domain model.
 * Every method follows one shape: build a request by copying fields, take the data source's flow,
 * and map each emission through mapRemoteData with a singleton mapper object. The class holds no
 * state of its own beyond the injected data source, so methods can be called in any order or
 * concurrently. When calls happen, how errors are emitted and whether anything repeats all depend
 * on the returned data-source flows; this class only adds a per-emission transform.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitRequest
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.data.datasource.CashAdvanceDataSource
import com.dorvano.finance.gfcards.domain.mapper.accountcreation.SaveMasakMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvance.CashAdvanceAcceptingResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvance.CashAdvanceDetailResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvance.CashAdvanceInitializeResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvance.CashAdvanceInstallmentInfoResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvance.CashAdvancePaymentInfoResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvance.CashAdvanceSeeAllPaymentInfoResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange.CreditCardLimitSuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceDetailModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceSeeAllPaymentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceAcceptingUseCase.CashAdvanceAcceptingRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceCompleteUseCase.CashAdvanceCompleteRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceDetailUseCase.CashAdvanceDetailRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseAcceptingUseCase.CashAdvanceEarlyReleaseAcceptingRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseCompleteUseCase.CashAdvanceEarlyReleaseCompleteRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseInitUseCase.CashAdvanceEarlyReleaseInitRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInitializeUseCase.CashAdvanceInitializeRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInstallmentInfoUseCase.CashAdvanceInstallmentInfoRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvancePaymentInfoUseCase.CashAdvancePaymentInfoRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceSeeAllPaymentInfoUseCase.CashAdvanceSeeAllPaymentInfoRequestParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Receives its only collaborator through constructor injection; swapping in a fake
 * CashAdvanceDataSource is enough to test every method here.
 */
class CashAdvanceRepositoryImpl @Inject constructor(
    private val remoteDataSource: CashAdvanceDataSource
) : CashAdvanceRepository {

    /**
     * Sends only requestId, so the early-release flow being completed is identified solely by the
     * id carried over from the params.
     */
    override fun completeCashAdvanceEarlyRelease(request: CashAdvanceEarlyReleaseCompleteRequestParams): Flow<GFData<CashAdvanceEarlyReleaseCompleteModel>> =
        remoteDataSource.cashAdvanceEarlyReleaseComplete(
            CashAdvanceEarlyReleaseCompleteRequest(requestId = request.requestId)
        ).map {
            // The mapper is an object reference rather than a new instance, so every emission
            // reuses the same mapper, and mapRemoteData decides how it applies to the wrapped
            // GFData.
            it.mapRemoteData(CashAdvanceEarlyReleaseCompleteResponseMapper)
        }

    /**
     * Sends both requestId and cashAdvanceId, which lets the backend call address one specific
     * cash advance within a request.
     */
    override fun getCashAdvanceDetail(request: CashAdvanceDetailRequestParams): Flow<GFData<CashAdvanceDetailModel>> =
        remoteDataSource.cashAdvanceDetail(
            CashAdvanceDetailRequest(
                requestId = request.requestId,
                cashAdvanceId = request.cashAdvanceId
            )
        ).map {
            // Runs once per value the data source emits, so a flow that emits a loading state and
            // then a result yields two mapped GFData values.
            it.mapRemoteData(CashAdvanceDetailResponseMapper)
        }

    /**
     * Unlike the other methods, this one takes an API request model directly and passes it through
     * unchanged, so the caller must build SaveMasakRequest itself.
     */
    override fun saveMasak(request: SaveMasakRequest): Flow<GFData<SaveMasakModel>> =
        remoteDataSource.saveMasak(request)
            .map {
                // SaveMasakMapper is imported from the accountcreation mapper package, so this
                // result shares its mapping with that feature.
                it.mapRemoteData(SaveMasakMapper)
            }

    /**
     * Carries selectedAccount together with requestId so the chosen account travels with the
     * early-release acceptance.
     */
    override fun acceptCashAdvanceEarlyRelease(request: CashAdvanceEarlyReleaseAcceptingRequestParams): Flow<GFData<CashAdvanceEarlyReleaseAcceptingModel>> =
        remoteDataSource.cashAdvanceEarlyReleaseAccepting(
            CashAdvanceEarlyReleaseAcceptingRequest(
                requestId = request.requestId,
                selectedAccount = request.selectedAccount
            )
        ).map {
            // Changing the response shape of cashAdvanceEarlyReleaseAccepting requires updating
            // this mapper, since it is the only conversion applied here.
            it.mapRemoteData(CashAdvanceEarlyReleaseAcceptingResponseMapper)
        }

    /**
     * Returns CreditCardLimitSuccessPageModel, so the completion result of a cash advance reuses
     * the credit card limit success page model and its mapper.
     */
    override fun completeCashAdvance(request: CashAdvanceCompleteRequestParams): Flow<GFData<CreditCardLimitSuccessPageModel>> =
        remoteDataSource.cashAdvanceComplete(CashAdvanceCompleteRequest(requestId = request.requestId))
            .map {
                // Edits to CreditCardLimitSuccessPageResponseMapper affect this result as well as
                // any credit card limit flows that use it.
                it.mapRemoteData(CreditCardLimitSuccessPageResponseMapper)
            }

    /**
     * Builds a CashAdvanceCompleteRequest, the same request type used by completeCashAdvance,
     * filled only with requestId.
     */
    override fun getCashAdvanceSeeAllPaymentInfo(request: CashAdvanceSeeAllPaymentInfoRequestParams): Flow<GFData<CashAdvanceSeeAllPaymentInfoModel>> =
        remoteDataSource.cashAdvanceSeeAllPaymentInfo(CashAdvanceCompleteRequest(requestId = request.requestId))
            .map {
                // The see-all payment info model comes from its own mapper, even though the
                // request type is shared with completion.
                it.mapRemoteData(CashAdvanceSeeAllPaymentInfoResponseMapper)
            }

    /**
     * Starts early release for one cash advance by pairing requestId with cashAdvanceId, matching
     * the fields used by getCashAdvanceDetail.
     */
    override fun initCashAdvanceEarlyRelease(request: CashAdvanceEarlyReleaseInitRequestParams): Flow<GFData<CashAdvanceEarlyReleaseInitModel>> =
        remoteDataSource.cashAdvanceEarlyReleaseInit(
            CashAdvanceEarlyReleaseInitRequest(
                requestId = request.requestId,
                cashAdvanceId = request.cashAdvanceId
            )
        ).map {
            // The init model produced here is separate from the accepting and complete models, so
            // each early-release step has its own mapping.
            it.mapRemoteData(CashAdvanceEarlyReleaseInitResponseMapper)
        }

    /**
     * Forwards amount unchanged; no range check or rounding happens in this layer, so any
     * validation of zero or negative values must happen elsewhere.
     */
    override fun getCashAdvanceInstallmentInfo(request: CashAdvanceInstallmentInfoRequestParams): Flow<GFData<CashAdvanceInstallmentInfoModel>> =
        remoteDataSource.cashAdvanceInstallmentInfo(
            CashAdvanceInstallmentInfoRequest(
                requestId = request.requestId,
                amount = request.amount
            )
        ).map {
            // Each emission of installment info is mapped independently, with no caching of
            // earlier results.
            it.mapRemoteData(CashAdvanceInstallmentInfoResponseMapper)
        }

    /**
     * Sends the installment period together with the amount, so payment info is computed for a
     * specific amount and period pair.
     */
    override fun getCashAdvancePaymentInfo(request: CashAdvancePaymentInfoRequestParams): Flow<GFData<CashAdvancePaymentInfoModel>> =
        remoteDataSource.cashAdvancePaymentInfo(
            CashAdvancePaymentInfoRequest(
                requestId = request.requestId,
                installmentPeriod = request.installmentPeriod,
                amount = request.amount
            )
        ).map {
            // The mapper receives whatever GFData the data source emits and is the only place
            // response fields become model fields.
            it.mapRemoteData(CashAdvancePaymentInfoResponseMapper)
        }

    /**
     * This is the only built request with no requestId; it identifies the card solely by
     * shadowCardNumber.
     */
    override fun initializeCashAdvance(request: CashAdvanceInitializeRequestParams): Flow<GFData<CashAdvanceInitializeModel>> =
        remoteDataSource.cashAdvanceInitialize(CashAdvanceInitializeRequest(shadowCardNumber = request.shadowCardNumber))
            .map {
                // The initialize model is produced here; the requestId that the other params carry
                // is not taken from this call's output inside this class.
                it.mapRemoteData(CashAdvanceInitializeResponseMapper)
            }

    /**
     * Copies all five parameters into the request, including the type, the selected account
     * number, the amount and the installment period, so every choice the user made is sent in one
     * call.
     */
    override fun acceptCashAdvance(request: CashAdvanceAcceptingRequestParams): Flow<GFData<CashAdvanceAcceptingModel>> =
        remoteDataSource.cashAdvanceAccepting(
            CashAdvanceAcceptingRequest(
                requestId = request.requestId,
                type = request.type,
                selectedAccountNumber = request.selectedAccountNumber,
                amount = request.amount,
                installmentPeriod = request.installmentPeriod
            )
        ).map {
            // The result is passed on as the mapped GFData, with no extra handling of failure
            // states in this class.
            it.mapRemoteData(CashAdvanceAcceptingResponseMapper)
        }
}
