/*
 * Adapts the card-application data source to the domain repository. Each override makes one
 * data-source call and passes every emitted GFData through mapRemoteData with a mapper chosen for
 * that endpoint, so callers receive domain models instead of wire responses. Address,
 * information-text, address-list and applicable-products calls forward their arguments unchanged.
 * The agreement, debit-application, card-settings and accept-agreement calls first build a wire
 * request from use-case params. The class keeps no state beyond the injected data source, so the
 * methods need no call order among themselves.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressRequest
import com.dorvano.finance.gfcards.data.datasource.CardApplicationDataSource
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationGetAddressListMapper
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationSaveAddressMapper
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationSelectedAddressRequestMapper
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationSetAddressMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.AcceptAgreementResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.AgreementResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.ApplicableProductsResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.CardApplicationInformationTextResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.CardApplicationResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.CreateDebitCardApplicationResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.SetCardSettingsResponseMapper
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSaveAddressModel
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.ApplicableProductsModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationInformationTextModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.SetCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreateDebitCardApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterpassFinanceAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.CardDetailType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@Suppress("TooManyFunctions")
class CardApplicationRepositoryImpl @Inject constructor(private val remoteDataSource: CardApplicationDataSource) :
    CardApplicationRepository {
    /**
     * The wire request is handed on as received; only the emitted values are converted, with
     * CardApplicationSaveAddressMapper.
     */
    override fun saveAddress(request: CardApplicationSaveAddressRequest): Flow<GFData<CardApplicationSaveAddressModel>> {
        return remoteDataSource.saveAddress(request).map { it.mapRemoteData(CardApplicationSaveAddressMapper) }
    }

    override fun getCardApplicationInformationText(
        cardType: CardDetailType?,
        requestId: String?
    ): Flow<GFData<CardApplicationInformationTextModel>> {
        // The data source takes requestId first and cardType second, the reverse of this method's
        // parameters. Both may be null and are forwarded unchecked, so any handling of a missing
        // value happens downstream.
        return remoteDataSource.informationText(requestId, cardType)
            .map { it.mapRemoteData(CardApplicationInformationTextResponseMapper) }
    }

    override fun getMasterpassFinanceAgreement(request: MasterpassFinanceAgreementUseCase.MasterPassFinanceAgreementRequestParams): Flow<GFData<AgreementModel>> {
        // Only requestId is read from the use-case params and wrapped in a new AgreementRequest.
        // Any other field those params may carry is not sent.
        return remoteDataSource.masterpassFinanceAgreement(AgreementRequest(requestId = request.requestId))
            .map { it.mapRemoteData(AgreementResponseMapper) }
    }

    override fun getAddressList(request: CardApplicationAddressRequest): Flow<GFData<CardApplicationGetAddressListModel>> {
        // The address-list request passes straight through. CardApplicationGetAddressListMapper
        // turns each emission into the domain list model.
        return remoteDataSource.cardApplicationGetAddressList(request).map { it.mapRemoteData(CardApplicationGetAddressListMapper) }
    }

    override fun getApplicableProducts(): Flow<GFData<ApplicableProductsModel>> {
        // Takes no input, so the call always goes out with nothing chosen by the caller.
        return remoteDataSource.applicableProducts().map { it.mapRemoteData(ApplicableProductsResponseMapper) }
    }

    /**
     * The method is named for creating an application, but the call it makes is the data source's
     * completeApplication.
     */
    override fun createDebitCardApplication(request: CreateDebitCardApplicationUseCase.CreateDebitCardApplicationRequestParams): Flow<GFData<CreateCardApplicationResultModel>> {
        // The updatedAddress mapping uses a safe call: a null address is sent as null rather than
        // defaulted. A non-null address is converted by
        // CardApplicationSelectedAddressRequestMapper before it is put into the request.
        return remoteDataSource.completeApplication(
            request = CreateDebitCardApplicationRequest(
                requestId = request.requestId,
                updatedAddress = request.updatedAddress?.let(CardApplicationSelectedAddressRequestMapper::map)
            )
        ).map { it.mapRemoteData(CreateDebitCardApplicationResponseMapper) }
    }

    /**
     * Field names are the same in the use-case params and the wire request: saveToMasterpass and
     * accountNumber are sent under their own names. Renaming either side
     * needs this mapping updated too.
     */
    override fun setCardSettings(request: SetCardSettingsUseCase.SetCardSettingsRequestParams): Flow<GFData<SetCardSettingsModel>> {
        // All four fields, onlineShopping and requestId included, are copied one-to-one with no
        // defaults or validation. A null or invalid value therefore reaches the data source
        // exactly as the use case supplied it.
        return remoteDataSource.setCardSettings(
            request = SetCardSettingsRequest(
                requestId = request.requestId,
                onlineShopping = request.onlineShopping,
                saveToMasterpass = request.saveToMasterpass,
                accountNumber = request.accountNumber
            )
        ).map { it.mapRemoteData(SetCardSettingsResponseMapper) }
    }

    override fun acceptAgreement(request: AcceptAgreementUseCase.AcceptAgreementRequestParams): Flow<GFData<AcceptAgreementModel>> {
        // The accept request carries requestId alone. The agreement being accepted is therefore
        // identified only by that id.
        return remoteDataSource.acceptAgreement(
            request = AcceptAgreementRequest(
                requestId = request.requestId
            )
        ).map { it.mapRemoteData(AcceptAgreementResponseMapper) }
    }

    override fun setAddress(request: CardApplicationSetAddressRequest): Flow<GFData<CardApplicationSetAddressModel>> {
        // Like saveAddress, this forwards the wire request untouched and maps each result with
        // CardApplicationSetAddressMapper.
        return remoteDataSource.cardApplicationSetAddress(request).map { it.mapRemoteData(CardApplicationSetAddressMapper) }
    }

    override fun initializeDebitCardApplication(): Flow<GFData<DebitCardApplicationInitializeModel>> {
        // The initialize call maps its results with CardApplicationResponseMapper, whose name is
        // not specific to initialization. Changing that mapper affects what this method returns.
        return remoteDataSource.cardApplicationInitialize()
            .map { it.mapRemoteData(CardApplicationResponseMapper) }
    }
}
