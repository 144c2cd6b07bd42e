/*
 * Declares the Retrofit endpoints for the water ordering flow: home page and popups, brand product
 * lists, search, product detail, basket edits, vendor schedule, payment and delivery options,
 * checkout amounts and checkout, campaigns, and order history, tracking, rating and courier tips.
 * Retrofit builds the implementation from the annotations, joins each path to the client's base
 * URL and binds @Path and @Query arguments by name. Each call is a suspend function returning
 * Response<T>, so a non-2xx reply comes back as a Response for the caller to inspect rather than
 * as an exception, while network failures still throw. The interface holds no state, and ordering
 * such as pre-checkout before checkout is left to callers.
 */
package com.dorvano.water.core.data.datastore

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.water.core.data.model.request.RateWaterOrderRequest
import com.dorvano.water.core.data.model.request.RemoveFromBasketRequest
import com.dorvano.water.core.data.model.request.WaterAddToBasketRequest
import com.dorvano.water.core.data.model.request.WaterChangeOrderNoteRequest
import com.dorvano.water.core.data.model.request.WaterCheckoutTipRequest
import com.dorvano.water.core.data.model.request.WaterLogCourierRequest
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.data.model.request.WaterSearchRequest
import com.dorvano.water.core.data.model.request.WaterVerifyCanceledOrderRequest
import com.dorvano.water.core.data.model.request.checkout.WaterCalculateAmountsRequest
import com.dorvano.water.core.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.water.core.data.model.request.checkout.WaterPreCheckoutRequest
import com.dorvano.water.core.data.model.response.basket.WaterBasketRecommendedResponse
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.core.data.model.response.basket.WaterBasketScheduledInfoResponse
import com.dorvano.water.core.data.model.response.campaign.WaterAddCampaignResponse
import com.dorvano.water.core.data.model.response.campaign.WaterRemoveCampaignResponse
import com.dorvano.water.core.data.model.response.checkout.WaterCheckoutAmountsResponse
import com.dorvano.water.core.data.model.response.checkout.WaterCheckoutResponse
import com.dorvano.water.core.data.model.response.checkout.WaterDeliveryTypesResponse
import com.dorvano.water.core.data.model.response.checkout.WaterPaymentMethodsResponse
import com.dorvano.water.core.data.model.response.checkout.WaterPreCheckoutResponse
import com.dorvano.water.core.data.model.response.checkout.WaterScheduleOptionsResponse
import com.dorvano.water.core.data.model.response.home.WaterGetPopupResponseModel
import com.dorvano.water.core.data.model.response.home.WaterHomeDashboardResponseModel
import com.dorvano.water.core.data.model.response.home.WaterRepeatLastOrderResponse
import com.dorvano.water.core.data.model.response.home.WaterSendPopupResponseModel
import com.dorvano.water.core.data.model.response.home.WaterUnratedCountResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterInvoiceUrlResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterOrderDetailResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterRemovePreviousOrderResponse
import com.dorvano.water.core.data.model.response.previousorder.WaterPreviousOrdersResponse
import com.dorvano.water.core.data.model.response.productdetail.WaterProductDetailResponse
import com.dorvano.water.core.data.model.response.productlist.WaterProductListResponse
import com.dorvano.water.core.data.model.response.rate.CourierTipDetailResponse
import com.dorvano.water.core.data.model.response.rate.RateDetailResponse
import com.dorvano.water.core.data.model.response.rate.RateWaterOrderResponse
import com.dorvano.water.core.data.model.response.rate.SkipRatingWaterOrderResponse
import com.dorvano.water.core.data.model.response.search.WaterSearchDashboardResponseModel
import com.dorvano.water.core.data.model.response.search.WaterSearchResponseModel
import com.dorvano.water.core.data.model.response.tip.WaterCheckoutTipResponse
import com.dorvano.water.core.data.model.response.track.WaterChangeOrderNoteResponse
import com.dorvano.water.core.data.model.response.track.WaterLogCourierResponse
import com.dorvano.water.core.data.model.response.track.WaterOrderCancelReasonResponse
import com.dorvano.water.core.data.model.response.track.WaterVerifyCanceledOrderResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GetirWaterAPIDataStore {
    /**
     * Posts the pre-checkout request ahead of checkoutWaterOrder; the path has no leading slash,
     * so it is appended to the base URL including any path segments the base URL already has.
     */
    @POST("v1/shoppingcart-journey-service/client/pre-checkout")
    suspend fun preCheckout(@Body preCheckoutRequest: WaterPreCheckoutRequest): Response<WaterPreCheckoutResponse>

    @GET("main")
    suspend fun getWaterHomePage(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("acc") accuracy: Float?,
        @Query("addressId") addressId: String?,
        @Query("dpTrackId") dpTrackId: String?,
    ): Response<WaterHomeDashboardResponseModel>

    /**
     * Sends no body or parameters; the reply has the same WaterBasketResponse shape as
     * addToBasket, removeFromBasket and emptyBasket, so any of these four can refresh the basket
     * view.
     */
    @POST("v1/shoppingcart-journey-service/validate-shoppingcart")
    suspend fun validateBasket(): Response<WaterBasketResponse>

    /**
     * Uses v3 of the vendor service while the other vendor calls use v1; vendorId abc and pageId 2
     * give .../schedule-options/abc?pageId=2.
     */
    @GET("v3/vendor-service/client/vendors/schedule-options/{vendorId}")
    suspend fun getScheduleOptions(
        @Path("vendorId") vendorId: String,
        @Query("pageId") pageId: Int
    ): Response<WaterScheduleOptionsResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * segments in the base URL, whereas paths without it are appended to them, so adding or
     * removing the slash changes the target URL.
     */
    @GET("/v1/vendor-service/client/vendors/{vendorId}/scheduled-info")
    suspend fun getBasketScheduledInfo(@Path("vendorId") vendorId: String): Response<WaterBasketScheduledInfoResponse>

    /**
     * Posts the item to add, and the response carries the resulting basket.
     */
    @POST("v1/shoppingcart-journey-service/client/shopping-cart")
    suspend fun addToBasket(@Body waterAddToBasketRequest: WaterAddToBasketRequest): Response<WaterBasketResponse>

    @GET("v1/product-service/client/get-products-by-brand-id-and-vendor-id/{brandId}/{vendorId}")
    suspend fun productList(
        @Path("vendorId") vendorId: String,
        @Path("brandId") brandId: String
    ): Response<WaterProductListResponse>

    @GET("v1/search-service/client/get-search-dashboard")
    suspend fun getSearchDashboard(): Response<WaterSearchDashboardResponseModel>

    /**
     * Also starts with a slash, so it resolves from the host root like getBasketScheduledInfo; the
     * search criteria travel in the body rather than as query parameters.
     */
    @POST("/v1/search-service/client/search")
    suspend fun searchWaterProductAndBrand(@Body waterSearchRequest: WaterSearchRequest): Response<WaterSearchResponseModel>

    // DELETE with a request body
    @HTTP(method = "DELETE", path = "v1/shoppingcart-journey-service/client/shopping-cart", hasBody = true)
    suspend fun removeFromBasket(@Body removeFromBasketRequest: RemoveFromBasketRequest): Response<WaterBasketResponse>

    /**
     * A separate path from removeFromBasket with no body, clearing the whole basket instead of the
     * items named in a request.
     */
    @DELETE("v1/shoppingcart-journey-service/client/empty/shopping-cart")
    suspend fun emptyBasket(): Response<WaterBasketResponse>

    @GET("v1/vendor-service/client/get/payment-methods-client/{vendorId}")
    suspend fun getPaymentOptions(@Path("vendorId") vendorId: String): Response<WaterPaymentMethodsResponse>

    @POST("v1/shoppingcart-journey-service/client/checkout")
    suspend fun checkoutWaterOrder(@Body checkoutRequest: WaterCheckoutRequest): Response<WaterCheckoutResponse>

    @GET("v1/product-service/client/get-basket-recommended-products")
    suspend fun getBasketRecommended(): Response<WaterBasketRecommendedResponse>

    /**
     * Both coordinates are nullable and are left out of the query when null.
     */
    @GET("popups")
    suspend fun getPopup(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Response<WaterGetPopupResponseModel>

    /**
     * Shares the popups path but uses POST; the map is serialized as the body by whatever
     * converter the Retrofit instance uses, so its keys become field names as given.
     */
    @POST("popups")
    suspend fun sendPopupLog(@Body params: HashMap<String, Any?>): Response<WaterSendPopupResponseModel>

    /**
     * campaignId fills the path segment, while lat and lon are dropped from the query when null.
     */
    @GET("v1/campaign-service/client/get/campaign/{campaignId}")
    suspend fun getCampaignDetail(
        @Path("campaignId") campaignId: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Response<GetCampaignDetailResponseModel>

    /**
     * tabId is a non-null Int, so it is always sent, unlike the nullable coordinates.
     */
    @GET("v1/campaign-service/client/get/campaign-and-announcement")
    suspend fun getCampaignAndAnnouncement(
        @Query("tabId") tabId: Int,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Response<CampaignAndAnnouncementResponseModel>

    @GET("v1/product-service/client/get-product-by-vendor-and-product-id/{vendorId}/{productId}")
    suspend fun getProductDetail(
        @Path("vendorId") vendorId: String,
        @Path("productId") productId: String
    ): Response<WaterProductDetailResponse>

    @GET("v1/vendor-service/client/get/delivery-types-client/{vendorId}")
    suspend fun getDeliveryTypes(@Path("vendorId") vendorId: String): Response<WaterDeliveryTypesResponse>

    /**
     * The page number is a path segment, not a query: page 3 requests .../get-previous-orders/3.
     */
    @GET("v1/order-service/client/get-previous-orders/{page}")
    suspend fun getPreviousOrders(@Path("page") page: Int): Response<WaterPreviousOrdersResponse>

    /**
     * Combines a path id with a body: orderId selects the order and the tip request is sent as the
     * body.
     */
    @POST("v1/order-service/client/courier-tip-checkout/{orderId}")
    suspend fun checkoutTipOrder(
        @Path("orderId") orderId: String,
        @Body checkoutTipRequest: WaterCheckoutTipRequest
    ): Response<WaterCheckoutTipResponse>

    @GET("v1/order-service/client/get-order-detail-and-live-support-by-order-id/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderId: String): Response<WaterOrderDetailResponse>

    @POST("v1/order-service/client/repeat-last-order")
    suspend fun repeatLastOrder(@Body waterRepeatLastOrderRequest: WaterRepeatLastOrderRequest): Response<WaterRepeatLastOrderResponse>

    @DELETE("v1/order-service/client/delete-order/{orderId}")
    suspend fun removePreviousOrder(@Path("orderId") orderId: String): Response<WaterRemovePreviousOrderResponse>

    /**
     * Here orderId goes in the query string, as invoice-url?orderId=42, while getOrderDetail and
     * getCourierTipDetail put it in the path.
     */
    @GET("v1/order-service/client/invoice-url")
    suspend fun getInvoiceUrl(@Query("orderId") orderId: String): Response<WaterInvoiceUrlResponse>

    @POST("v1/order-service/client/rate-order")
    suspend fun rateOrder(@Body rateWaterOrderRequest: RateWaterOrderRequest): Response<RateWaterOrderResponse>

    /**
     * Rating options come from the v2 order service while rateOrder posts to v1.
     */
    @GET("v2/order-service/client/rating/options")
    suspend fun rateDetail(@Query("orderId") orderId: String): Response<RateDetailResponse>

    @GET("v1/order-service/client/get-cancellation-reason")
    suspend fun getOrderCancelReason(): Response<WaterOrderCancelReasonResponse>

    @POST("v1/order-service/client/verify-order-cancellation")
    suspend fun verifyCanceledOrder(@Body verifyCanceledOrderRequest: WaterVerifyCanceledOrderRequest): Response<WaterVerifyCanceledOrderResponse>

    @POST("v1/order-service/client/change-order-note")
    suspend fun changeOrderNote(@Body changeOrderNoteRequest: WaterChangeOrderNoteRequest): Response<WaterChangeOrderNoteResponse>

    @GET("v1/order-service/client/courier-tip-details/{orderId}")
    suspend fun getCourierTipDetail(@Path("orderId") orderId: String): Response<CourierTipDetailResponse>

    /**
     * A v2 endpoint, unlike the v1 pre-checkout and checkout calls of the same service.
     */
    @POST("v2/shoppingcart-journey-service/client/checkout-amounts")
    suspend fun calculateCheckoutAmounts(@Body calculateAmountsRequest: WaterCalculateAmountsRequest): Response<WaterCheckoutAmountsResponse>

    /**
     * Adds a campaign by the id in the path with no body, while removeCampaign sends no id at all.
     */
    @POST("v1/shoppingcart-journey-service/client/campaign/{campaignId}")
    suspend fun addCampaign(@Path("campaignId") campaignId: String?): Response<WaterAddCampaignResponse>

    @DELETE("v1/shoppingcart-journey-service/client/campaign")
    suspend fun removeCampaign(): Response<WaterRemoveCampaignResponse>

    @GET("v1/order-service/client/unrated-count")
    suspend fun getUnratedCount(): Response<WaterUnratedCountResponse>

    /**
     * Skipping is a POST carrying only the order id in the path, kept apart from rateOrder and its
     * body.
     */
    @POST("v1/order-service/client/skip-rate-order/{orderId}")
    suspend fun skipOrderRating(@Path("orderId") orderId: String): Response<SkipRatingWaterOrderResponse>

    /**
     * Posts a record of a call to the courier.
     */
    @POST("v1/order-service/client/call-courier")
    suspend fun logCourierCall(@Body logCourierRequest: WaterLogCourierRequest): Response<WaterLogCourierResponse>

}
