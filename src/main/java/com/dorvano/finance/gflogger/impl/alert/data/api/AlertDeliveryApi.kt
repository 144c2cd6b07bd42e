/*
 * Declares a Retrofit service with one suspend POST call that sends a GFAlertRequest body and
 * returns a BaseResponse wrapping a GFAlertConfigResponse.
 */
package com.dorvano.finance.gflogger.impl.alert.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.HostType
import com.dorvano.finance.gfbase.annotations.HostUrl
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.GFAlertConfigResponse
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlertRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AlertDeliveryApi {

    /**
     * Because the call is a suspend function, it must run inside a coroutine;
     * AlertDeliveryDataSource calls it from within a flow builder.
     */
    @HostUrl(HostType.GF_ALERT)
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @PermanentPartnerToken
    @POST("client-side-log-service/api/v1/log")
    suspend fun sendAlerts(@Body request: GFAlertRequest): BaseResponse<GFAlertConfigResponse>

    companion object
}
