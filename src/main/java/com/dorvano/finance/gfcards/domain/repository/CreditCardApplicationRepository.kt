/*
 * Declares the domain-layer contract for the credit card application flow: reading and writing
 * settings, initializing, loading agreements, scoring, completing, and the address-update steps.
 * Every method returns a kotlinx Flow whose elements wrap a domain model in GFData, so callers
 * collect the result instead of getting it back directly. Most request types are the parameter
 * classes nested in the matching use case. The address list is the exception: it takes a request
 * class from the data API model package. The interface fixes no order between these steps, so any
 * sequencing is up to callers and implementations.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.InitializeUpdateAddressRequest
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSetSettingModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.CompleteUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetAgreementsUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetSettingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationScoringUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationSetSettingUseCase
import com.dorvano.finance.gfcards.domain.usecase.SummaryUpdateAddressUseCase
import kotlinx.coroutines.flow.Flow

interface CreditCardApplicationRepository {
    /**
     * This parameter is nullable, as are those of the setter, agreement and scoring methods, so
     * implementations must accept a null request. Completion below requires a non-null one.
     */
    fun getCreditCardApplicationSettings(request: CreditCardApplicationGetSettingUseCase.CreditCardApplicationGetSettingRequestParams?): Flow<GFData<CreditCardApplicationSettingsModel>>
    fun setCreditCardApplicationSettings(request: CreditCardApplicationSetSettingUseCase.CreditCardApplicationSetSettingRequestParams?): Flow<GFData<CreditCardApplicationSetSettingModel>>
    fun initializeCreditCardApplication(): Flow<GFData<CreditCardApplicationInitModel>>
    fun getAgreements(request: CreditCardApplicationGetAgreementsUseCase.CreditCardApplicationAgreementRequestParams?): Flow<GFData<CCAAgreementModel>>
    fun completeCreditCardApplication(request: CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams): Flow<GFData<CreateCardApplicationResultModel>>
    /**
     * Scoring emits the same CreditCardApplicationInitModel type as
     * initializeCreditCardApplication, so one mapping can handle both results.
     */
    fun scoreCreditCardApplication(request: CreditCardApplicationScoringUseCase.CreditCardApplicationScoringRequestParams?): Flow<GFData<CreditCardApplicationInitModel>>
    /**
     * Unlike its neighbours, this takes InitializeUpdateAddressRequest from the data API model
     * package rather than a use case's nested params.
     */
    fun getAddressList(request: InitializeUpdateAddressRequest): Flow<GFData<CardApplicationGetAddressListModel>>
    fun getSummaryUpdateAddress(request: SummaryUpdateAddressUseCase.SummaryUpdateAddressRequestParams): Flow<GFData<SummaryUpdateAddressModel>>
    /**
     * Completing an address update yields the same CreateCardApplicationResultModel as
     * completeCreditCardApplication.
     */
    fun completeUpdateAddress(request: CompleteUpdateAddressUseCase.CompleteUpdateAddressRequestParams): Flow<GFData<CreateCardApplicationResultModel>>
}
