/*
 * Exposes the credit card application endpoints and the address change endpoints of
 * CreditCardApplicationApi to the data layer as flows of GFRemoteData. Each public method hands
 * one matching api call, wrapped in a lambda, to apiFlow from BaseRemoteDataSource, and apiFlow
 * builds the flow that the method returns. The class keeps no state of its own between calls, so
 * callers decide the order of the application steps. The DispatcherFactory is only passed up to
 * the base class.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CreditCardApplicationApi
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings.CCACardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings.CCACardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.InitializeUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.SummaryUpdateAddressResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CreditCardApplicationInitResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring.CCAScoringRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCASetCardSettingRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCSetCardSettingsResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * api is declared as a val property, while dispatcherFactory is a plain constructor parameter that
 * is used only to build BaseRemoteDataSource.
 */
class CreditCardApplicationDataSource @Inject constructor(
    val api: CreditCardApplicationApi,
    dispatcherFactory: DispatcherFactory
) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun completeUpdateAddress(request: CompleteUpdateAddressRequest): Flow<GFRemoteData<CompleteUpdateAddressResponse>> =
        apiFlow { api.completeUpdateAddress(request) }

    /**
     * The initialize step replies with an address list response model, not with a type of its own
     * in the changeAddress package.
     */
    fun initializeUpdateAddress(request: InitializeUpdateAddressRequest): Flow<GFRemoteData<CardApplicationGetAddressListResponse>> =
        apiFlow { api.initializeUpdateAddress(request) }

    /**
     * Takes the same CompleteUpdateAddressRequest type as completeUpdateAddress, so one request
     * object can feed both the summary call and the completion call.
     */
    fun summaryUpdateAddress(request: CompleteUpdateAddressRequest): Flow<GFRemoteData<SummaryUpdateAddressResponse>> =
        apiFlow { api.summaryUpdateAddress(request) }

    /**
     * The public name differs from the api method name. The request is passed to the api
     * unchanged.
     */
    fun ccApplicationGetAgreements(request: CCAAgreementRequest): Flow<GFRemoteData<CCAAgreementResponse>> {
        return apiFlow { api.creditCardApplicationAgreement(request) }

    }

    fun ccApplicationGetSetting(request: CCACardSettingsRequest): Flow<GFRemoteData<CCACardSettingsResponse>> {
        return apiFlow { api.creditCardApplicationCardSettings(request) }
    }

    /**
     * This is the only method that takes no request argument, and it calls the init endpoint
     * without parameters.
     */
    fun ccApplicationInit(): Flow<GFRemoteData<CreditCardApplicationInitResponse>> {
        return apiFlow { api.creditCardApplicationInit() }
    }

    /**
     * Scoring replies with the same CreditCardApplicationInitResponse model as ccApplicationInit,
     * so callers can map both results the same way.
     */
    fun ccApplicationScoring(request: CCAScoringRequest): Flow<GFRemoteData<CreditCardApplicationInitResponse>> {
        return apiFlow { api.creditCardApplicationScoring(request) }
    }

    /**
     * Writing card settings replies with CCSetCardSettingsResponse, while reading them through
     * ccApplicationGetSetting gives CCACardSettingsResponse.
     */
    fun ccApplicationSetSetting(request: CCASetCardSettingRequest): Flow<GFRemoteData<CCSetCardSettingsResponse>> {
        return apiFlow { api.creditCardApplicationSetCardSettings(request) }
    }

    /**
     * Its request and response models come from the same agreement package as the agreement call's
     * models, but they are separate types.
     */
    fun creditCardApplicationComplete(request: CCACompleteApplicationRequest): Flow<GFRemoteData<CCACompleteApplicationResponse>> {
        return apiFlow { api.creditCardApplicationComplete(request) }
    }
}
