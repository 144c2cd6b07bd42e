/*
 * Declares the Retrofit suspend endpoints for customer addresses and the onboarding address step,
 * and each returns its payload wrapped in BaseResponse. Every call is marked NeedAuth. The
 * city-and-district lookup asks for the GENERATE_TOKEN kind, and that lookup plus both onboarding
 * calls also carry PermanentPartnerToken. Paths are relative, so they resolve against the base URL
 * the Retrofit instance is built with.
 */
package com.dorvano.finance.gfcommon.common.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFUpdateAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GetDistrictsAndCityRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.SelectAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.UpdateCommunicationAddress
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressListResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFOnboardingAddressResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFSaveAddressResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFUpdateAddressResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GetDistrictsAndCityResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {

    @NeedAuth
    @GET("customer/address")
    suspend fun getCustomerAddressList(): BaseResponse<GFAddressListResponse>

    /**
     * Posts a new address; selectAddress returns the same response model.
     */
    @NeedAuth
    @POST("customer/address")
    suspend fun saveAddress(@Body request: GFSaveAddressRequest): BaseResponse<GFSaveAddressResponse>

    /**
     * This is the only call here with a non-default authentication type, and it checks a city and
     * district pair.
     */
    @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
    @PermanentPartnerToken
    @POST("customer/address/validate/city-and-district")
    suspend fun getDistrictsAndCity(@Body request: GetDistrictsAndCityRequest): BaseResponse<GetDistrictsAndCityResponse>

    @NeedAuth
    @POST("customer/address/select-address")
    suspend fun selectAddress(@Body request: SelectAddressRequest): BaseResponse<GFSaveAddressResponse>

    /**
     * The payload is typed Any, so no dedicated model is parsed for it.
     */
    @NeedAuth
    @POST("customer/address/update-default-address")
    suspend fun updateCommunicationAddress(@Body request: UpdateCommunicationAddress): BaseResponse<Any>


    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing coordinate drops lat
     * or lon, while the NFC flag is always sent.
     */
    @NeedAuth
    @PermanentPartnerToken
    @GET("onboarding/address/addresses")
    suspend fun getOnboardingAddresses(@Query("lat") latitude: Double?,
                                       @Query("lon") longitude: Double?,
                                       @Query("deviceNfcCapability") isDeviceNfcSupported: Boolean
    ): BaseResponse<GFOnboardingAddressResponse>

    /**
     * Posts to the onboarding path, unlike saveAddress, which uses the customer path.
     */
    @NeedAuth
    @PermanentPartnerToken
    @POST("onboarding/address/update-address")
    suspend fun updateAddress(@Body request: GFUpdateAddressRequest): BaseResponse<GFUpdateAddressResponse>

}
