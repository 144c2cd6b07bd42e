/*
 * Declares the food ordering HTTP endpoints as a Retrofit service interface, which a Retrofit
 * instance turns into a working client; nothing here runs beyond request building. Each suspend
 * method maps its arguments onto path segments, query parameters, headers or a serialized body,
 * and returns the raw Response. Many write calls take a loosely typed HashMap body, so the field
 * names and value types come from callers and the configured converter. Endpoints under
 * current-food-order put no order id in the URL, so the server picks which basket they act on.
 */
package com.dorvano.getirfood.data.remote.api

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.common.api.model.GetDeliveryOptionsResponseModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel
import com.dorvano.core.api.model.GetOrderInvoiceUrlResponseModel
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.model.GetUnratedFoodOrderCountResponseModel
import com.dorvano.getirfood.api.model.ActiveLoyaltyParticipationResponseModel
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel
import com.dorvano.getirfood.api.model.CheckAddressResponseModel
import com.dorvano.getirfood.api.model.CheckoutFoodOrderResponseModel
import com.dorvano.getirfood.api.model.ConfirmBasketResponseModel
import com.dorvano.getirfood.api.model.FoodCalculateCheckoutAmountsResponseModel
import com.dorvano.getirfood.api.model.FoodRateOrderResponseModel
import com.dorvano.getirfood.api.model.FoodRepeatOrderResponseModel
import com.dorvano.getirfood.api.model.GetEvaluationCriteriaReviewsResponseModel
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel
import com.dorvano.getirfood.api.model.GetFoodPaymentOptionsResponseModel
import com.dorvano.getirfood.api.model.GetFoodRateChipsResponseModel
import com.dorvano.getirfood.api.model.GetPopupResponseModel
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel
import com.dorvano.getirfood.api.model.GetSavedNoteListResponseModel
import com.dorvano.getirfood.api.model.GetSavedNotesCountResponseModel
import com.dorvano.getirfood.api.model.GetSavedNotesResponseModel
import com.dorvano.getirfood.api.model.GetScheduledDeliveryOptionsResponseModel
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.api.model.UpdateAddressResponseModel
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel
import com.dorvano.getirfood.api.model.VirtualStampDialogResponse
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method must be called from a coroutine. A non-2xx status still returns a Response, with a
 * null body() and the payload in errorBody(), while connection failures are thrown as IOException,
 * so callers must handle both paths.
 */
interface GetirFoodRestAPIDataStore {
    /**
     * Path and query parameters both accept null here but behave differently: Retrofit rejects a
     * null restaurantId at call time with IllegalArgumentException, while a null deliveryType just
     * drops that query parameter from the URL.
     */
    @GET("restaurants/{restaurantId}/payment-methods")
    suspend fun getFoodPaymentOptions(@Path("restaurantId") restaurantId: String?, @Query("deliveryType") deliveryType: String?): Response<GetFoodPaymentOptionsResponseModel>

    /**
     * Two invoice endpoints exist for an order: this one reads restaurant-invoice/url, while
     * getDeliveryInvoiceUrl reads invoice-url and returns a different model.
     */
    @GET("food-orders/{foodOrderId}/restaurant-invoice/url")
    suspend fun getOrderInvoiceUrl(@Path("foodOrderId") foodOrderId: String): Response<GetOrderInvoiceUrlResponseModel>

    /**
     * PUT with no body; no argument identifies the basket it acts on.
     */
    @PUT("current-food-order/incomplete-checkout")
    suspend fun inCompleteCheckout(): Response<BaseResponseModel>

    /**
     * A null deliveryType omits the parameter, giving a bare
     * current-food-order/proceed-to-checkout request.
     */
    @GET("current-food-order/proceed-to-checkout")
    suspend fun confirmFoodBasket(@Query("deliveryType") deliveryType: Int?): Response<ConfirmBasketResponseModel>

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths around it; getChainProduct,
     * specialOffers and getScheduledDeliveryOptions do the same.
     */
    @GET("/food-orders/unrated-count")
    suspend fun getUnratedFoodOrderCount(): Response<GetUnratedFoodOrderCountResponseModel>

    /**
     * pageNumber is non-null and always sent; addressId is left out of the query when null.
     */
    @GET("food-orders")
    suspend fun getFoodOrders(@Query("pageNumber") pageNumber: Int, @Query("addressId") addressId: String?): Response<GetFoodOrdersResponseModel>

    /**
     * Coordinates are non-null Doubles, so lat and lon are always present, written with toString,
     * e.g. lat=41.0&lon=29.0.
     */
    @GET("food-orders/{foodOrderId}")
    suspend fun getFoodOrderDetail(@Path("foodOrderId") foodOrderId: String?, @Query("lat") latitude: Double, @Query("lon") longitude: Double): Response<GetFoodOrderDetailResponseModel>

