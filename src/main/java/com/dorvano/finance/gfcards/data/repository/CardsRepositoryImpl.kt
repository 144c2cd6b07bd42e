package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationMasterpassEnrollmentRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.cardPin.CardPinRequest
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.execute.QRPaymentExecuteRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.datasource.CardsDataSource
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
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
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapts use-case parameters into API request bodies, calls the remote data source and converts
 * every emitted GFRemoteData with a per-endpoint mapping flow. It holds no state of its own, and
 * methods that take parameters build a new request object on each call.
 */
class CardsRepositoryImpl @Inject constructor(
    private val remoteDataSource: CardsDataSource
) : CardsRepository {

    /**
     * GetCardsFlow only transforms values as they are emitted, so no mapping happens until a
     * collector subscribes to the returned flow.
     */
    override fun getCardDetailList(): Flow<GFData<GFCardDetailListData>> {
        return GetCardsFlow(remoteDataSource.getCards())
    }

    /**
     * Only requestId is forwarded.
     */
    override fun getLostStolenAgreement(request: LostStolenGetAgreementUseCase.LostStolenGetAgreementRequestParams): Flow<GFData<LostStolenGetAgreementModel>> {
        val requestData = LostStolenGetAgreementRequest(
            requestId = request.requestId
        )

        return LostStolenGetAgreementFlow(remoteDataSource.lostStolenGetAgreement(requestData))
    }

    /**
     * Both the requestId and the selected card id go out here; executeQRPayment later sends only the
     * requestId.
     */
    override fun confirmQRPayment(request: QRPaymentConfirmUseCase.QRPaymentConfirmRequestParams): Flow<GFData<QRPaymentConfirmModel>> {
        val requestData = QRPaymentConfirmRequest(
            requestId = request.requestId,
            selectedCardId = request.selectedCardId
        )

        return QRPaymentConfirmFlow(remoteDataSource.qrPaymentConfirm(requestData))
    }

    /**
     * The payload type is a String, not a model.
     */
    override fun activateCard(request: CardActivationUseCase.CardActivationRequestParams): Flow<GFData<String>> {
        val requestData = CardActivationRequest(
            barcodeNumber = request.barcodeNumber,
            lastFourCardNumber = request.lastFourCardNumber,
            orderProductType = request.orderProductType,
            deliverAndActivate = request.deliverAndActivate,
            orderId = request.orderId,
            masterpassToggle = request.isMasterpassEnabled,
            ecommerceToggle = request.isOnlineShoppingEnabled
        )

        return CardActivationMappedFlow(remoteDataSource.cardActivation(requestData))
    }

    override fun getCardLimitInfo(request: CardLimitInfoUseCase.CardLimitInfoRequestParams): Flow<GFData<CardLimitInfoModel>> {
        val requestData = CardLimitInfoRequest(
            cardId = request.cardId,
            cardType = request.cardType
        )

        return CardLimitInfoFlow(remoteDataSource.cardLimitInfo(requestData))
    }

    /**
     * Sends the same three fields as closeCard, but in CardClosingCheckClosingReasonRequest
     * and to a different endpoint.
     */
    override fun checkCardClosingReason(request: CardClosingCheckClosingReasonUseCase.CardClosingCheckClosingReasonRequestParams): Flow<GFData<CardClosingCheckClosingReasonModel>> {
        val requestData = CardClosingCheckClosingReasonRequest(
            cardType = request.cardType,
            shadowCardNumber = request.shadowCardNumber,
            closingReasonKey = request.closingReasonKey
        )

        return CardClosingCheckClosingReasonMappedFlow(remoteDataSource.cardClosingCheckClosingReason(requestData))
    }

    /**
     * The limit amount is sent only in this summary call; changeCardLimit forwards just
     * requestId.
     */
    override fun getCardLimitSummary(request: CardLimitSummaryUseCase.CardLimitSummaryRequestParams): Flow<GFData<CardLimitSummaryModel>> {
        val requestData = CardLimitSummaryRequest(
            requestId = request.requestId,
            limitAmount = request.limitAmount
        )

        return CardLimitSummaryFlow(remoteDataSource.cardLimitSummary(requestData))
    }

    /**
     * Same three fields as checkCardClosingReason, sent as CardClosingRequest; the payload
     * is a String.
     */
    override fun closeCard(request: CardClosingCloseUseCase.CardClosingCloseRequestParams): Flow<GFData<String>> {
        val requestData = CardClosingRequest(
            cardType = request.cardType,
            shadowCardNumber = request.shadowCardNumber,
            closingReasonKey = request.closingReasonKey
        )

        return CardClosingCloseMappedFlow(remoteDataSource.cardClosingClose(requestData))
    }

    /**
     * The argument is already the API request type and is passed through unchanged and the
     * result is mapped to a success page.
     */
    override fun submitCardPin(request: CardPinRequest): Flow<GFData<SuccessPageModel>> {
        return CardPinFlow(remoteDataSource.cardPin(request))
    }

    /**
     * The two settings flags are forwarded as given together with requestId; no defaults are
     * applied here.
     */
    override fun setLostStolenCardSettings(request: LostStolenSetCardSettingsUseCase.LostStolenSetCardSettingsRequestParams): Flow<GFData<LostStolenSetCardSettingsModel>> {
        val requestData = LostStolenSetCardSettingsRequest(
            requestId = request.requestId,
            onlineShopping = request.onlineShopping,
            saveToMasterPass = request.saveToMasterPass
        )

        return LostStolenSetCardSettingsFlow(remoteDataSource.lostStolenSetCardSettings(requestData))
    }

    /**
     * Builds exactly the same CardActivationRequest from the same params type as activateCard;
     * only the endpoint and mapper differ, so a field added to one builder must be added to the
     * other.
     */
    override fun toggleCardActivation(request: CardActivationUseCase.CardActivationRequestParams): Flow<GFData<CardActivationToggleModel>> {
        val requestData = CardActivationRequest(
            barcodeNumber = request.barcodeNumber,
            lastFourCardNumber = request.lastFourCardNumber,
            orderProductType = request.orderProductType,
            deliverAndActivate = request.deliverAndActivate,
            orderId = request.orderId,
            masterpassToggle = request.isMasterpassEnabled,
            ecommerceToggle = request.isOnlineShoppingEnabled
        )

        return CardActivationToggleMappedFlow(remoteDataSource.cardActivationToggle(requestData))
    }

    /**
     * Only the requestId is sent; the selected card id was already part of confirmQRPayment.
     */
    override fun executeQRPayment(request: QRPaymentExecuteUseCase.QRPaymentExecuteRequestParams): Flow<GFData<SuccessPageModel>> {
        val requestData = QRPaymentExecuteRequest(
            requestId = request.requestId
        )

        return QRPaymentExecuteFlow(remoteDataSource.qrPaymentExecute(requestData))
    }

    /**
     * Uses LostStolenInitializeRequest, the same request type as initializeLostStolen, filled from
     * cardType and cardId.
     */
    override fun getLostStolenCardSettings(request: LostStolenGetCardSettingsUseCase.LostStolenGetCardSettingsRequestParams): Flow<GFData<LostStolenGetCardSettingsModel>> {
        val requestData = LostStolenInitializeRequest(
            cardType = request.cardType,
            cardId = request.cardId
        )
        return LostStolenGetCardSettingsFlow(remoteDataSource.lostStolenGetCardSettings(requestData))
    }

    /**
     * Same request type as getLostStolenCardSettings, filled from cardType and cardId and sent to
     * the initialize endpoint.
     */
    override fun initializeLostStolen(request: LostStolenInitializeUseCase.LostStolenInitializeRequestParams): Flow<GFData<LostStolenInitializeModel>> {
        val requestData = LostStolenInitializeRequest(
            cardType = request.cardType,
            cardId = request.cardId
        )
        return LostStolenInitializeFlow(remoteDataSource.lostStolenInitialize(requestData))
    }

    override fun enrollMasterpassActivation(request: ActivationMasterpassEnrollmentUseCase.ActivationMasterpassEnrollmentRequestParams): Flow<GFData<SuccessPageModel>> {
        val requestData = CardActivationMasterpassEnrollmentRequest(
            requestId = request.requestId
        )
        // Unlike the other endpoints, mapping goes through the shared mapRemoteData with
        // SuccessPageResponseMapper rather than a dedicated flow.
        return remoteDataSource.activationMasterpassEnrollment(requestData)
            .map { it.mapRemoteData(SuccessPageResponseMapper) }
    }

    /**
     * Pairs the scanned qrValue with the cardId of the card chosen for payment.
     */
    override fun initQRPayment(request: QRPaymentInitUseCase.QRPaymentInitRequestParams): Flow<GFData<QRPaymentInitModel>> {
        val requestData = QRPaymentInitRequest(
            qrData = request.qrValue,
            cardId = request.cardId
        )
        return QRPaymentInitMappedFlow(remoteDataSource.qrPaymentInit(requestData))
    }

    /**
     * The request is passed through unchanged and the result is mapped to the detail list.
     */
    override fun getUnmaskedCards(request: UnmaskedCardsRequest): Flow<GFData<UnmaskedCardDetailListData>> {
        return PostUnmaskedCardInfoFlow(remoteDataSource.postUnmaskedCardInfo(request))
    }

    /**
     * Takes only cardType and shadowCardNumber; the closing reason key is not part of the
     * summary request.
     */
    override fun getCardClosingSummary(request: CardClosingSummaryUseCase.CardClosingSummaryRequestParams): Flow<GFData<CardClosingSummaryModel>> {
        val requestData = CardClosingSummaryRequest(
            cardType = request.cardType,
            shadowCardNumber = request.shadowCardNumber
        )

        return CardClosingSummaryMappedFlow(remoteDataSource.cardClosingSummary(requestData))
    }

    /**
     * Takes no arguments; the key comes entirely from the data source.
     */
    override fun getEncryptionKey(): Flow<GFData<EncryptionKeyModel>> {
        return EncryptionKeyFlow(remoteDataSource.encryptionKey())
    }

    /**
     * Only barcodeNumber is sent here, while activateCard later also sends the last four
     * digits, order data and toggles.
     */
    override fun initializeCardActivation(request: InitializeCardActivationUseCase.InitializeCardActivationRequestParams): Flow<GFData<InitializeCardActivationModel>> {
        val requestData = InitializeCardActivationRequest(
            barcodeNumber = request.barcodeNumber
        )
        return InitializeCardActivationFlow(remoteDataSource.initializeCardActivation(requestData))
    }

    override fun getDashboardMainCards(): Flow<GFData<DashboardMainCardsModel>> {
        return DashboardMainCardsFlow(remoteDataSource.dashboardMainCards())
    }

    /**
     * Sends only requestId; the limit amount is not repeated in this call.
     */
    override fun changeCardLimit(request: CardLimitChangeUseCase.CardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>> {
        val requestData = CardLimitChangeRequest(
            requestId = request.requestId
        )
        return CardLimitChangeFlow(remoteDataSource.cardLimitChange(requestData))
    }

    /**
     * Takes no arguments and forwards whatever product list the data source returns.
     */
    override fun getQRPaymentCheckProducts(): Flow<GFData<QRPaymentCheckProductsModel>> {
        return QRPaymentCheckProductsFlow(remoteDataSource.qrPaymentCheckProducts())
    }
}
