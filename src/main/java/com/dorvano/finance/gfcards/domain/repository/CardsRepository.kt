/*
 * Declares the broad set of card operations, including the card list and dashboard cards, unmasked
 * card details with an encryption key, and card activation and its toggle. It also covers limit
 * info, summary and change, card closing, lost or stolen handling, PIN submission, Masterpass
 * enrollment and the QR payment steps. Every method returns a Flow of GFData around its result.
 * Most take a request type nested in the matching use case, while PIN submission and unmasked
 * cards take data-layer API request classes. The interface fixes no order between related calls.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardPin.CardPinRequest
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsRequest
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel
import com.dorvano.finance.gfcards.domain.model.cardactivation.CardActivationToggleModel
import com.dorvano.finance.gfcards.domain.model.cardactivation.InitializeCardActivationModel
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel
import com.dorvano.finance.gfcards.domain.model.encryptionKey.EncryptionKeyModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts.QRPaymentCheckProductsModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.confirm.QRPaymentConfirmModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.QRPaymentInitModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.ActivationMasterpassEnrollmentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardActivationUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardLimitSummaryUseCase
import com.dorvano.finance.gfcards.domain.usecase.InitializeCardActivationUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenGetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.LostStolenSetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCheckClosingReasonUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingCloseUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardClosing.CardClosingSummaryUseCase
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentConfirmUseCase
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentExecuteUseCase
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentInitUseCase
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.UnmaskedCardDetailListData

import kotlinx.coroutines.flow.Flow

interface CardsRepository {

    /**
     * Returns a components-layer list type rather than a domain model, so the presentation card
     * detail types are part of this contract.
     */
    fun getCardDetailList(): Flow<GFData<GFCardDetailListData>>

    fun getLostStolenAgreement(request: LostStolenGetAgreementUseCase.LostStolenGetAgreementRequestParams): Flow<GFData<LostStolenGetAgreementModel>>

    fun confirmQRPayment(request: QRPaymentConfirmUseCase.QRPaymentConfirmRequestParams):
            Flow<GFData<QRPaymentConfirmModel>>

    /**
     * activateCard and toggleCardActivation take the same CardActivationRequestParams but return
     * different results: a plain String here and a CardActivationToggleModel for the toggle.
     */
    fun activateCard(request: CardActivationUseCase.CardActivationRequestParams):
            Flow<GFData<String>>

    fun getCardLimitInfo(request: CardLimitInfoUseCase.CardLimitInfoRequestParams):
            Flow<GFData<CardLimitInfoModel>>

    /**
     * Checking the closing reason, reading the closing summary and closing the card are three
     * independent methods, and closeCard returns only a String.
     */
    fun checkCardClosingReason(request: CardClosingCheckClosingReasonUseCase.CardClosingCheckClosingReasonRequestParams): Flow<GFData<CardClosingCheckClosingReasonModel>>

    fun getCardLimitSummary(request: CardLimitSummaryUseCase.CardLimitSummaryRequestParams):
            Flow<GFData<CardLimitSummaryModel>>

    fun closeCard(request: CardClosingCloseUseCase.CardClosingCloseRequestParams): Flow<GFData<String>>

    /**
     * Takes the data-layer CardPinRequest directly instead of a use-case parameter type.
     */
    fun submitCardPin(request: CardPinRequest):
            Flow<GFData<SuccessPageModel>>

    /**
     * Lost or stolen handling has separate initialize, get settings, set settings and agreement
     * calls, each with its own request and result type.
     */
    fun setLostStolenCardSettings(request: LostStolenSetCardSettingsUseCase.LostStolenSetCardSettingsRequestParams): Flow<GFData<LostStolenSetCardSettingsModel>>

    fun toggleCardActivation(request: CardActivationUseCase.CardActivationRequestParams): Flow<GFData<CardActivationToggleModel>>

    fun executeQRPayment(request: QRPaymentExecuteUseCase.QRPaymentExecuteRequestParams): Flow<GFData<SuccessPageModel>>

    fun getLostStolenCardSettings(request: LostStolenGetCardSettingsUseCase.LostStolenGetCardSettingsRequestParams): Flow<GFData<LostStolenGetCardSettingsModel>>

    fun initializeLostStolen(request: LostStolenInitializeUseCase.LostStolenInitializeRequestParams): Flow<GFData<LostStolenInitializeModel>>

    /**
     * Masterpass enrollment during activation returns a SuccessPageModel, like the QR execute and
     * PIN submit calls.
     */
    fun enrollMasterpassActivation(request: ActivationMasterpassEnrollmentUseCase.ActivationMasterpassEnrollmentRequestParams)
            : Flow<GFData<SuccessPageModel>>

    /**
     * QR payment is split into init, confirm and execute methods, each with its own request type
     * and result.
     */
    fun initQRPayment(request: QRPaymentInitUseCase.QRPaymentInitRequestParams)
            : Flow<GFData<QRPaymentInitModel>>

    /**
     * Unmasked card data comes back as UnmaskedCardDetailListData, separate from the masked list
     * type returned by getCardDetailList.
     */
    fun getUnmaskedCards(request: UnmaskedCardsRequest): Flow<GFData<UnmaskedCardDetailListData>>

    fun getCardClosingSummary(request: CardClosingSummaryUseCase.CardClosingSummaryRequestParams): Flow<GFData<CardClosingSummaryModel>>

    /**
     * getEncryptionKey, getDashboardMainCards and getQRPaymentCheckProducts take no parameters, so
     * whatever context they need is not passed through this interface.
     */
    fun getEncryptionKey(): Flow<GFData<EncryptionKeyModel>>

    fun initializeCardActivation(request: InitializeCardActivationUseCase.InitializeCardActivationRequestParams): Flow<GFData<InitializeCardActivationModel>>

    fun getDashboardMainCards(): Flow<GFData<DashboardMainCardsModel>>

    /**
     * Limit changes return CardLimitChangeModel, distinct from the limit info and summary models.
     */
    fun changeCardLimit(request: CardLimitChangeUseCase.CardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>>

    fun getQRPaymentCheckProducts(): Flow<GFData<QRPaymentCheckProductsModel>>
}