    /**
     * Courier and restaurant ratings share FoodRateOrderResponseModel and a free-form map body;
     * nothing here checks the keys each endpoint expects.
     */
    @POST("food-orders/{foodOrderId}/courier-rating")
    suspend fun rateFoodOrderCourier(@Path("foodOrderId") foodOrderId: String, @Body params: HashMap<String, Any?>): Response<FoodRateOrderResponseModel>

    @POST("food-orders/{foodOrderId}/restaurant-rating")
    suspend fun rateFoodOrderRestaurant(@Path("foodOrderId") foodOrderId: String, @Body params: HashMap<String, Any?>): Response<FoodRateOrderResponseModel>

    /**
     * The fixed Content-Type header is added to every checkout request; calculateCheckoutAmounts
     * declares the same header.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/checkout")
    suspend fun checkoutFoodOrder(@Body params: HashMap<String, Any?>): Response<CheckoutFoodOrderResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/calculate-checkout-amounts")
    suspend fun calculateCheckoutAmounts(@Body params: HashMap<String, Any?>): Response<FoodCalculateCheckoutAmountsResponseModel>

    @GET("clients/addresses/{addressId}/check")
    suspend fun checkAddress(@Path("addressId") addressId: String?): Response<CheckAddressResponseModel>

    /**
     * addressId is non-null here, unlike checkAddress, so a missing id is caught by the compiler
     * instead of failing inside Retrofit.
     */
    @PUT("clients/addresses/{addressId}/update")
    suspend fun updateAddress(@Path("addressId") addressId: String, @Body params: HashMap<String, Any?>): Response<UpdateAddressResponseModel>

    /**
     * Null arguments are omitted and the rest keep parameter order: getDashboard(41.0, 29.0, null,
     * "a1", null, 2, true) requests
     * restaurants/dashboard?lat=41.0&lon=29.0&addressId=a1&navigationVersion=2&useNewSorting=true.
     */
    @GET("restaurants/dashboard")
    suspend fun getDashboard(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                             @Query("acc") accuracy: Float?, @Query("addressId") addressId: String?,
                             @Query("dpTrackId") dpTrackId: String?, @Query("navigationVersion") navigationVersion: Int,
                             @Query("useNewSorting") shouldUseNewSorting: Boolean): Response<GetRestaurantDashboardResponseModel>

    @GET("restaurants/recommendations")
    suspend fun getProductRecommendations(@Query("foodOrderId") foodOrderId: String): Response<GetRecommendationResponseModel>

    @GET("food-orders/{orderId}/restaurant-call")
    suspend fun getRestaurantPhoneNumber(@Path("orderId") orderId: String?): Response<GetRestaurantPhoneNumberResponseModel>

    @POST("current-food-order/change-food-order-note")
    suspend fun changeFoodOrderNote(@Body params: HashMap<String, Any?>): Response<BaseResponseModel>

    @POST("current-food-order/call-courier")
    suspend fun logCourierCall(@Body params: HashMap<String, Any?>): Response<BaseResponseModel>

    /**
     * A null adTrackingId makes Retrofit skip the adtrackingid header entirely;
     * changeProductOfFoodOrder treats the same header the same way.
     */
    @GET("restaurants/{restaurantId}/menu")
    suspend fun getRestaurantMenu(@Path("restaurantId") restaurantId: String?, @Query("lat") lat: Double, @Query("lon") lon: Double, @Query("addressId") addressId: String?,
                                  @Header("adtrackingid") adTrackingId: String?): Response<GetRestaurantMenuResponseModel>

    @GET("restaurants/slug/{restaurantSlug}/menu")
    suspend fun getRestaurantMenuWithSlug(@Path("restaurantSlug") restaurantSlug: String?, @Query("lat") lat: Double, @Query("lon") lon: Double, @Query("addressId") addressId: String?): Response<GetRestaurantMenuResponseModel>

    /**
     * skip is an always-sent offset into the review list; when chipId is null the URL carries only
     * skip.
     */
    @GET("restaurants/{restaurantId}/reviews")
    suspend fun getRestaurantReviews(@Path("restaurantId") restaurantId: String?, @Query("skip") skip: Int, @Query("chipId") chipId: String?): Response<GetRestaurantReviewsResponseModel>

    @GET("restaurants/products/{productId}")
    suspend fun getRestaurantProductDetail(@Path("productId") foodProductId: String?): Response<GetRestaurantFoodProductResponseModel>

