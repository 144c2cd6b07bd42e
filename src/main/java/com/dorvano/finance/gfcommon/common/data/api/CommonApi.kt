/*
 * Declares two authenticated Retrofit suspend endpoints on the card service, one checking card
 * accounts and one loading the three-dot menu, both wrapped in BaseResponse.
 */
package com.dorvano.finance.gfcommon.common.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcommon.common.data.api.model.request.CardCheckRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.ThreedotCardsRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.CardCheckResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.ThreedotCardsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonApi {

    @NeedAuth
    @POST("card-bff-service/api/v1/card-accounts/check")
    suspend fun postCardCheck(@Body request: CardCheckRequest): BaseResponse<CardCheckResponse>

   /**
    * Uses version 2 of the menus path, while the card check stays on version 1.
    */
   @NeedAuth
   @POST("card-bff-service/api/v2/menus/three-dot")
   suspend fun threeDotCards(@Body request: ThreedotCardsRequest): BaseResponse<ThreedotCardsResponse>
}
