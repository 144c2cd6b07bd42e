/*
 * Exposes card operations such as limits, PIN, activation, closing, lost or stolen handling,
 * unmasked card info and QR payments as flows of GFRemoteData, forwarding each request to the
 * matching CardsApi method. Three methods build their flow by hand with flow, emit and map,
 * converting the BaseResponse through toRemoteData. The rest hand the API call to the inherited
 * apiFlow helper. Each method holds only the request it was given, and no value passes from one
 * call to another here, so the order of any multi-step operation is left to the caller.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CardsApi
import com.dorvano.finance.gfcards.data.api.model.cardPin.CardPinRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationMasterpassEnrollmentRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationWithToggleResponse
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationResponse
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponse
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsRequest
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import com.dorvano.finance.gfcards.data.api.model.dashboardMainCards.DashboardMainCardsResponse
import com.dorvano.finance.gfcards.data.api.model.encryptionKey.EncryptionKeyResponse
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.execute.QRPaymentExecuteRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import javax.inject.Inject

/**
 * Each method returns a cold flow: the API request runs only when the flow is collected, once per
 * collection, and emits exactly one mapped value. An exception thrown by the API call skips
 * toRemoteData and reaches the collector.
 *
 * Thin remote layer over CardsApi: every method wraps exactly one CardsApi call in apiFlow and
 * returns that Flow unchanged, adding no mapping, caching or retry here. dispatcherFactory is only
 * passed to BaseRemoteDataSource, and this class keeps no reference to it.
 */