    /**
     * Unlike the other map bodies, values are typed Any, so this map cannot hold null values.
     */
    @POST("/chain-products/{chainProductId}/get-active-product-by-chain-restaurant")
    suspend fun getChainProduct(@Path("chainProductId") chainProductId: String?, @Body params: HashMap<String, Any>): Response<GetRestaurantFoodProductResponseModel>

    @GET("restaurants/{restaurantId}/active-loyalty-participations")
    suspend fun activeLoyaltyParticipation(@Path("restaurantId") restaurantId: String?, @Query("lat") latitude: Double?, @Query("lon") longitude: Double?): Response<ActiveLoyaltyParticipationResponseModel>

    /**
     * Favoriting is a PUT on restaurants/{id}/favorites, while undoing it is a DELETE on a
     * separate undo-favorites path; both need a non-null id at call time.
     */
    @PUT("restaurants/{restaurantId}/favorites")
    suspend fun favoriteRestaurant(@Path("restaurantId") restaurantId: String?): Response<BaseResponseModel>

    @GET("restaurants/favorites")
    suspend fun getFavorites(@Query("lat") latitude: Double, @Query("lon") longitude: Double, @Query("addressId") addressId: String?): Response<GetFavoritesResponseModel>

    @DELETE("restaurants/{restaurantId}/undo-favorites")
    suspend fun unFavoriteRestaurant(@Path("restaurantId") restaurantId: String?): Response<BaseResponseModel>

    @GET("evaluation-criteria-reviews")
    suspend fun getCriteria(): Response<GetEvaluationCriteriaReviewsResponseModel>

    /**
     * Looks up by terminal number but returns the same menu model as getRestaurantMenu.
     */
    @GET("restaurants/terminal/{terminalNo}")
    suspend fun getRestaurantIdWithTerminalNo(@Path("terminalNo") terminalNo: String?): Response<GetRestaurantMenuResponseModel>

    /**
     * All three filters are optional; the local name filteredPaymentMethod is sent under the key
     * paymentMethod.
     */
    @GET("restaurants/delivery-types")
    suspend fun getDeliveryOptions(@Query("restaurantId") restaurantId: String?, @Query("foodOrderId") foodOrderId: String?, @Query("paymentMethod") filteredPaymentMethod: Int?): Response<GetDeliveryOptionsResponseModel>

    @PUT("clients/update-client-view-layout")
    suspend fun updateSelectedViewType(@Body params: HashMap<String, Any?>): Response<UpdateDashboardDisplayTypeResponseModel>

    @GET("recommendations/restaurant")
    suspend fun getRecommendedRestaurants(@Query("lat") latitude: Double, @Query("lon") longitude: Double, @Query("addressId") addressId: String?): Response<GetRestaurantDashboardResponseModel>

    @POST("current-food-order/change/product")
    suspend fun changeProductOfFoodOrder(@Body params: HashMap<String, Any?>, @Header("adtrackingid") adTrackingId: String?): Response<ChangeProductOfFoodOrderResponseModel>

    @POST("current-food-order/update-basket-amounts")
    suspend fun updateBasketAmounts(@Body params: HashMap<String, Any?>): Response<UpdateBasketAmountsResponseModel>

    /**
     * Same method, path, body type and response type as updateBasketAmounts, so the two calls
     * produce identical requests; any difference lies only in what the caller puts in params.
     */
    @POST("current-food-order/update-basket-amounts")
    suspend fun updateDeliverySelection(@Body params: HashMap<String, Any?>): Response<UpdateBasketAmountsResponseModel>

    @POST("current-food-order/verify-cancel")
    suspend fun verifyCanceledOrder(@Body params: HashMap<String, Any?>): Response<BaseResponseModel>

    /**
     * The value passed as cardStatus is sent under the query key orderId, and activeService under
     * domainType; both are non-null and always present.
     */
    @GET("payment/options")
    suspend fun getPaymentOptions(@Query("orderId") cardStatus: String, @Query("domainType") activeService: Int): Response<GetPaymentOptionsResponseModel>

    @GET("current-food-order/cancel-reason")
    suspend fun getOrderCancelReason(): Response<GetOrderCancelReasonResponseModel>

    @GET("food-advertisement")
    suspend fun getBasketAdvert(@Query("orderId") foodOrderId: String): Response<GetFoodBasketAdvertResponseModel>

    /**
     * The body is serialized by the converter, and Retrofit throws when given a null body, so a
     * FilterQuery must be passed even though the type allows null.
     */
    @POST("restaurants/filter-and-search")
    suspend fun getRestaurantListWithFilterQuery(@Body filterQuery: FilterQuery?): Response<GetRestaurantsSearchAndFilterResponseModel>

