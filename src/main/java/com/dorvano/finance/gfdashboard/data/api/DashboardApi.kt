/*
 * Declares the Retrofit endpoints that the dashboard feature calls over HTTP, covering
 * communication areas, product summaries, init and login data, FX quotes, the notification inbox
 * and missing-items delivery actions. Retrofit builds the implementation from these annotations,
 * and each method is a suspend function, so callers invoke it from a coroutine and get the parsed
 * body wrapped in BaseResponse. Every method carries NeedAuth, and request bodies are serialized
 * from the given request objects. The interface keeps no state, and the methods can be called in
 * any order.
 */
package com.dorvano.finance.gfdashboard.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAccountRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAllOrderedCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardBNPLRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCardRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLeadMessageBoxesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLoanRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardOtherCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications.DeleteNotificationRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications.ReadAllNotificationListRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ProfileNotificationCountResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.hub.HubDashboardResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFDashboardFXResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardInitResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLeadMessageBoxesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLoginInfoResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.NotificationExtraInfoResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.ProfileNotificationListResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee.ProductAndServiceFeeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DashboardApi {

    /**
     * Posts to the v2 lead-ordered path, while getAllOrderedCommArea and otherCommArea below use
     * separate paths and their own request and response types.
     */
    @NeedAuth
    @POST("dashboard-bff-service/comm-area/v2/get-lead-ordered")
    suspend fun getCommArea(@Body request: DashboardCommAreaRequest): BaseResponse<DashboardCommAreaResponse>

    @NeedAuth
    @POST("dashboard-bff-service/comm-area/get-all-ordered-comm-area")
    suspend fun getAllOrderedCommArea(@Body request: DashboardAllOrderedCommAreaRequest): BaseResponse<DashboardAllOrderedCommAreaResponse>

    @NeedAuth
    @POST("dashboard-bff-service/comm-area/others")
    suspend fun otherCommArea(@Body request: DashboardOtherCommAreaRequest): BaseResponse<DashboardOtherCommAreaResponse>

    /**
     * The payload type is nullable, so callers must handle a BaseResponse whose data is null,
     * unlike most methods here.
     */
    @NeedAuth
    @POST("dashboard-bff-service/comm-area/get-lead-messagebox-code")
    suspend fun getLeadMessageBoxes(@Body request: DashboardLeadMessageBoxesRequest): BaseResponse<MainDashboardLeadMessageBoxesResponse?>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * segment in the base URL, unlike the relative paths used by most other methods.
     */
    @NeedAuth
    @POST("/account-bff/account-list/dashboard/v2/product")
    suspend fun getMainDashboardAccount(@Body request: DashboardAccountRequest): BaseResponse<MainDashboardProductDetailResponse>

    /**
     * Cards, accounts, loans and BNPL are served by different backend paths, yet all four return
     * MainDashboardProductDetailResponse, so callers can handle their results with the same type.
     */
    @NeedAuth
    @POST("card-bff-service/api/v1/dashboard/main/detail")
    suspend fun getMainDashboardCards(@Body request: DashboardCardRequest): BaseResponse<MainDashboardProductDetailResponse>

    @NeedAuth
    @POST("loan-bff-service/loan/dashboard-product")
    suspend fun getMainDashboardLoans(@Body req: DashboardLoanRequest): BaseResponse<MainDashboardProductDetailResponse>

    @NeedAuth
    @POST("finance-bnpl-bff/bnpl-detail/dashboard-product")
    suspend fun getMainDashboardBNPL(@Body req: DashboardBNPLRequest): BaseResponse<MainDashboardProductDetailResponse>

    /**
     * Takes no parameters, so the request sends only what Retrofit and the client add, and the
     * response type is MainDashboardInitResponse.
     */
    @NeedAuth
    @GET("dashboard-bff-service/dashboard/init")
    suspend fun getDashboardInit(): BaseResponse<MainDashboardInitResponse>

    @NeedAuth
    @GET("dashboard-bff-service/hub/v2")
    suspend fun getHubDashboard(): BaseResponse<HubDashboardResponse>

    @NeedAuth
    @GET("dashboard-bff-service/dashboard/login-info")
    suspend fun getLoginInfo(): BaseResponse<MainDashboardLoginInfoResponse>

    /**
     * The leading slash resolves to the host root, as with getMainDashboardAccount, rather than
     * against the base URL path.
     */
    @NeedAuth
    @GET("/fx-bff-service/dashboard/price-quote/list")
    suspend fun getDashboardFx(): BaseResponse<GFDashboardFXResponse>

    /**
     * Despite the method name, this reads from the customer/hub path and decodes it as
     * ProductAndServiceFeeResponse.
     */
    @NeedAuth
    @GET("customer/hub")
    suspend fun getProductAndServiceFeeList(): BaseResponse<ProductAndServiceFeeResponse>

    @NeedAuth
    @GET("push-notification-inbox-service/inbox/items/unread-count")
    suspend fun getNotificationCount(): BaseResponse<ProfileNotificationCountResponse>

    /**
     * Retrofit appends size and page as query parameters, for example size 20 and page 2 give
     * ?size=20&page=2; this code does not fix which index the first page uses.
     */
    @NeedAuth
    @GET("push-notification-inbox-service/inbox/items/v3")
    suspend fun getNotificationList(
        @Query("size") size:Int,
        @Query("page") page:Int
    ): BaseResponse<ProfileNotificationListResponse>

    /**
     * Reuses ProfileNotificationListResponse, so the mobile-confirmation result can be read with
     * the same model as the paged inbox list.
     */
    @NeedAuth
    @GET("push-notification-inbox-service/inbox/items/mobile-confirmation")
    suspend fun getMobileVerification(): BaseResponse<ProfileNotificationListResponse>


    /**
     * The response data is typed as Any?, so callers should only check the BaseResponse wrapper
     * and not rely on a payload.
     */
    @NeedAuth
    @POST("push-notification-inbox-service/inbox/items/bulk-delete")
    suspend fun deleteNotifications(@Body request: DeleteNotificationRequest): BaseResponse<Any?>

    /**
     * Like deleteNotifications, this posts a bulk request and returns an untyped, possibly null
     * payload.
     */
    @NeedAuth
    @POST("push-notification-inbox-service/inbox/items/bulk-read")
    suspend fun readAllNotificationList(@Body request: ReadAllNotificationListRequest): BaseResponse<Any?>

    @NeedAuth
    @GET("dashboard-bff-service/comm-area/extra-info")
    suspend fun getNotificationExtraInfo(): BaseResponse<NotificationExtraInfoResponse>

    /**
     * Although named get, this is a POST that sends the request object as the JSON body.
     */
    @NeedAuth
    @POST("customer/delivery-info/assign-courier-and-tvs")
    suspend fun getAssignCourierAndTvs(@Body request: MissingPartsAddAddressAssignCourierAndTvsRequest): BaseResponse<MissingPartsAddAddressAssignCourierAndTvsResponse>

    /**
     * Posts to the generate-mof-order path under customer/missing-items-action and returns
     * MissingPartsAddAddressPageThirdPartyOrderResponse.
     */
    @NeedAuth
    @POST("customer/missing-items-action/generate-mof-order")
    suspend fun thirdPartyOrder(@Body request: MissingPartsAddAddressPageThirdPartyOrderRequest): BaseResponse<MissingPartsAddAddressPageThirdPartyOrderResponse>
}
