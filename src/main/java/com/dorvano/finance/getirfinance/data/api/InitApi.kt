/*
 * Declares the Retrofit endpoints of the finance init service: fetching init data with the
 * client's content, localization and message-box versions sent as headers, checking the app
 * version, and posting a redirect decision. All three carry the same auth, partner-token,
 * session-timer and host annotations. Each one suspends until its BaseResponse arrives.
 */
package com.dorvano.finance.getirfinance.data.api

import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionResponse
import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectRequest
import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectResponse
import com.dorvano.finance.getirfinance.data.api.model.response.InitResponse
import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.HostType
import com.dorvano.finance.gfbase.annotations.HostUrl
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.SessionTimerFree
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface InitApi {

    /**
     * Location and registered are nullable, and Retrofit leaves out a header whose value is null,
     * so either one may be missing from the request.
     */
    @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
    @SessionTimerFree
    @PermanentPartnerToken
    @HostUrl(type = HostType.GF_COMMON)
    @GET("finance-init-service/api/init")
    suspend fun init(
        @Header("X-Content-Version") cdnVersion: String,
        @Header("X-Localize-Version") localizeVersion: String,
        @Header("X-MessageBox-Version") messageBoxVersion: String,
        @Header("X-Device-Location") location: String?,
        @Header("X-User-Registered") registered: String?
    ): BaseResponse<InitResponse>

    /**
     * This endpoint takes no arguments, and the message inside its response may be null.
     */
    @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
    @SessionTimerFree
    @PermanentPartnerToken
    @HostUrl(type = HostType.GF_COMMON)
    @GET("finance-init-service/api/init/version")
    suspend fun checkVersion(
    ): BaseResponse<CheckVersionResponse>

    /**
     * This is the only endpoint also marked Traceable, and its JSON body is serialized from
     * DecideRedirectRequest.
     */
    @NeedAuth(type = AuthenticationType.GENERATE_TOKEN)
    @SessionTimerFree
    @PermanentPartnerToken
    @HostUrl(type = HostType.GF_COMMON)
    @Traceable
    @POST("onboarding/order/decide-redirect")
    suspend fun decideRedirect(
        @Body request: DecideRedirectRequest,
    ): BaseResponse<DecideRedirectResponse>

    /**
     * This empty companion object lets extension functions be declared on InitApi.Companion.
     */
    companion object
}
