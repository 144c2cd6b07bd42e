/*
 * Implements the cards repository by turning each use case's parameter object into an API request
 * object, handing it to the injected CardsDataSource, and converting every value the returned Flow
 * emits into a domain or component model wrapped in GFData. Data takes one path per call: params,
 * request object, data source Flow, then a map step that applies the matching conversion to each
 * emission. The class holds no state besides the data source, so calls are independent and it
 * imposes no order between them. Any sequence of steps, such as reusing an id from an earlier
 * response, is left to callers.
 */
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
 * The single CardsDataSource is the only collaborator; every override delegates to exactly one of
 * its methods, so changing the injected binding redirects all card operations at once.
 */
class CardsRepositoryImpl @Inject constructor(
    private val remoteDataSource: CardsDataSource
) : CardsRepository {

    /**
     * One of four methods that take no input; every GFData the data source emits, whatever state
     * it carries, is handed to getCardsMap unfiltered.
     */
    override fun getCards(): Flow<GFData<GFCardDetailListData>> {
        return remoteDataSource.getCards().map(::getCardsMap)
    }

    override fun lostStolenGetAgreement(request: LostStolenGetAgreementUseCase.LostStolenGetAgreementRequestParams): Flow<GFData<LostStolenGetAgreementModel>> {
        // Only one value is forwarded: the params field requestIdCopy fills requestId, so a rename
        // on either side has to be matched here by hand.
        val requestData = LostStolenGetAgreementRequest(
            requestId = request.requestIdCopy
        )

        return remoteDataSource.lostStolenGetAgreement(requestData)
            .map(::lostStolenGetAgreementMap)
    }

    override fun qrPaymentConfirm(request: QRPaymentConfirmUseCase.QRPaymentConfirmRequestParams): Flow<GFData<QRPaymentConfirmModel>> {
        // Both confirmationId and amount are copied as given; no checking or rounding of the
        // amount happens in this layer.
        val requestData = QRPaymentConfirmRequest(
            confirmationId = request.confirmationId,
            amount = request.amount
        )

        return remoteDataSource.qrPaymentConfirm(requestData)
            .map(::qrPaymentConfirmMap)
    }

    override fun cardActivation(request: CardActivationUseCase.CardActivationRequestParams): Flow<GFData<String?>> {
        // Builds the same seven-field CardActivationRequest as cardActivationToggle below, so a
        // new activation field has to be added to both builders.
        val requestData = CardActivationRequest(
            barcodeNumber = request.barcodeNumber,
            lastFourCardNumber = request.lastFourCardNumber,
            orderProductType = request.orderProductType,
            deliverAndActivate = request.deliverAndActivate,
            orderId = request.orderId,
            masterpassToggle = request.masterpassToggle,
            ecommerceToggle = request.ecommerceToggle
        )

        // The result type here is a nullable String, while the toggle variant maps the same
        // request shape to CardActivationToggleModel through a different data source call.
        return remoteDataSource.cardActivation(requestData)
            .map(::cardActivationMap)
    }

    override fun cardLimitInfo(request: CardLimitInfoUseCase.CardLimitInfoRequestParams): Flow<GFData<CardLimitInfoModel>> {
        // Card id and type are passed through without checks, so whatever the caller supplies,
        // empty values included, reaches the data source unchanged.
        val requestData = CardLimitInfoRequest(
            cardId = request.cardId,
            cardType = request.cardType
        )

        return remoteDataSource.cardLimitInfo(requestData)
            .map(::cardLimitInfoMap)
    }

    override fun cardClosingCheckClosingReason(request: CardClosingCheckClosingReasonUseCase.CardClosingCheckClosingReasonRequestParams): Flow<GFData<CardClosingCheckClosingReasonModel>> {
        // Carries the same three fields as the CardClosingRequest built in cardClosingClose, but
        // as a separate type sent to a separate data source call.
        val requestData = CardClosingCheckClosingReasonRequest(
            cardType = request.cardType,
            shadowCardNumber = request.shadowCardNumber,
            closingReasonKey = request.closingReasonKey
        )

        return remoteDataSource.cardClosingCheckClosingReason(requestData)
            .map(::cardClosingCheckClosingReasonMap)
    }

    override fun cardLimitSummary(request: CardLimitSummaryUseCase.CardLimitSummaryRequestParams): Flow<GFData<CardLimitSummaryModel>> {
        // Pairs a request id with the limit amount; cardLimitChange later sends only a request id,
        // so the amount travels in this call and not in that one.
        val requestData = CardLimitSummaryRequest(
            requestId = request.requestId,
            limitAmount = request.limitAmount
        )

        return remoteDataSource.cardLimitSummary(requestData)
            .map(::cardLimitSummaryMap)
    }

    /**
     * Returns GFData of a nullable String rather than a model, so callers must handle a null
     * payload inside a successful result.
     */
    override fun cardClosingClose(request: CardClosingCloseUseCase.CardClosingCloseRequestParams): Flow<GFData<String?>> {
        val requestData = CardClosingRequest(
            cardType = request.cardType,
            shadowCardNumber = request.shadowCardNumber,
            closingReasonKey = request.closingReasonKey
        )

        // Mapping is chained on the same line here but works exactly like the other methods:
        // cardClosingCloseMap runs on each emission.
        return remoteDataSource.cardClosingClose(requestData).map(::cardClosingCloseMap)
    }

    /**
     * One of two methods that take an API request object directly instead of use case params, so
     * no conversion step exists and callers build CardPinRequest themselves.
     */
    override fun cardPin(request: CardPinRequest): Flow<GFData<SuccessPageModel?>> {
        // The mapped result is a nullable SuccessPageModel, unlike qrPaymentExecute and
        // activationMasterpassEnrollment, whose SuccessPageModel is non-null.
        return remoteDataSource.cardPin(request)
            .map(::cardPinMap)
    }

    override fun lostStolenSetCardSettings(request: LostStolenSetCardSettingsUseCase.LostStolenSetCardSettingsRequestParams): Flow<GFData<LostStolenSetCardSettingsModel>> {
        // Params fields ending in Field map one-to-one onto requestId, onlineShopping and
        // saveToMasterPass.
        val requestData = LostStolenSetCardSettingsRequest(
            requestId = request.requestIdField,
            onlineShopping = request.onlineShoppingField,
            saveToMasterPass = request.saveToMasterPassField
        )

        return remoteDataSource.lostStolenSetCardSettings(requestData)
            .map(::lostStolenSetCardSettingsMap)
    }

    override fun cardActivationToggle(request: CardActivationUseCase.CardActivationRequestParams): Flow<GFData<CardActivationToggleModel>> {
        // Field-for-field copy of the builder in cardActivation; keep the two in step when either
        // changes.
        val requestData = CardActivationRequest(
            barcodeNumber = request.barcodeNumber,
            lastFourCardNumber = request.lastFourCardNumber,
            orderProductType = request.orderProductType,
            deliverAndActivate = request.deliverAndActivate,
            orderId = request.orderId,
            masterpassToggle = request.masterpassToggle,
            ecommerceToggle = request.ecommerceToggle
        )

        return remoteDataSource.cardActivationToggle(requestData)
            .map(::cardActivationToggleMap)
    }

    override fun qrPaymentExecute(request: QRPaymentExecuteUseCase.QRPaymentExecuteRequestParams): Flow<GFData<SuccessPageModel>> {
        // The params' confirmationId fills the request's requestId, so the execute call identifies
        // the payment by the same value the caller used for confirmation.
        val requestData = QRPaymentExecuteRequest(
            requestId = request.confirmationId
        )

        return remoteDataSource.qrPaymentExecute(requestData)
            .map(::qrPaymentExecuteMap)
    }

    override fun lostStolenGetCardSettings(request: LostStolenGetCardSettingsUseCase.LostStolenGetCardSettingsRequestParams): Flow<GFData<LostStolenGetCardSettingsModel>> {
        // Uses LostStolenInitializeRequest, the same request type as lostStolenInitialize, filled
        // from cardTypeCopy and cardIdCopy; the two methods share this shape but call different
        // data source methods and map to different models.
        val requestData = LostStolenInitializeRequest(
            cardType = request.cardTypeCopy,
            cardId = request.cardIdCopy
        )
        return remoteDataSource.lostStolenGetCardSettings(requestData).map(::lostStolenGetCardSettingsMap)
    }

    override fun lostStolenInitialize(request: LostStolenInitializeUseCase.LostStolenInitializeRequestParams): Flow<GFData<LostStolenInitializeModel>> {
        // Same request type as in lostStolenGetCardSettings, but filled from the params fields
        // cardTypeField and cardIdField.
        val requestData = LostStolenInitializeRequest(
            cardType = request.cardTypeField,
            cardId = request.cardIdField
        )
        return remoteDataSource.lostStolenInitialize(requestData).map(::lostStolenInitializeMap)
    }

    override fun activationMasterpassEnrollment(request: ActivationMasterpassEnrollmentUseCase.ActivationMasterpassEnrollmentRequestParams): Flow<GFData<SuccessPageModel>> {
        // Only the request id is sent; every other detail of the enrollment is expected to be
        // known to the receiving side from that id.
        val requestData = CardActivationMasterpassEnrollmentRequest(
            requestId = request.requestId
        )
        // Unlike every other method, which passes a named function reference to map, this one uses
        // a lambda that applies mapRemoteData with SuccessPageResponseMapper to each emitted
        // value.
        return remoteDataSource.activationMasterpassEnrollment(requestData)
            .map { it.mapRemoteData(SuccessPageResponseMapper) }
    }

    override fun qrPaymentInit(request: QRPaymentInitUseCase.QRPaymentInitRequestParams): Flow<GFData<QRPaymentInitModel>> {
        // The QR code id and the card's shadow number are both copied unchanged into the init
        // request.
        val requestData = QRPaymentInitRequest(
            qrCodeId = request.qrCodeId,
            shadowCardNumber = request.shadowCardNumber
        )
        return remoteDataSource.qrPaymentInit(requestData).map(::qrPaymentInitMap)
    }

    /**
     * Passes the caller's UnmaskedCardsRequest straight through and yields a nullable
     * UnmaskedCardDetailListData, so an absent payload is a possible successful outcome.
     */
    override fun postUnmaskedCardInfo(request: UnmaskedCardsRequest): Flow<GFData<UnmaskedCardDetailListData?>> {
        return remoteDataSource.postUnmaskedCardInfo(request).map(::postUnmaskedCardInfoMap)
    }

    override fun cardClosingSummary(request: CardClosingSummaryUseCase.CardClosingSummaryRequestParams): Flow<GFData<CardClosingSummaryModel>> {
        // Sends card type and shadow number only, without the closing reason key that the
        // check-reason and close requests both carry.
        val requestData = CardClosingSummaryRequest(
            cardType = request.cardType,
            shadowCardNumber = request.shadowCardNumber
        )

        return remoteDataSource.cardClosingSummary(requestData).map(::cardClosingSummaryMap)
    }

    /**
     * Takes no input; each emission is converted by encryptionKeyMap into an EncryptionKeyModel.
     */
    override fun encryptionKey(): Flow<GFData<EncryptionKeyModel>> {
        return remoteDataSource.encryptionKey().map(::encryptionKeyMap)
    }

    override fun initializeCardActivation(request: InitializeCardActivationUseCase.InitializeCardActivationRequestParams): Flow<GFData<InitializeCardActivationModel>> {
        // Only the barcode is sent at this stage; cardActivation later sends barcodeNumber
        // together with six further fields.
        val requestData = InitializeCardActivationRequest(
            barcodeNumber = request.barcodeNumberCopy
        )
        return remoteDataSource.initializeCardActivation(requestData).map(::initializeCardActivationMap)
    }

    /**
     * Parameterless like getCards, but it reads from a separate data source method and maps to
     * DashboardMainCardsModel rather than card detail list data.
     */
    override fun dashboardMainCards(): Flow<GFData<DashboardMainCardsModel>> {
        return remoteDataSource.dashboardMainCards().map(::dashboardMainCardsMap)
    }

    override fun cardLimitChange(request: CardLimitChangeUseCase.CardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>> {
        // Only the request id is forwarded; no amount or card identifier appears in this request.
        val requestData = CardLimitChangeRequest(
            requestId = request.requestId
        )
        return remoteDataSource.cardLimitChange(requestData).map(::cardLimitChangeMap)
    }

    /**
     * Takes no input and maps each emission with qrPaymentCheckProductsMap; it is the only QR
     * payment method here with no request object.
     */
    override fun qrPaymentCheckProducts(): Flow<GFData<QRPaymentCheckProductsModel>> {
        return remoteDataSource.qrPaymentCheckProducts().map(::qrPaymentCheckProductsMap)
    }
}
