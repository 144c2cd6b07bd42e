/*
 * Retrofit interface for the card-application calls: agreements, applicable products, address
 * lookup and saving, card settings, information text and completing a debit application. Every
 * method is a suspend POST marked @NeedAuth, and every reply is wrapped in BaseResponse. Most
 * methods take a request object as the body, while two take no arguments. The methods are declared
 * in alphabetical order, which says nothing about the order in which a flow must call them.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressRequest
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.ApplicableProductsResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CardApplicationApi {

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/debit/accepting")
    suspend fun acceptAgreement(@Body request : AcceptAgreementRequest) : BaseResponse<AcceptAgreementResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/applicable-products")
    suspend fun applicableProducts() : BaseResponse<ApplicableProductsResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/address-list")
    suspend fun cardApplicationGetAddressList(@Body request : CardApplicationAddressRequest) : BaseResponse<CardApplicationGetAddressListResponse>

    /**
     * This is the same empty-body POST as applicableProducts; since no request object is sent, the
     * debit path segment is the only thing here that narrows the call.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/debit/initialize")
    suspend fun cardApplicationInitialize() : BaseResponse<DebitCardApplicationInitializeResponse>

    /**
     * This is one of two address-writing endpoints. The other, saveAddress below, takes a request
     * type from a different model package and targets a path outside card-bff-service.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/set-address")
    suspend fun cardApplicationSetAddress(@Body request : CardApplicationSetAddressRequest) : BaseResponse<CardApplicationSetAddressResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v3/card-application/debit/complete-application")
    suspend fun completeApplication(@Body request : CreateDebitCardApplicationRequest) : BaseResponse<CreateDebitCardApplicationResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/information-text")
    suspend fun informationText(@Body request : CardApplicationInformationTextRequest) : BaseResponse<CardApplicationInformationTextResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/debit/masterpass-finance-agreement")
    suspend fun masterpassFinanceAgreement(@Body request : AgreementRequest) : BaseResponse<AgreementResponse>

    /**
     * This is the only path here without a leading slash, so Retrofit resolves it relative to the
     * base URL. If the base URL's path is /x/, the call goes to
     * /x/onboarding/generic/address/save, while the slash-prefixed paths above go to
     * /card-bff-service/... and drop /x/. With a base URL that has no path, both forms land at the
     * host root.
     */
    @NeedAuth
    @POST("onboarding/generic/address/save")
    suspend fun saveAddress(@Body request : CardApplicationSaveAddressRequest) : BaseResponse<CardApplicationSaveAddressResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/debit/set-card-settings")
    suspend fun setCardSettings(@Body request : SetCardSettingsRequest) : BaseResponse<SetCardSettingsResponse>

}
