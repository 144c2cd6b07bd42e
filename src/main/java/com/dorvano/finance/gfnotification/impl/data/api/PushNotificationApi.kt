/*
 * Declares the Retrofit endpoints for registering a device's push token and for reporting a push
 * notification's status. Both send a JSON body by POST and return a BaseResponse whose payload is
 * typed as Any.
 */
package com.dorvano.finance.gfnotification.impl.data.api

import com.dorvano.finance.gfbase.annotations.HostType
import com.dorvano.finance.gfbase.annotations.HostUrl
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.SessionTimerFree
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfnotification.impl.data.api.request.PNRegisterRequest
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatusRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationApi {

    /**
     * Registration carries the NeedAuth and PermanentPartnerToken annotations, which the status
     * call does not.
     */
    @NeedAuth
    @PermanentPartnerToken
    @POST("finance-core-device-push-token-service/getir-finance-user/device-push-token")
    suspend fun register(
        @Body request: PNRegisterRequest
    ): BaseResponse<Any>

    /**
     * This call has no NeedAuth annotation and instead targets the PN_STATUS host type and is
     * marked SessionTimerFree.
     */
    @HostUrl(HostType.PN_STATUS)
    @SessionTimerFree
    @POST("finance-core-notification-status-service/push-status")
    suspend fun updateStatus(
        @Body request: PNStatusRequest
    ): BaseResponse<Any>

    companion object
}