class CardsDataSource @Inject constructor(
    val api: CardsApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Built by hand rather than through apiFlow: the flow emits the raw BaseResponse, and the map
     * step turns it into GFRemoteData through toRemoteData. No flowOn is applied in this chain, so
     * the request runs in whatever context collects the flow, and this chain does not touch
     * dispatcherFactory.
     */
    fun cardLimitInfo(
        request: CardLimitInfoRequest
    ): Flow<GFRemoteData<CardLimitInfoResponse>> =
        flow { emit(api.cardLimitInfo(request)) }
            .map(BaseResponse<CardLimitInfoResponse>::toRemoteData)

    /**
     * Same hand-built shape as cardLimitInfo, but a separate request, so collecting it neither
     * triggers a cardLimitInfo call nor reuses that result.
     */
    fun cardLimitSummary(
        request: CardLimitSummaryRequest
    ): Flow<GFRemoteData<CardLimitSummaryResponse>> =
        flow { emit(api.cardLimitSummary(request)) }
            .map(BaseResponse<CardLimitSummaryResponse>::toRemoteData)

    /**
     * Same flow-and-map shape as the two limit methods. The reply is typed as SuccessPageResponse,
     * the payload type also returned by activationMasterpassEnrollment and qrPaymentExecute.
     */
    fun cardPin(request: CardPinRequest): Flow<GFRemoteData<SuccessPageResponse>> =
        flow { emit(api.cardPin(request)) }
            .map(BaseResponse<SuccessPageResponse>::toRemoteData)

    /**
     * Every payload type in this class is the API's non-null response type, as the mappers in the
     * repository expect.
     */
    fun qrPaymentInit(
        request: QRPaymentInitRequest
    ): Flow<GFRemoteData<QRPaymentInitResponse>> {
        // The lambda captures the request reference and passes the call to apiFlow as a block
        // instead of a result, so the API is reached only when apiFlow invokes that block.
        return apiFlow { api.qrPaymentInit(request) }
    }

    fun activationMasterpassEnrollment(request: CardActivationMasterpassEnrollmentRequest): Flow<GFRemoteData<SuccessPageResponse>> {
        return apiFlow { api.cardActivationMasterpassEnrollment(request) }
    }

    /**
     * The payload is a String rather than a response model, so callers get the body as
     * plain text with no parsed fields.
     */
    fun cardActivation(request: CardActivationRequest): Flow<GFRemoteData<String>> {
        return apiFlow { api.cardActivation(request) }
    }

    /**
     * Takes the same CardActivationRequest type as cardActivation, written here fully qualified,
     * but returns a typed CardActivationWithToggleResponse instead of a plain String.
     */
    fun cardActivationToggle(request: com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationRequest): Flow<GFRemoteData<CardActivationWithToggleResponse>> {
        return apiFlow { api.cardActivationToggle(request) }
    }

    fun cardClosingCheckClosingReason(request: CardClosingCheckClosingReasonRequest): Flow<GFRemoteData<CardClosingCheckClosingReasonResponse>> {
        return apiFlow { api.cardClosingCheckClosingReason(request) }
    }

    /**
     * Like cardActivation, the result is a String, not a typed response.
     */
    fun cardClosingClose(request: CardClosingRequest): Flow<GFRemoteData<String>> {
        return apiFlow { api.cardClosingClose(request) }
    }

    /**
     * The reason check, the summary and the close are three independent calls in this class, and
     * nothing here links their requests or results.
     */
    fun cardClosingSummary(request: CardClosingSummaryRequest): Flow<GFRemoteData<CardClosingSummaryResponse>> {
        return apiFlow { api.cardClosingSummary(request) }
    }

    /**
     * Unlike cardLimitInfo and cardLimitSummary, the limit change goes through apiFlow rather than
     * the hand-built flow-and-map chain, even though it belongs to the same limit operations.
     */
    fun cardLimitChange(request: CardLimitChangeRequest): Flow<GFRemoteData<CardLimitChangeResponse>> {
        return apiFlow { api.cardLimitChange(request) }
    }

    /**
     * Takes no argument, so every collection issues the same call with no caller input.
     */
    fun dashboardMainCards(): Flow<GFRemoteData<DashboardMainCardsResponse>> {
        return apiFlow { api.dashboardMainCards() }
    }

    /**
     * Each collection fetches the key again. Keeping or reusing it between calls is up to whoever
     * collects the flow.
     */
    fun encryptionKey(): Flow<GFRemoteData<EncryptionKeyResponse>> {
        return apiFlow { api.encryptionKey() }
    }

    /**
     * Like dashboardMainCards, this takes no request, and the result comes back as CardsResponse
     * wrapped in GFRemoteData.
     */
    fun getCards(): Flow<GFRemoteData<CardsResponse>> {
        return apiFlow { api.getCards() }
    }

    fun initializeCardActivation(request: InitializeCardActivationRequest): Flow<GFRemoteData<InitializeCardActivationResponse>> {
        return apiFlow { api.initializeCardActivation(request) }
    }

    fun lostStolenGetAgreement(request: LostStolenGetAgreementRequest): Flow<GFRemoteData<LostStolenGetAgreementResponse>> {
        return apiFlow { api.lostStolenGetAgreement(request) }
    }

    /**
     * Takes LostStolenInitializeRequest, the same request type as lostStolenInitialize, while
     * returning the card-settings response type.
     */
    fun lostStolenGetCardSettings(request: LostStolenInitializeRequest): Flow<GFRemoteData<LostStolenGetCardSettingsResponse>> {
        return apiFlow { api.lostStolenGetCardSettings(request) }
    }

    fun lostStolenInitialize(request: LostStolenInitializeRequest): Flow<GFRemoteData<LostStolenInitializeResponse>> {
        return apiFlow { api.lostStolenInitialize(request) }
    }

    /**
     * Unlike the settings getter above, which borrows the initialize request type, this one uses
     * its own LostStolenSetCardSettingsRequest.
     */
    fun lostStolenSetCardSettings(request: LostStolenSetCardSettingsRequest): Flow<GFRemoteData<LostStolenSetCardSettingsResponse>> {
        return apiFlow { api.lostStolenSetCardSettings(request) }
    }

    fun postUnmaskedCardInfo(request: UnmaskedCardsRequest): Flow<GFRemoteData<UnmaskedCardsResponse>> {
        return apiFlow { api.postUnmaskedCardInfo(request) }
    }

    /**
     * Has no input, like getCards and dashboardMainCards. It is the only QR method that sends
     * nothing from the caller.
     */
    fun qrPaymentCheckProducts(): Flow<GFRemoteData<QRPaymentCheckProductsResponse>> {
        return apiFlow { api.qrPaymentCheckProducts() }
    }

    fun qrPaymentConfirm(request: QRPaymentConfirmRequest): Flow<GFRemoteData<QRPaymentConfirmResponse>> {
        return apiFlow { api.qrPaymentConfirm(request) }
    }

    /**
     * The final QR call replies with the shared SuccessPageResponse type rather than a QR-specific
     * model. Init, confirm and execute share no state in this class, so any value one step needs
     * from an earlier response must be carried over by the caller.
     */
    fun qrPaymentExecute(request: QRPaymentExecuteRequest): Flow<GFRemoteData<SuccessPageResponse>> {
        return apiFlow { api.qrPaymentExecute(request) }
    }
}
