/*
 * Declares the Retrofit endpoints for water ordering: the home dashboard, search, campaigns,
 * product lists, basket editing, checkout and order history. Retrofit builds the implementation
 * from these annotations. The suspend methods send the request when called and return a Response
 * that the caller checks for success. The methods returning Call send nothing until the caller
 * executes or enqueues the Call. Several basket endpoints share one path and differ only by HTTP
 * method, and each one returns the basket as a WaterBasketResponse.
 */
package com.dorvano.getirwater.datastore.api

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.getirwater.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.getirwater.data.model.request.checkout.WaterPrecheckoutRequest
import com.dorvano.getirwater.network.model.checkout.response.WaterCheckoutAmountsResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterCheckoutResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterDeliveryTypesResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterPaymentMethodsResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterPrecheckoutResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterScheduleDeliveryOptionsResponse
import com.dorvano.getirwater.network.model.orderdetail.response.WaterOrderDetailResponse
import com.dorvano.getirwater.network.model.orderdetail.response.WaterRemovePreviousOrderResponse
import com.dorvano.getirwater.network.model.previousorders.response.WaterPreviousOrdersResponse
import com.dorvano.getirwater.network.model.request.RateWaterOrderRequest
import com.dorvano.getirwater.network.model.request.RemoveFromBasketRequest
import com.dorvano.getirwater.network.model.request.WaterAddToBasketRequest
import com.dorvano.getirwater.network.model.request.WaterRepeatLastOrderRequest
import com.dorvano.getirwater.network.model.request.WaterSearchRequest
import com.dorvano.getirwater.network.model.response.RateWaterOrderResponse
import com.dorvano.getirwater.network.model.response.SkipRatingWaterOrderResponse
import com.dorvano.getirwater.network.model.response.WaterAddCampaignToBasketResponse
import com.dorvano.getirwater.network.model.response.WaterBasketResponse
import com.dorvano.getirwater.network.model.response.WaterHomeDashboardResponseModel
import com.dorvano.getirwater.network.model.response.WaterProductDetailResponse
import com.dorvano.getirwater.network.model.response.WaterProductListResponse
import com.dorvano.getirwater.network.model.response.WaterRemoveCampaignFromBasketResponse
import com.dorvano.getirwater.network.model.response.WaterRepeatLastOrderResponse
import com.dorvano.getirwater.network.model.response.WaterSearchDashboardResponseModel
import com.dorvano.getirwater.network.model.response.WaterSearchResponseModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths here resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface GetirWaterAPIDataStore {

    /**
     * Retrofit leaves out any query parameter whose value is null, so a call that passes only
     * addressId sends no lat, lon, acc or dpTrackId.
     */
    @GET("main")
    suspend fun getWaterHomePage(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("acc") acc: Float?,
        @Query("addressId") addressId: String?,
        @Query("dpTrackId") dpTrackId: String?,
    ): Response<WaterHomeDashboardResponseModel>

    /**
     * Because of the leading slash, Retrofit drops any path segments of the base URL and resolves
     * this path against the host root, unlike the relative paths around it.
     */
    @POST("/v1/search-service/client/search")
    suspend fun searchWaterProductAndBrand(@Body waterSearchRequest: WaterSearchRequest): Response<WaterSearchResponseModel>

    /**
     * Returns an unstarted Call, and a Call can run only once, so a retry needs a clone or a fresh
     * call to this method.
     */
    @GET("v1/search-service/client/get-search-dashboard")
    fun getSearchDashboard(): Call<WaterSearchDashboardResponseModel>

    /**
     * tabId is a non-null Int and is always sent, while lat and lon are dropped from the query
     * when null.
     */
    @GET("v1/campaign-service/client/get/campaign-and-announcement")
    fun getCampaignAndAnnouncement(
        @Query("tabId") tabId: Int,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
    ): Call<CampaignAndAnnouncementResponseModel>

    /**
     * Path values are bound by name, not by argument order. vendorId fills the second segment even
     * though it is declared first, and since both are Strings, swapped arguments at a call site
     * still compile.
     */
    @GET("v1/product-service/client/get-products-by-brand-id-and-vendor-id/{brandId}/{vendorId}")
    suspend fun productList(
        @Path("vendorId") vendorId: String,
        @Path("brandId") brandId: String,
    ): Response<WaterProductListResponse>

    @GET("v1/product-service/client/get-product-by-vendor-and-product-id/{vendorId}/{productId}")
    suspend fun getProductDetail(
        @Path("vendorId") vendorId: String,
        @Path("productId") productId: String,
    ): Response<WaterProductDetailResponse>

    /**
     * This uses the same POST as addToBasketFromSearch. As a suspend call, a network failure is
     * thrown to the coroutine, while an HTTP error code comes back inside the Response.
     */
    @POST("v1/shoppingcart-journey-service/client/shopping-cart")
    suspend fun addToBasket(@Body addToCartRequest: WaterAddToBasketRequest): Response<WaterBasketResponse>

    @GET("v1/shoppingcart-journey-service/client/shopping-cart")
    suspend fun getBasket(): Response<WaterBasketResponse>

    @POST("v1/shoppingcart-journey-service/client/shopping-cart")
    fun addToBasketFromSearch(@Body addToBasketRequest: WaterAddToBasketRequest): Call<WaterBasketResponse>

    @HTTP(method = "DELETE", path = "v1/shoppingcart-journey-service/client/shopping-cart", hasBody = true)
    fun removeFromBasketFromSearch(@Body removeFromBasketRequest: RemoveFromBasketRequest): Call<WaterBasketResponse>

    @POST("v1/shoppingcart-journey-service/validate-shoppingcart")
    suspend fun validateBasket(): Response<WaterBasketResponse>

    /**
     * This is the same DELETE with a body as removeFromBasketFromSearch, offered as a suspend call
     * instead of a Call.
     */
    @HTTP(method = "DELETE", path = "v1/shoppingcart-journey-service/client/shopping-cart", hasBody = true)
    suspend fun removeFromBasket(@Body request: RemoveFromBasketRequest): Response<WaterBasketResponse>

    /**
     * Unlike removeFromBasket, this clears the whole basket through its own path and sends no
     * body.
     */
    @DELETE("v1/shoppingcart-journey-service/client/empty/shopping-cart")
    suspend fun emptyBasket(): Response<WaterBasketResponse>

    @POST("v1/order-service/client/repeat-last-order")
    suspend fun repeatLastOrder(@Body request: WaterRepeatLastOrderRequest): Response<WaterRepeatLastOrderResponse>

    @GET("v1/vendor-service/client/get/schedule-options/{vendorId}")
    fun getScheduledDeliveryOptions(@Path("vendorId") vendorId: String): Call<WaterScheduleDeliveryOptionsResponse>

    @GET("v1/vendor-service/client/get/payment-methods-client/{vendorId}")
    fun getWaterPaymentOptions(@Path("vendorId") vendorId: String): Call<WaterPaymentMethodsResponse>

    /**
     * The Int is written into the path as text, so a paymentMethod of 2 requests
     * ".../checkout-amounts/2".
     */
    @GET("v1/shoppingcart-journey-service/client/checkout-amounts/{paymentMethod}")
    fun calculateCheckoutAmounts(@Path("paymentMethod") paymentMethod: Int): Call<WaterCheckoutAmountsResponse>

    @POST("v1/shoppingcart-journey-service/client/pre-checkout")
    fun preCheckout(@Body preCheckoutRequest: WaterPrecheckoutRequest): Call<WaterPrecheckoutResponse>

    @POST("v1/shoppingcart-journey-service/client/checkout")
    fun checkoutWaterOrder(@Body checkoutRequest: WaterCheckoutRequest): Call<WaterCheckoutResponse>

    /**
     * The campaign id travels in the path. The matching removal in removeCampaignFromBasket sends
     * no id at all.
     */
    @POST("v1/shoppingcart-journey-service/client/campaign/{campaignId}")
    fun addCampaignToBasket(@Path("campaignId") campaignId: String): Call<WaterAddCampaignToBasketResponse>

    @DELETE("v1/shoppingcart-journey-service/client/campaign")
    fun removeCampaignFromBasket(): Call<WaterRemoveCampaignFromBasketResponse>

    @GET("v1/campaign-service/client/get/campaign/{campaignId}")
    fun getCampaign(@Path("campaignId") campaignId: String): Call<GetCampaignDetailResponseModel>

    @GET("v1/vendor-service/client/get/delivery-types-client/{vendorId}")
    fun getDeliveryOptions(@Path("vendorId") vendorId: String): Call<WaterDeliveryTypesResponse>

    /**
     * The page number is a path segment, not a query parameter, so page 1 requests
     * ".../get-previous-orders/1".
     */
    @GET("v1/order-service/client/get-previous-orders/{page}")
    suspend fun getPreviousOrders(@Path("page") page: Int): Response<WaterPreviousOrdersResponse>

    @GET("v1/order-service/client/get-order-detail-and-live-support-by-order-id/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderId: String): Response<WaterOrderDetailResponse>

    @POST("v1/order-service/client/rate-order")
    suspend fun rateOrder(@Body rateOrderRequest: RateWaterOrderRequest): Response<RateWaterOrderResponse>

    @POST("v1/order-service/client/skip-rate-order/{orderId}")
    suspend fun skipOrderRating(@Path("orderId") orderId: String): Response<SkipRatingWaterOrderResponse>

    /**
     * This takes the same orderId string that getOrderDetail and skipOrderRating use.
     */
    @DELETE("v1/order-service/client/delete-order/{orderId}")
    suspend fun removePreviousOrder(@Path("orderId") orderId: String): Response<WaterRemovePreviousOrderResponse>
}
