/*
 * Declares the HTTP endpoints the artisan shopping feature calls. They cover delivery and payment
 * options, promos, the current order's basket and checkout, favorites, dashboard and search,
 * popups, order history and ratings, courier tips, campaigns, gifting, returns and invoices.
 * Retrofit builds the implementation, and each method only describes one request. The caller must
 * execute or enqueue the returned Call before anything is sent, and a Call can run only once. Many
 * POST and PUT methods take a loosely typed HashMap body, so the converter configured on the
 * Retrofit instance turns whatever keys the caller puts in into the JSON that the server receives.
 */
package com.dorvano.getirartisan.api.datastore

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.common.api.model.GetDeliveryOptionsForArtisanResponseModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel
import com.dorvano.getirartisan.api.model.ArtisanCalculateCheckoutAmountsRequestModel
import com.dorvano.getirartisan.api.model.ArtisanCalculateCheckoutAmountsResponseModel
import com.dorvano.getirartisan.api.model.ArtisanConfirmBasketResponseModel
import com.dorvano.getirartisan.api.model.ArtisanRepeatOrderResponseModel
import com.dorvano.getirartisan.api.model.ChangeProductOfArtisanOrderResponseModel
import com.dorvano.getirartisan.api.model.CheckoutArtisanOrderResponseModel
import com.dorvano.getirartisan.api.model.GetArtisanOrderDetailResponseModel
import com.dorvano.getirartisan.api.model.GetArtisanOrdersResponseModel
import com.dorvano.getirartisan.api.model.GetArtisanPaymentOptionsResponseModel
import com.dorvano.getirartisan.api.model.GetFavoritesResponseModel
import com.dorvano.getirartisan.api.model.GetGiftingDetailResponseModel
import com.dorvano.getirartisan.api.model.GetPopupResponseModel
import com.dorvano.getirartisan.api.model.GetReturnAvailabilityResponseModel
import com.dorvano.getirartisan.api.model.GetShopArtisanProductResponseModel
import com.dorvano.getirartisan.api.model.GetShopDashboardResponseModel
import com.dorvano.getirartisan.api.model.LocalScheduleDeliverySlotsResponseModel
import com.dorvano.getirartisan.api.model.SearchDashboardResponseModel
import com.dorvano.getirartisan.api.model.SearchShopResponseModel
import com.dorvano.getirartisan.api.model.UpdateDashboardDisplayTypeResponseModel
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.DiscountedProductsResponse
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.NearestShopResponse
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShopDetailShelvesResponse
import com.dorvano.local.common.model.request.DeclineQueueOrderRequestModel
import com.dorvano.local.common.model.response.ArtisanPromoGroupResponseModel
import com.dorvano.local.common.model.response.GetUnratedArtisanOrderCountResponseModel
import com.dorvano.local.order.model.request.ApplyPromoCodeRequestModel
import com.dorvano.local.order.model.response.ArtisanRateOrderResponseModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GetirArtisanAPIDataStore {

    /**
     * All three filters are nullable query parameters, so the caller can send any subset of them.
     * For example, shopId "s1", orderId null and filteredPaymentMethod 2 give
     * shops/delivery-types?shopId=s1&paymentMethod=2. The order id travels under the name
     * artisanOrderId, and the payment method is sent as its decimal integer text. With every
     * argument null, the request carries no query string at all.
     */
    @GET("shops/delivery-types")
    fun getDeliveryOptions(
        @Query("shopId") shopId: String?,
        @Query("artisanOrderId") orderId: String?,
        @Query("paymentMethod") filteredPaymentMethod: Int?
    ): Call<GetDeliveryOptionsForArtisanResponseModel>?

    @GET("shops/{shopId}/payment-methods")
    fun getArtisanPaymentOptions(
        @Path("shopId") shopId: String?,
        @Query("deliveryType") deliveryType: String?
    ): Call<GetArtisanPaymentOptionsResponseModel>?

    @PUT("artisan-promos/client")
    fun applyPromoCode(
        @Body applyPromoCodeRequestModel: ApplyPromoCodeRequestModel
    ): Call<BaseResponseModel>?


    @GET("checkout-promos")
    fun getPromos(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("pageId") pageId: Int,
        @Query("cardId") selectedCardId: String?,
        @Query("deliveryType") currentSelectedDeliveryType: Int,
        @Query("paymentMethod") currentSelectedPaymentType: Int
    ): Call<ArtisanPromoGroupResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/calculate-checkout-amounts")
    fun calculateCheckoutAmounts(
        @Body artisanCalculateCheckoutAmountsRequestModel: ArtisanCalculateCheckoutAmountsRequestModel
    ): Call<ArtisanCalculateCheckoutAmountsResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/confirm-basket")
    fun confirmArtisanBasket(
        @Body params: HashMap<String?, Any?>?
    ): Call<ArtisanConfirmBasketResponseModel>?

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/checkout")
    fun checkoutArtisanOrder(
        @Body params: HashMap<String?, Any?>?
    ): Call<CheckoutArtisanOrderResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/abort")
    fun removeProductsOfArtisanOrder(
        @Body params: HashMap<String?, Any?>?
    ): Call<ChangeProductOfArtisanOrderResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/verify-cancel")
    fun verifyCanceledOrder(
        @Body params: HashMap<String, Any>?
    ): Call<BaseResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/call-courier")
    fun logCourierCall(
        @Body params: HashMap<String?, Any?>?
    ): Call<BaseResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/change-artisan-order-note")
    fun changeArtisanOrderNote(
        @Body params: HashMap<String?, Any?>?
    ): Call<BaseResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/change/product")
    fun changeProductOfArtisanOrder(
        @Body params: HashMap<String?, Any?>?,
        @Query("searchTransactionId") searchTransactionId: String?,
        @Query("source") sourceId: String?
    ): Call<ChangeProductOfArtisanOrderResponseModel>?


    @GET("shops/favorites")
    fun getFavorites(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("addressId") addressId: String?,
        @Query("showDiscountedBadgeWithProduct") showDiscountedBadgeWithProduct: Boolean?
    ): Call<GetFavoritesResponseModel>?


    @PUT("shops/{shopId}/favorites")
    fun favoriteShop(
        @Path("shopId") shopId: String?
    ): Call<BaseResponseModel>?


    @DELETE("shops/{shopId}/undo-favorites")
    fun unfavoriteShop(
        @Path("shopId") shopId: String?
    ): Call<BaseResponseModel>?


    @GET("shops/v2/{shopId}/{artisanProductId}/productdetail")
    fun getShopArtisanProduct(
        @Path("shopId") shopId: String,
        @Path("artisanProductId") artisanMasterProductId: Int,
        @Query("productId") productId: String?,
        @Query("searchTransactionId") searchTransactionId: String?,
        @Query("searchRowIndex") searchRowIndex: String?
    ): Call<GetShopArtisanProductResponseModel>?


    @GET("shops/nearest-chain-store")
    fun getNearestChainStore(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("addressId") addressId: String?,
        @Query("chainId") chainId: String?
    ): Call<NearestShopResponse>?


    @GET("shops/v2/dashboard")
    fun getDashboard(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("acc") acc: Float?,
        @Query("addressId") addressId: String?,
        @Query("dpTrackId") dpTrackId: String?,
        @Query("showDiscountedBadgeWithProduct") showDiscountedBadgeWithProduct: Boolean?
    ): Call<GetShopDashboardResponseModel>?


    @PUT("clients/update-client-view-layout")
    fun updateSelectedDashboardViewType(
        @Body param: HashMap<String?, Any?>?
    ): Call<UpdateDashboardDisplayTypeResponseModel>?


    @GET("shops/v2/{shopId}/shelves")
    fun getShopDetailShelves(
        @Path("shopId") shopId: String?,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("addressId") addressId: String?,
        @Query("rowIndex") searchRowIndex: String?,
        @Query("searchTransactionId") searchTransactionId: String?
    ): Call<ShopDetailShelvesResponse>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("v2/search")
    fun searchShop(
        @Body params: HashMap<String?, Any?>?
    ): Call<SearchShopResponseModel>?

    @GET("search/dashboard")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getSearchDashboard(
        @Query("isGifting") isGifting: Boolean?,
        @Query("cuisineId") cuisineId: String?
    ): Call<SearchDashboardResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("popups")
    fun sendPopupLog(
        @Body param: HashMap<String?, Any?>?
    ): Call<BaseResponseModel>?

    @GET("popups")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPopup(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Call<GetPopupResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("clients/bottom-sheet-seen")
    fun bottomSheetSeenRequest(): Call<BaseResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("artisan-orders/{artisanOrderId}/courier-tip-checkout")
    fun checkoutForTipping(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Body param: HashMap<String?, Any?>?
    ): Call<CheckoutCourierTipResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("artisan-orders/{artisanOrderId}/shop-rating")
    fun rateArtisanOrderShop(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Body param: HashMap<String?, Any?>?
    ): Call<ArtisanRateOrderResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("artisan-orders/{artisanOrderId}/courier-rating")
    fun rateArtisanOrderCourier(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Body param: HashMap<String?, Any?>?
    ): Call<ArtisanRateOrderResponseModel>?


    @GET("artisan-orders")
    fun getArtisanOrders(
        @Query("pageNumber") pageNumber: Int,
        @Query("addressId") addressId: String?
    ): Call<GetArtisanOrdersResponseModel>?

    @GET("artisan-orders/{artisanOrderId}")
    fun getArtisanOrderDetail(
        @Path("artisanOrderId") orderId: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Call<GetArtisanOrderDetailResponseModel>?


    @GET("artisan-orders/{artisanOrderId}/courier-tip-details")
    fun getCourierTipDetails(
        @Path("artisanOrderId") artisanOrderId: String?
    ): Call<GetCourierTipDetailsResponseModel>?


    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("artisan-orders/{artisanOrderId}/reorder")
    fun repeatArtisanOrder(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Query("addressId") addressId: String?,
        @Body param: HashMap<String?, Any?>?
    ): Call<ArtisanRepeatOrderResponseModel>?

    @GET("artisan-orders/{artisanOrderId}/socket-room")
    fun getArtisanOrderForTrack(
        @Path("artisanOrderId") orderId: String?
    ): Call<GetArtisanOrderDetailResponseModel>?


    @GET("current-artisan-order/cancel-reason")
    fun getOrderCancelReason(): Call<GetOrderCancelReasonResponseModel>?

    @GET("artisan-promos/{promoId}")
    fun getCampaignDetail(
        @Path("promoId") promoId: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Call<GetCampaignDetailResponseModel>?


    @GET("artisan-promos")
    fun getCampaignsAndAnnouncements(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("pageId") pageId: Int,
        @Query("deliveryType") currentSelectedDeliveryType: Int,
        @Query("paymentMethod") currentSelectedPaymentType: Int
    ): Call<CampaignAndAnnouncementResponseModel>?

    @GET("/artisan-orders/unrated-count")
    fun getUnratedArtisanOrderCount(): Call<GetUnratedArtisanOrderCountResponseModel>?

    @GET("/artisan-orders/{shopId}/slot-options")
    fun getScheduledDeliverySlots(
        @Path("shopId") shopId: String?,
        @Query("deliveryType") deliveryType: String?
    ): Call<LocalScheduleDeliverySlotsResponseModel>?

    @PATCH("/order/{orderId}/decline-queue")
    fun declineQueue(
        @Path("orderId") orderId: String,
        @Body requestModel: DeclineQueueOrderRequestModel
    ): Call<BaseResponseModel>?


    @GET("shops/v2/{shopId}/{shelfId}")
    fun getDiscountedProducts(
        @Path("shopId") shopId: String,
        @Path("shelfId") shelfId: String
    ): Call<DiscountedProductsResponse?>

    /**
     * Paths that begin with a slash, as here and in getReturnAvailability,
     * getUnratedArtisanOrderCount, getScheduledDeliverySlots and declineQueue, are resolved from
     * the root of the base URL's host. Any path segments of the base URL are dropped. With a base
     * URL whose path is api/, this request goes to /orders/{id}/giftingSettings at the host root,
     * while a relative path such as artisan-orders/... would sit under api/. A null orderId makes
     * Retrofit throw when it builds the request, because a path parameter may not be null.
     */
    @GET("/orders/{orderId}/giftingSettings")
    fun getGiftingDetail(
        @Path("orderId") orderId: String?
    ): Call<GetGiftingDetailResponseModel>?

    @GET("/returns/availability")
    fun getReturnAvailability(
        @Query("orderId") orderId: String?
    ): Call<GetReturnAvailabilityResponseModel>?

    @GET("artisan-orders/{artisanOrderId}/invoice-url")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getInvoiceUrl(
        @Path("artisanOrderId") artisanOrderId: String?,
        @Query("invoiceType") deliveryType: Int
    ): Call<GetInvoiceUrlResponseModel>?

}
