/*
 * Declares a Retrofit service for the onboarding address flow, in which each suspend method POSTs
 * its request object as the JSON body and returns a BaseResponse wrapping the matching response
 * type. Paths come from the GenericAddressApiUrls constants. All six calls carry NeedAuth with
 * TOKEN_SESSION_ID. The two cards variants reuse the request and response types of init and
 * findByCoordinates and differ only in path and in lacking Traceable.
 */
package com.dorvano.finance.gfcommon.address.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoFindByCoordinatesRequest
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoGetDistrictsRequest
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoGetNeighbourhoodsRequest
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoInitRequest
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoFindByCoordinatesResponse
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoGetDistrictsResponse
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoGetNeighbourhoodsResponse
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInitResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GenericAddressApi {

    @Traceable
    @NeedAuth(type = AuthenticationType.TOKEN_SESSION_ID)
    @POST(GenericAddressApiUrls.FIND_BY_COORDINATES)
    suspend fun findByCoordinates(
        @Body request: GenericAddressInfoFindByCoordinatesRequest
    ): BaseResponse<GenericAddressInfoFindByCoordinatesResponse>

    /**
     * Has the same body and result types as init but posts to the cards path, and unlike init it
     * has no Traceable mark.
     */
    @NeedAuth(type = AuthenticationType.TOKEN_SESSION_ID)
    @POST(GenericAddressApiUrls.INIT_FOR_CARDS)
    suspend fun initForCards(
        @Body request: GenericAddressInfoInitRequest
    ): BaseResponse<GenericAddressInfoInitResponse>

    /**
     * Shares its types with findByCoordinates, so a caller can switch between the two paths
     * without mapping data.
     */
    @NeedAuth(type = AuthenticationType.TOKEN_SESSION_ID)
    @POST(GenericAddressApiUrls.FIND_BY_COORDINATES_FOR_CARDS)
    suspend fun findByCoordinatesForCards(
        @Body request: GenericAddressInfoFindByCoordinatesRequest
    ): BaseResponse<GenericAddressInfoFindByCoordinatesResponse>

    @Traceable
    @NeedAuth(type = AuthenticationType.TOKEN_SESSION_ID)
    @POST(GenericAddressApiUrls.INIT)
    suspend fun init(
        @Body request: GenericAddressInfoInitRequest
    ): BaseResponse<GenericAddressInfoInitResponse>

    /**
     * Returns the districts for the city code sent in the body.
     */
    @Traceable
    @NeedAuth(type = AuthenticationType.TOKEN_SESSION_ID)
    @POST(GenericAddressApiUrls.GET_DISTRICTS)
    suspend fun getDistricts(
        @Body request: GenericAddressInfoGetDistrictsRequest
    ): BaseResponse<GenericAddressInfoGetDistrictsResponse>

    /**
     * Takes the city code and the district code together, since a district is looked up within its
     * city.
     */
    @Traceable
    @NeedAuth(type = AuthenticationType.TOKEN_SESSION_ID)
    @POST(GenericAddressApiUrls.GET_NEIGHBOURHOODS)
    suspend fun getNeighbourhoods(
        @Body request: GenericAddressInfoGetNeighbourhoodsRequest
    ): BaseResponse<GenericAddressInfoGetNeighbourhoodsResponse>
}
