/*
 * Retrofit interface for the fx-bff-service watchlist quote lists and the backoffice announcement
 * filter. All three are NeedAuth suspend calls that return BaseResponse payloads.
 */
package com.dorvano.finance.fx.data.api

import com.dorvano.finance.fx.data.api.model.request.CurrencyRateListRequest
import com.dorvano.finance.fx.data.api.model.response.AnnouncementResponse
import com.dorvano.finance.fx.data.api.model.response.CurrencyRateListResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RatesApi {
    @GET("/fx-bff-service/watchlist/price-quote/list")
    @NeedAuth
    suspend fun getCurrencyRateList(): BaseResponse<CurrencyRateListResponse>

    /**
     * Both quote-list calls return CurrencyRateListResponse. This one posts a
     * CurrencyRateListRequest body to the external path, where the other uses a GET with no body.
     */
    @POST("/fx-bff-service/watchlist/external/price-quote/list")
    @NeedAuth
    suspend fun getCurrencyRateListPublic(@Body request: CurrencyRateListRequest): BaseResponse<CurrencyRateListResponse>

    @GET("/fx-bff-service/backoffice/announcement-filter")
    @NeedAuth
    suspend fun getAnnouncement(): BaseResponse<AnnouncementResponse>
}
