/*
 * Declares the Retrofit endpoints for campaigns, the home page, products, orders, the shopping
 * cart, search and checkout. Retrofit generates the implementation, so each method's annotations
 * alone decide the HTTP verb, URL and parameters, and relative paths resolve against the base URL
 * the Retrofit instance is built with. Methods come in two styles. Suspend functions returning
 * Response must be called from a coroutine, and they report HTTP errors through isSuccessful
 * rather than by throwing. Plain functions returning Call send nothing until the caller runs
 * execute or enqueue. The interface keeps no state of its own.
 */
package com.dorvano.getirwater.data.remote.api

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.getirwater.data.model.request.RateWaterOrderRequest
import com.dorvano.getirwater.data.model.request.RemoveFromBasketRequest
import com.dorvano.getirwater.data.model.request.WaterAddToBasketRequest
import com.dorvano.getirwater.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.getirwater.data.model.request.WaterSearchRequest
import com.dorvano.getirwater.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.getirwater.data.model.request.checkout.WaterPrecheckoutRequest
import com.dorvano.getirwater.data.model.response.basket.WaterBasketResponse
import com.dorvano.getirwater.data.model.response.campaign.WaterAddCampaignToBasketResponse
import com.dorvano.getirwater.data.model.response.campaign.WaterRemoveCampaignFromBasketResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterCheckoutAmountsResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterCheckoutResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterDeliveryTypesResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterPaymentMethodsResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterPrecheckoutResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterScheduleDeliveryOptionsResponse
import com.dorvano.getirwater.data.model.response.home.WaterHomeDashboardResponseModel
import com.dorvano.getirwater.data.model.response.home.WaterRepeatLastOrderResponse
import com.dorvano.getirwater.data.model.response.orderdetail.WaterOrderDetailResponse
import com.dorvano.getirwater.data.model.response.orderdetail.WaterRemovePreviousOrderResponse
import com.dorvano.getirwater.data.model.response.previousorder.WaterPreviousOrdersResponse
import com.dorvano.getirwater.data.model.response.productdetail.WaterProductDetailResponse
import com.dorvano.getirwater.data.model.response.productlist.WaterProductListResponse
import com.dorvano.getirwater.data.model.response.rate.RateWaterOrderResponse
import com.dorvano.getirwater.data.model.response.rate.SkipRatingWaterOrderResponse
import com.dorvano.getirwater.data.model.response.search.WaterSearchDashboardResponseModel
import com.dorvano.getirwater.data.model.response.search.WaterSearchResponseModel