    @GET("deep-link/{deepLinkId}")
    suspend fun getFilteredRestaurantListFromDeeplink(@Path("deepLinkId") deepLinkId: String?): Response<GetFilteredRestaurantByDeeplinkResponseModel>

    /**
     * pageId, deliveryType and paymentMethod are Ints and always sent; only lat and lon can be
     * dropped by passing null.
     */
    @GET("food-promos")
    suspend fun getCampaignsAndAnnouncements(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                                             @Query("pageId") pageId: Int, @Query("deliveryType") currentSelectedDeliveryType: Int,
                                             @Query("paymentMethod") currentSelectedPaymentType: Int): Response<CampaignAndAnnouncementResponseModel>

    @GET("loyalties/virtual-stamp-popups")
    suspend fun getVirtualStampPopup(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?): Response<VirtualStampDialogResponse>

    /**
     * PATCH with no body: the request is identified entirely by the loyaltyCardId path segment.
     */
    @PATCH("loyalties/loyalty-cards/{loyaltyCardId}/client-seen-last-virtual-stamp")
    suspend fun postVirtualStampPopupSeen(@Path("loyaltyCardId") loyaltyCardId: String?): Response<BaseResponseModel>

    @GET("popups")
    suspend fun getPopup(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?): Response<GetPopupResponseModel>

    /**
     * Shares the popups path with getPopup; only the HTTP method separates the two requests.
     */
    @POST("popups")
    suspend fun sendPopupLog(@Body params: HashMap<String, Any?>): Response<BaseResponseModel>

    /**
     * POST with no body; addressId is a required query parameter here.
     */
    @POST("food-orders/{foodOrderId}/reorder")
    suspend fun repeatFoodOrder(@Path("foodOrderId") foodOrderId: String, @Query("addressId") addressId: String): Response<FoodRepeatOrderResponseModel>

    @GET("food-orders/{foodOrderId}/courier-tip-details")
    suspend fun getCourierTipDetails(@Path("foodOrderId") foodOrderId: String): Response<GetCourierTipDetailsResponseModel>

    /**
     * Posts a map body to a per-order path and returns its own checkout model, separate from
     * checkoutFoodOrder.
     */
    @POST("food-orders/{foodOrderId}/courier-tip-checkout")
    suspend fun checkoutForTipping(@Path("foodOrderId") foodOrderId: String, @Body params: HashMap<String, Any?>): Response<CheckoutCourierTipResponseModel>

    @GET("search/dashboard")
    suspend fun getSearchDashboard(): Response<SearchDashboardResponseModel>

    @POST("search/restaurants")
    suspend fun searchRestaurant(@Body params: HashMap<String, Any?>): Response<SearchRestaurantResponseModel>

    /**
     * saveNoteList and saveNotesCount are GET requests; only saveNotes POSTs, on the same notes
     * path as saveNoteList.
     */
    @GET("notes")
    suspend fun saveNoteList(): Response<GetSavedNoteListResponseModel>

    @GET("notes/count")
    suspend fun saveNotesCount(): Response<GetSavedNotesCountResponseModel>

    @DELETE("notes/{noteId}")
    suspend fun deleteSaveNote(@Path("noteId") noteId: String?): Response<BaseResponseModel>

    @POST("notes")
    suspend fun saveNotes(@Body params: HashMap<String, Any?>): Response<GetSavedNotesResponseModel>

    /**
     * The Int passed as isShowSpecialOffersScreen is sent under the key specialOffersVersion.
     */
    @GET("/special-offers")
    suspend fun specialOffers(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                              @Query("addressId") addressId: String?, @Query("specialOffersVersion") isShowSpecialOffersScreen: Int): Response<SpecialOffersResponseModel>

    @GET("chips-rating")
    suspend fun getChips(): Response<GetFoodRateChipsResponseModel>

    /**
     * Posts to current-food-order/abort and returns the same model as changeProductOfFoodOrder.
     */
    @POST("current-food-order/abort")
    suspend fun removeProductsOfFoodOrder(@Body params: HashMap<String, Any?>): Response<ChangeProductOfFoodOrderResponseModel>

    @GET("food-orders/{foodOrderId}/invoice-url")
    suspend fun getDeliveryInvoiceUrl(@Path("foodOrderId") foodOrderId: String): Response<GetInvoiceUrlResponseModel>

    /**
     * deliveryType is a nullable String here, as in getFoodPaymentOptions, while confirmFoodBasket
     * and getCampaignsAndAnnouncements send it as an Int.
     */
    @GET("/food-orders/{orderId}/schedule-options")
    suspend fun getScheduledDeliveryOptions(@Path("orderId") orderId: String?, @Query("deliveryType") deliveryType: String?): Response<GetScheduledDeliveryOptionsResponseModel>
}
