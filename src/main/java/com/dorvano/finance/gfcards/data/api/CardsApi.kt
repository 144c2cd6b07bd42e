/*
 * Declares the card management calls as a Retrofit service interface. They cover closing a card
 * (reason check, summary, close), setting a PIN, activating a card with an initialize step and
 * toggle and Masterpass enrollment variants, and reading and changing virtual debit card limits.
 * They also cover lost-or-stolen handling, the QR payment flow (product check, init, confirm,
 * execute), masked and unmasked card lists, the main dashboard cards and an encryption key. Each
 * method is a suspend function marked @NeedAuth, and its response is wrapped in BaseResponse.
 * Several result screens share SuccessPageResponse as their payload.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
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
import com.dorvano.finance.gfcards.data.api.model.cardPin.CardPinRequest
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
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CardsApi {

    //region POST /api/v1/card-closing/check-closing-reason
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-closing/check-closing-reason")
    suspend fun cardClosingCheckClosingReason(
        @Body request: CardClosingCheckClosingReasonRequest
    ): BaseResponse<CardClosingCheckClosingReasonResponse>
    //endregion

    //region POST /api/v1/card-closing/close
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-closing/close")
    suspend fun cardClosingClose(
        @Body request: CardClosingRequest
    ): BaseResponse<String>
    //endregion

    //region POST /api/v1/card-closing/summary
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-closing/summary")
    suspend fun cardClosingSummary(
        @Body request: CardClosingSummaryRequest
    ): BaseResponse<CardClosingSummaryResponse>
    //endregion

    //region POST /api/v1/card-pin
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-pin")
    suspend fun cardPin(
        @Body request: CardPinRequest
    ): BaseResponse<SuccessPageResponse>
    //endregion

    //region POST /api/v1/initialize-card-activation
    @NeedAuth
    @POST("/card-bff-service/api/v1/initialize-card-activation")
    suspend fun initializeCardActivation(
        @Body request: InitializeCardActivationRequest
    ): BaseResponse<InitializeCardActivationResponse>
    //endregion

    //region POST /api/v1/card-activation
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-activation")
    suspend fun cardActivation(
        @Body request: CardActivationRequest
    ): BaseResponse<String>
    //endregion

    //region POST /api/v2/card-limit/debit/virtual/change
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/debit/virtual/change")
    suspend fun cardLimitChange(
        @Body request: CardLimitChangeRequest
    ): BaseResponse<CardLimitChangeResponse>
    //endregion

    //region POST /api/v2/card-limit/debit/virtual/info
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/debit/virtual/info")
    suspend fun cardLimitInfo(
        @Body request: CardLimitInfoRequest
    ): BaseResponse<CardLimitInfoResponse>
    //endregion

    //region POST /api/v2/card-limit/debit/virtual/summary
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/debit/virtual/summary")
    suspend fun cardLimitSummary(
        @Body request: CardLimitSummaryRequest
    ): BaseResponse<CardLimitSummaryResponse>
    //endregion

    //region POST /api/v1/card-activation-with-toggle
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-activation-with-toggle")
    suspend fun cardActivationToggle(
        @Body request: CardActivationRequest
    ): BaseResponse<CardActivationWithToggleResponse>
    //endregion

    //region POST /api/v3/dashboard/cards
    @NeedAuth
    @POST("/card-bff-service/api/v3/dashboard/cards")
    suspend fun getCards(): BaseResponse<CardsResponse>
    //endregion

    //region POST /api/v1/card-activation/masterpass-enrollment
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-activation/masterpass-enrollment")
    suspend fun cardActivationMasterpassEnrollment(
        @Body request: CardActivationMasterpassEnrollmentRequest
    ): BaseResponse<SuccessPageResponse>
    //endregion

    //region POST /api/v1/encryption/key
    @NeedAuth
    @POST("/card-bff-service/api/v1/encryption/key")
    suspend fun encryptionKey(): BaseResponse<EncryptionKeyResponse>
    //endregion

    //region POST /api/v1/lost-stolen/initialize
    @NeedAuth
    @POST("/card-bff-service/api/v1/lost-stolen/initialize")
    suspend fun lostStolenInitialize(
        @Body request: LostStolenInitializeRequest
    ): BaseResponse<LostStolenInitializeResponse>
    //endregion

    //region POST /api/v2/lost-stolen/get-card-settings
    @NeedAuth
    @POST("/card-bff-service/api/v2/lost-stolen/get-card-settings")
    suspend fun lostStolenGetCardSettings(
        @Body request: LostStolenInitializeRequest
    ): BaseResponse<LostStolenGetCardSettingsResponse>
    //endregion

    //region POST /api/v1/lost-stolen/set-card-settings
    @NeedAuth
    @POST("/card-bff-service/api/v1/lost-stolen/set-card-settings")
    suspend fun lostStolenSetCardSettings(
        @Body request:  LostStolenSetCardSettingsRequest
    ): BaseResponse<LostStolenSetCardSettingsResponse>
    //endregion

    //region POST /api/v1/lost-stolen/get-agreement
    @NeedAuth
    @POST("/card-bff-service/api/v1/lost-stolen/get-agreement")
    suspend fun lostStolenGetAgreement(
        @Body request: LostStolenGetAgreementRequest
    ): BaseResponse<LostStolenGetAgreementResponse>
    //endregion

    //region POST /api/v1/qr-payment/execute
    @NeedAuth
    @POST("/card-bff-service/api/v1/qr-payment/execute")
    suspend fun qrPaymentExecute(
        @Body request: QRPaymentExecuteRequest
    ): BaseResponse<SuccessPageResponse>
    //endregion

    //region POST /api/v1/qr-payment/confirm
    @NeedAuth
    @POST("/card-bff-service/api/v1/qr-payment/confirm")
    suspend fun qrPaymentConfirm(
        @Body request: QRPaymentConfirmRequest
    ): BaseResponse<QRPaymentConfirmResponse>
    //endregion

    //region POST /api/v1/qr-payment/check-products
    @NeedAuth
    @POST("/card-bff-service/api/v1/qr-payment/check-products")
    suspend fun qrPaymentCheckProducts(): BaseResponse<QRPaymentCheckProductsResponse>
    //endregion

    //region POST /api/v1/qr-payment/init
    @NeedAuth
    @POST("/card-bff-service/api/v1/qr-payment/init")
    suspend fun qrPaymentInit(
        @Body request: QRPaymentInitRequest
    ): BaseResponse<QRPaymentInitResponse>
    //endregion

    //region POST /api/v2/dashboard/main/cards
    @NeedAuth
    @POST("/card-bff-service/api/v2/dashboard/main/cards")
    suspend fun dashboardMainCards(): BaseResponse<DashboardMainCardsResponse>
    //endregion

    //region POST /api/v3/dashboard/cards/secure
    @NeedAuth
    @POST("/card-bff-service/api/v3/dashboard/cards/secure")
    suspend fun postUnmaskedCardInfo(
        @Body request: UnmaskedCardsRequest
    ): BaseResponse<UnmaskedCardsResponse>
    //endregion
}
