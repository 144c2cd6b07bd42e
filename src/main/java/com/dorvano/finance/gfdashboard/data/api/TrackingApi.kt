/*
 * Declares the Retrofit endpoints for tracking active orders, updating an order address and
 * requesting a confirmation code. getActiveOrdersDobNew, getActiveOrdersDob and sendCode use
 * PermanentPartnerToken with NeedAuth(AuthenticationType.GENERATE_TOKEN); the others use a bare
 * NeedAuth. Tracking results come as either TrackingDashboardResponse or
 * TrackingDashboardNewResponse, depending on the route.
 */
package com.dorvano.finance.gfdashboard.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate.TrackingAddressUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboard.TrackingDashboardRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate.TrackingAddressUpdateResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingDashboardResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew.TrackingDashboardNewResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackingApi {

    /**
     * All arguments default to null, and Retrofit omits a null query parameter or header, so a
     * call with no arguments sends no orderId, no registrationAttemptUuid and no
     * x-banking-customer-number header.
     */
    @PermanentPartnerToken
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @Traceable
    @GET("finance-order-bff/api/finance/orders/decide-redirect/tracking/order")
    suspend fun getActiveOrdersDobNew(
        @Query("orderId") orderId: String? = null,
        @Query("registrationAttemptUuid") registrationAttemptUuid: String? = null,
        @Header("x-banking-customer-number") bankCustomerId: String? = null
    ): BaseResponse<TrackingDashboardNewResponse>

    /**
     * Carries the same annotations as getActiveOrdersDobNew, but the lookup data travels as a
     * body, and the result uses TrackingDashboardResponse.
     */
    @PermanentPartnerToken
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @Traceable
    @POST("onboarding/order/v2/tracking")
    suspend fun getActiveOrdersDob(@Body request: TrackingDashboardRequest): BaseResponse<TrackingDashboardResponse>

    /**
     * With the default null orderId the query is dropped; a value such as "123" becomes
     * ?orderId=123.
     */
    @NeedAuth
    @GET("common-mobile-bff/orderorchestrationservice/order/v2/tracking")
    suspend fun getActiveOrders(@Query("orderId") orderId: String? = null): BaseResponse<TrackingDashboardResponse>

    /**
     * Same call shape as getActiveOrders, but returns TrackingDashboardNewResponse.
     */
    @NeedAuth
    @GET("finance-order-bff/api/finance/orders/tracking/order")
    suspend fun getActiveOrdersNew(@Query("orderId") orderId: String? = null): BaseResponse<TrackingDashboardNewResponse>

    @NeedAuth
    @POST("common-mobile-bff/orderorchestrationservice/agt/update-address")
    suspend fun updateAddress(@Body request: TrackingAddressUpdateRequest): BaseResponse<TrackingAddressUpdateResponse>

    /**
     * Uses the partner-token setup of the tracking lookups, not the bare NeedAuth of
     * updateAddress.
     */
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @PermanentPartnerToken
    @POST("auth-bff-service/temp/confirmation/init-generic")
    suspend fun sendCode(@Body request: TrackingAddressUpdateSendCodeRequest): BaseResponse<TrackingAddressUpdateSendCodeResponse>

    /**
     * Empty companion that makes TrackingApi.Companion available as a receiver for extensions.
     */
    companion object
}