import retrofit2.Call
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
     * The Call is not sent until execute or enqueue is invoked, and one Call object can run only
     * once, so a retry needs clone.
     */
    @GET("v1/campaign-service/client/get/campaign/{campaignId}")
    fun getCampaign(@Path("campaignId") campaignId: String): Call<GetCampaignDetailResponseModel?>

    /**
     * tinyDelighVerticalType is sent as the tabId query value; Retrofit drops lat or lon from the
     * URL when either is null, so a call without a location carries only tabId.
     */
    @GET("v1/campaign-service/client/get/campaign-and-announcement")
    fun getCampaignAndAnnouncement(
        @Query("tabId") tinyDelighVerticalType: Int,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Call<CampaignAndAnnouncementResponseModel>

    /**
     * Any null argument is left out of the query string; for example lat 41.0, lon 29.0 and the
     * rest null gives main?lat=41.0&lon=29.0.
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
     * Path values bind by name, not position: the vendorId argument fills the second segment even
     * though it is the first parameter.
     */
    @GET("v1/product-service/client/get-products-by-brand-id-and-vendor-id/{brandId}/{vendorId}")
    suspend fun productList(
        @Path("vendorId") vendorId: String,
        @Path("brandId") brandId: String
    ): Response<WaterProductListResponse>

    @POST("v1/order-service/client/repeat-last-order")
    suspend fun repeatLastOrder(@Body repeatLastOrderRequest: WaterRepeatLastOrderRequest): Response<WaterRepeatLastOrderResponse>

    @GET("v1/order-service/client/get-order-detail-and-live-support-by-order-id/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderId: String): Response<WaterOrderDetailResponse>

    @GET("v1/product-service/client/get-product-by-vendor-and-product-id/{vendorId}/{productId}")
    suspend fun getProductDetail(
        @Path("vendorId") vendorId: String,
        @Path("productId") productId: String
    ): Response<WaterProductDetailResponse>

    @DELETE("v1/order-service/client/delete-order/{orderId}")
    suspend fun removePreviousOrder(@Path("orderId") orderId: String): Response<WaterRemovePreviousOrderResponse>

    /**
     * Adding to, removing from, reading, emptying and validating the cart all return
     * WaterBasketResponse, so each of these results has the same shape.
     */
    @POST("v1/shoppingcart-journey-service/client/shopping-cart")
    suspend fun addToBasket(@Body addToBasketRequest: WaterAddToBasketRequest): Response<WaterBasketResponse>

    /**
     * Uses the generic HTTP annotation because Retrofit rejects a Body parameter on a
     * DELETE-annotated method; hasBody = true lets RemoveFromBasketRequest be serialized into the
     * DELETE body.
     */
    @HTTP(method = "DELETE", path = "v1/shoppingcart-journey-service/client/shopping-cart", hasBody = true)
    suspend fun removeFromBasket(@Body removeFromBasketRequest: RemoveFromBasketRequest): Response<WaterBasketResponse>

    @GET("v1/shoppingcart-journey-service/client/shopping-cart")
    suspend fun getBasket(): Response<WaterBasketResponse>

    @DELETE("v1/shoppingcart-journey-service/client/empty/shopping-cart")
    suspend fun emptyBasket(): Response<WaterBasketResponse>

    @POST("v1/order-service/client/rate-order")
    suspend fun rateOrder(@Body request: RateWaterOrderRequest): Response<RateWaterOrderResponse>

    @POST("/v1/search-service/client/search")
    suspend fun searchWaterProductAndBrand(@Body getirWaterSearchRequest: WaterSearchRequest): Response<WaterSearchResponseModel>

    @GET("v1/search-service/client/get-search-dashboard")
    suspend fun getSearchDashboard(): Response<WaterSearchDashboardResponseModel>

    /**
     * The page number is written into the path as text, so page 2 requests get-previous-orders/2.
     */
    @GET("v1/order-service/client/get-previous-orders/{page}")
    suspend fun getPreviousOrders(@Path("page") page: Int): Response<WaterPreviousOrdersResponse>

    /**
     * With no body parameter, Retrofit sends an empty request body for this POST and the order id
     * travels only in the path.
     */
    @POST("v1/order-service/client/skip-rate-order/{orderId}")
    suspend fun skipOrderRating(@Path("orderId") orderId: String): Response<SkipRatingWaterOrderResponse>

    /**
     * This lookup and the two below all take only the vendor id and return Call, so none depends
     * on another's result.
     */
    @GET("v1/vendor-service/client/get/delivery-types-client/{vendorId}")
    fun getDeliveryOptions(@Path("vendorId") vendorId: String): Call<WaterDeliveryTypesResponse>

    @GET("v1/vendor-service/client/get/payment-methods-client/{vendorId}")
    fun getWaterPaymentOptions(@Path("vendorId") vendorId: String): Call<WaterPaymentMethodsResponse>

    @GET("v1/vendor-service/client/get/schedule-options/{vendorId}")
    fun getScheduledDeliveryOptions(@Path("vendorId") vendorId: String): Call<WaterScheduleDeliveryOptionsResponse>

    /**
     * No argument is passed, so this POST goes out with an empty body and returns the same basket
     * shape as the other cart calls.
     */
    @POST("v1/shoppingcart-journey-service/validate-shoppingcart")
    suspend fun validateBasket(): Response<WaterBasketResponse>

    /**
     * Pre-checkout and checkout each take their own request model and return Call, so the caller
     * chooses between blocking execute and callback-based enqueue.
     */
    @POST("v1/shoppingcart-journey-service/client/pre-checkout")
    fun preCheckout(@Body waterPrecheckoutRequest: WaterPrecheckoutRequest): Call<WaterPrecheckoutResponse>

    @POST("v1/shoppingcart-journey-service/client/checkout")
    fun checkoutWaterOrder(@Body waterCheckoutRequest: WaterCheckoutRequest): Call<WaterCheckoutResponse>

    /**
     * The payment method is an Int placed in the path, so 3 yields checkout-amounts/3.
     */
    @GET("v1/shoppingcart-journey-service/client/checkout-amounts/{paymentMethod}")
    fun calculateCheckoutAmounts(@Path("paymentMethod") paymentMethod: Int): Call<WaterCheckoutAmountsResponse>

    /**
     * Adding a campaign needs its id in the path, while removal below takes no id and no body.
     */
    @POST("v1/shoppingcart-journey-service/client/campaign/{campaignId}")
    fun addCampaignToBasket(@Path("campaignId") campaignId: String): Call<WaterAddCampaignToBasketResponse>

    @DELETE("v1/shoppingcart-journey-service/client/campaign")
    fun removeCampaignFromBasket(): Call<WaterRemoveCampaignFromBasketResponse>

}
