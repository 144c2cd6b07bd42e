/*
 * Declares the operations behind a debit card application: listing, setting and saving addresses,
 * looking up products, initializing and creating the application, applying card settings, and
 * fetching and accepting agreements. Every method returns a Flow of GFData around a domain model,
 * so callers collect results asynchronously. Some parameters are request types nested in use
 * cases, while the address operations take data-layer API request classes directly. That ties this
 * domain interface to the API model package.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressRequest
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
import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreateDebitCardApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterpassFinanceAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.CardDetailType

import kotlinx.coroutines.flow.Flow

interface CardApplicationRepository {

    fun getAddressList(request: CardApplicationAddressRequest): Flow<GFData<CardApplicationGetAddressListModel>>

    /**
     * Takes no parameters, so no caller input reaches implementations for this lookup or for the
     * initialization below.
     */
    fun getApplicableProducts(): Flow<GFData<ApplicableProductsModel>>

    fun initializeDebitCardApplication(): Flow<GFData<DebitCardApplicationInitializeModel>>

    fun createDebitCardApplication(request: CreateDebitCardApplicationUseCase.CreateDebitCardApplicationRequestParams):
            Flow<GFData<CreateCardApplicationResultModel>>

    fun setCardSettings(request: SetCardSettingsUseCase.SetCardSettingsRequestParams):
            Flow<GFData<SetCardSettingsModel>>

    fun getMasterpassFinanceAgreement(request: MasterpassFinanceAgreementUseCase.MasterPassFinanceAgreementRequestParams): Flow<GFData<AgreementModel>>
    fun acceptAgreement(request: AcceptAgreementUseCase.AcceptAgreementRequestParams): Flow<GFData<AcceptAgreementModel>>
    /**
     * Both arguments are nullable, so implementations have to accept a call with no card type, no
     * request id, or neither.
     */
    fun getCardApplicationInformationText(cardType: CardDetailType?, requestId: String?): Flow<GFData<CardApplicationInformationTextModel>>
    /**
     * setAddress and saveAddress are separate operations with separate request and result types,
     * and the interface does not say whether one must precede the other.
     */
    fun setAddress(request: CardApplicationSetAddressRequest):
            Flow<GFData<CardApplicationSetAddressModel>>

    fun saveAddress(request: CardApplicationSaveAddressRequest):
            Flow<GFData<CardApplicationSaveAddressModel>>
}
