/*
 * Declares the Retrofit service for the market backend, mapping each method to one HTTP endpoint
 * for checkout and fees, orders with their cancellation and rating, promos and announcements,
 * product search, detail, recommendations and favorites, courier tips, popups, delivery slots and
 * agreements. Retrofit builds the implementation from the annotations: Path, Query and QueryMap
 * arguments become the URL, and Body maps are serialized by the converter the Retrofit instance is
 * built with. Calling a method sends nothing; the caller must execute or enqueue the returned
 * Call, and each Call runs only once, so a retry needs clone(). Every path is relative and
 * resolves against the configured base URL.
 */
package com.dorvano.market.api.datastore

import com.dorvano.common.api.model.AnnouncementResponseModel
import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.CampaignAnnouncementResponseModel
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.common.api.model.GetAnnouncementDetailResponse
import com.dorvano.common.api.model.GetCampaignDetailResponse
import com.dorvano.common.api.model.GetCancelPaymentResponseModel
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.common.api.model.GetRatingReasonsResponseModel
import com.dorvano.common.api.model.NotificationResponseModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.model.GetCheckoutAgreementResponseModel
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel
import com.dorvano.core.api.model.GiveawayEventResponseModel
import com.dorvano.core.domain.model.basket.response.GetPromoWidgetStateResponse
import com.dorvano.market.api.model.BaseGetCourierTipDisplayResponseModel
import com.dorvano.market.api.model.CalculateCheckoutAmountsResponseModel
import com.dorvano.market.api.model.CancelOrderReasonsResponse
import com.dorvano.market.api.model.CancelOrderResponse
import com.dorvano.market.api.model.ChangeDeliveryTimeSlotResponse
import com.dorvano.market.api.model.CheckoutOrderResponseModel
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponseModel
import com.dorvano.market.api.model.GetCategoryProductsResponseModel
import com.dorvano.market.api.model.GetCheckoutFeeResponseModel
import com.dorvano.market.api.model.GetCourierTipDetailsStatusResponseModel
import com.dorvano.market.api.model.GetFavoriteProductsResponseModel
import com.dorvano.market.api.model.GetHighlightsAndBuyAgainResponseModel
import com.dorvano.market.api.model.GetHowFeesWorkResponseModel
import com.dorvano.market.api.model.GetOrderDetailResponseModel
import com.dorvano.market.api.model.GetOrdersResponseModel
import com.dorvano.market.api.model.GetPopupResponseModel
import com.dorvano.market.api.model.GetProductDetailResponseModel
import com.dorvano.market.api.model.GetProductsResponseModel
import com.dorvano.market.api.model.GetPromoGroupResponseModel
import com.dorvano.market.api.model.GetPromoRecommendationsResponseModel
import com.dorvano.market.api.model.GetRatingOptionsResponseModel
import com.dorvano.market.api.model.GetRecommendedProductsResponseModel
import com.dorvano.market.api.model.GetReferralPromoResponseModel
import com.dorvano.market.api.model.RateOrderResponseModel
import com.dorvano.market.api.model.RecommendedProductsResponse
import com.dorvano.market.api.model.ReorderResponseModel
import com.dorvano.market.api.model.SearchInitialDataResponseModel
import com.dorvano.market.api.model.SearchProductResponseModelNew
import com.dorvano.market.api.model.SetProductFavoriteStatusResponseModel
import com.dorvano.market.api.model.SlottedDeliverySelectionResponse
import com.dorvano.market.api.model.UpdateBasketResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Most methods repeat the same JSON Content-Type header; on a GET with no body, Retrofit still
 * adds it as a plain request header. getRatingReasons, getCourierTipDetails and
 * getCourierTipDetailsDisplay declare no header, so any content type they send comes from the
 * converter alone.
 */
interface APIDataStore {

    /**
     * The HashMap body is serialized whole by the converter, so the caller decides every key the
     * server receives.
     */
    @POST("checkout")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun checkoutOrder(@Body params: HashMap<String, Any>): Call<CheckoutOrderResponseModel>

    /**
     * Uses the same body-map pattern as checkoutOrder but returns
     * CalculateCheckoutAmountsResponseModel, so amounts can be fetched without placing the order.
     */
    @POST("calculate-checkout-amounts")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun calculateCheckoutAmounts(@Body params: HashMap<String, Any>): Call<CalculateCheckoutAmountsResponseModel>

    /**
     * Path values are URL-encoded and put into the template, so clientId "c1" and warehouseId "w9"
     * give order-client/c1/w9/service-fee-info. The parameters are nullable in Kotlin, but
     * Retrofit throws IllegalArgumentException for a null path value when it builds the request,
     * so both must be set.
     */
    @GET("order-client/{clientId}/{warehouseId}/service-fee-info")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getServiceFeeInfo(@Path("clientId") clientId: String?,
                          @Path("warehouseId") warehouseId: String?): Call<GetCheckoutFeeResponseModel>

    /**
     * Uses the same template as getServiceFeeInfo with a different last segment; both parse into
     * GetCheckoutFeeResponseModel.
     */
    @GET("order-client/{clientId}/{warehouseId}/delivery-fee-info")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getLayeredDeliveryFeeInfo(@Path("clientId") clientId: String?,
                                  @Path("warehouseId") warehouseId: String?): Call<GetCheckoutFeeResponseModel>

    /**
     * Retrofit skips null query values, so orderId null and warehouseId "w9" give
     * how-does-fee-work?warehouseId=w9.
     */
    @GET("how-does-fee-work")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getHowFeeWorkInfo(@Query("orderId") orderId: String?, @Query("warehouseId") warehouseId: String?): Call<GetHowFeesWorkResponseModel>

    /**
     * Combines a JSON body with a query flag on one POST; the Boolean goes out as text, for
     * example products?attachDiscountedPrice=true.
     */
    @POST("products")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getProducts(@Body params : HashMap<String, Any>, @Query("attachDiscountedPrice") attachDiscountedPrice: Boolean): Call<GetProductsResponseModel>

    /**
     * A GET whose only input is the path, so the null-path rule above applies to orderId.
     */
    @GET("cancel-payment/{orderId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun cancelPayment(@Path("orderId") orderId: String?): Call<GetCancelPaymentResponseModel>

    /**
     * orderId is non-null here, so the orderId query is always present.
     */
    @GET("cancel-order-reasons")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCancelOrderReasons(@Query("orderId") orderId: String): Call<CancelOrderReasonsResponse>

    /**
     * The order is named in the path and the cancellation details travel in the body map.
     */
    @POST("orders/{orderId}/cancel-order")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun cancelOrder(@Path("orderId") orderId: String?, @Body params : HashMap<String, Any>): Call<CancelOrderResponse>

    /**
     * Annotation order does not matter to Retrofit. The call posts to current-basket/abort and is
     * read as a basket update, not as an order response.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-basket/abort")
    fun removeItemsOfOrder(@Body params : HashMap<String, Any>): Call<UpdateBasketResponseModel>

    /**
     * Identifies the order by path, while rateOrder puts everything in the body; both read
     * RateOrderResponseModel.
     */
    @POST("orders/{orderId}/rating-action")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun rateOrderWithTags(@Path("orderId") orderId: String?, @Body params : HashMap<String, Any>): Call<RateOrderResponseModel>

    @GET("orders/{orderId}/rating-options")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getRatingOptions(@Path("orderId") orderId: String?): Call<GetRatingOptionsResponseModel>

    @POST("rate-order")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun rateOrder(@Body params : HashMap<String, Any>): Call<RateOrderResponseModel>

    /**
     * No Content-Type header and no parameters; the request is just GET rating-reasons.
     */
    @GET("rating-reasons")
    fun getRatingReasons(): Call<GetRatingReasonsResponseModel>

    @POST("remove-order")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun removeOrder(@Body params : HashMap<String, Any>): Call<BaseResponseModel>

    @POST("verify-order-cancellation")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun verifyCanceledOrder(@Body params : HashMap<String, Any>): Call<BaseResponseModel>

    @GET("get-cancellation-reason")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getOrderCancelReason(): Call<GetOrderCancelReasonResponseModel>

    @POST("call-courier")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun logCourierCall(@Body params : HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * pageNumber is an Int, so it is always sent, for example
     * order-history-with-details?pageNumber=2.
     */
    @GET("order-history-with-details")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getOrders(@Query("pageNumber") pageNumber : Int): Call<GetOrdersResponseModel>

    /**
     * Takes a body of products to check and parses the result as ReorderResponseModel.
     */
    @POST("multiple-product-stock-check")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun checkProductsAvailability(@Body params: HashMap<String, Any>): Call<ReorderResponseModel>

    /**
     * encoded=true inserts orderId exactly as given, with no percent-encoding, so the caller must
     * pass a value that is already URL-safe; a "/" in it would add a path segment.
     */
    @GET("order-detail/{orderId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getOrderDetail(@Path(value="orderId", encoded=true) orderId: String?,
                       @Query("isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean ): Call<GetOrderDetailResponseModel>

    /**
     * showReferAFriend defaults to false for Kotlin callers that leave it out. The argument named
     * isPromoBadgeEnabled goes out under the query name isShowOnlyTabPromo. Null lat, lon or
     * next-page values are dropped, so with both page cursors null only pageId, sort and the flags
     * remain.
     */
    @GET("v2/promos")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPromos(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                  @Query("pageId") pageId: Int, @Query("showReferAFriend") showReferAFriend: Boolean = false,
                  @Query("sort") sort: Boolean, @Query("isShowOnlyTabPromo") isPromoBadgeEnabled: Boolean,
                  @Query("nextGeneralPromoPage") nextGeneralPromoPage: Int?,
                  @Query("nextPersonalPromoPage") nextPersonalPromoPage:Int?,
                  @Query("isStarDealsEnabled") isStarDealsEnabled: Boolean): Call<CampaignAnnouncementResponseModel>

    /**
     * Each QueryMap entry becomes key=value from its toString(), so promoId "42" with {"source":
     * "home"} gives v2/promos/42?source=home. A null key or value throws IllegalArgumentException,
     * and HashMap iteration sets the order of the parameters.
     */
    @GET("v2/promos/{promoId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCampaignDetail(@Path("promoId") promoId: String?, @QueryMap data: HashMap<String, Any>): Call<GetCampaignDetailResponse>

    /**
     * Takes the same location and paging inputs as getPromos but without the flag and cursor
     * parameters, and reads CampaignAndAnnouncementResponseModel.
     */
    @GET("promos-selection")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPromoSelect(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                       @Query("pageId") pageId:Int, @Query("sort") sort: Boolean):Call<CampaignAndAnnouncementResponseModel>

    /**
     * Builds the same URL as getCampaignDetail, but the response is converted to Any, so no typed
     * model is read from it.
     */
    @GET("v2/promos/{promoId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun sendPromoSource(@Path("promoId") promoId: String?, @QueryMap data: HashMap<String, Any>): Call<Any>

    /**
     * Sends the same request as getAnnouncements; only the response model differs, and contentType
     * is passed through as a plain integer.
     */
    @GET("v2/announcements")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getNotifications(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                         @Query("pageId") pageId: Int, @Query("contentType") contentType: Int): Call<NotificationResponseModel>

    @GET("v2/announcements")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getAnnouncements(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                         @Query("pageId") pageId: Int, @Query("contentType") contentType: Int) : Call<AnnouncementResponseModel>

    /**
     * The Kotlin parameter is named promoId but fills the announcementId placeholder; the QueryMap
     * rules of getCampaignDetail apply.
     */
    @GET("v2/announcement/{announcementId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getAnnouncementDetail(@Path("announcementId") promoId: String?, @QueryMap data: HashMap<String, Any>): Call<GetAnnouncementDetailResponse>

    @POST("promos/group")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPromoGroup(@Body params: HashMap<String, Any>): Call<GetPromoGroupResponseModel>

    /**
     * Takes a body map and returns recommendations typed for the checkout walk.
     */
    @POST("recommendations/order/checkout-walk")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCheckoutWalkProductRecommendations(@Body params: HashMap<String, Any>): Call<CheckoutWalkProductRecommendationsResponseModel>

    /**
     * Search criteria go in the POST body rather than the URL, so they are not length-limited by
     * the query string.
     */
    @POST("search")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun searchProductV2(@Body params: HashMap<String, Any>): Call<SearchProductResponseModelNew>

    /**
     * This overload shares its name and path with the POST below. Kotlin picks it when called with
     * two Booleans and picks the POST when given a map, and each parses a different response type.
     */
    @GET("products/recommendations")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getRecommendedProducts(@Query("isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean,
                               @Query("isStarDealsEnabled") isStarDealsEnabled: Boolean): Call<GetRecommendedProductsResponseModel>

    @POST("products/recommendations")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getRecommendedProducts(@Body params: HashMap<String, Any>): Call<RecommendedProductsResponse>

    /**
     * encoded=true has no effect on these values, since true and false contain no characters that
     * need escaping.
     */
    @GET("products/highlight")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getHighlightAndBuyAgainProducts(@Query(value="isPromoBadgeEnabled", encoded=true) isPromoBadgeEnabled: Boolean,
                                        @Query(value="isStarDealsEnabled", encoded=true) isStarDealsEnabled: Boolean): Call<GetHighlightsAndBuyAgainResponseModel>

    /**
     * Retrofit expands the list into repeated parameters, so ["a","b"] gives
     * productIdsForRecommendation=a&productIdsForRecommendation=b, and an empty list adds nothing.
     * With encoded=true the IDs and productId go out unescaped. isTabbedDetail defaults to true
     * when a Kotlin caller omits it.
     */
    @GET("products/{productId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getProductDetailWithId(@Path(value="productId", encoded=true) productId: String,
                               @Query(value="productIdsForRecommendation", encoded=true) basketProductIds: ArrayList<String>,
                               @Query(value="isRecommendationRequired", encoded=true) isRecommendationRequired: Boolean,
                               @Query(value="isPromoBadgeEnabled", encoded=true) isPromoBadgeEnabled: Boolean,
                               @Query(value="isStarDealsEnabled", encoded=true) isStarDealsEnabled: Boolean,
                               @Query(value="isTabbedDetail", encoded=true) isTabbedDetail: Boolean=true): Call<GetProductDetailResponseModel>

    /**
     * Fetches the same detail by slug instead of path ID and uses the same list expansion. The
     * slug is sent unescaped, so any spaces or "&" in it must already be encoded by the caller.
     */
    @GET("products/detail")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getProductDetailWithSlug(@Query(value="slug", encoded=true) productSlug: String,
                                 @Query(value="productIdsForRecommendation", encoded=true) basketProductIds: ArrayList<String>,
                                 @Query(value="isRecommendationRequired", encoded=true) isRecommendationRequired: Boolean,
                                 @Query(value="isPromoBadgeEnabled", encoded=true) isPromoBadgeEnabled: Boolean,
                                 @Query(value="isStarDealsEnabled", encoded=true) isStarDealsEnabled: Boolean,
                                 @Query(value="isTabbedDetail", encoded=true) isTabbedDetail: Boolean=true): Call<GetProductDetailResponseModel>

    /**
     * A null categoryId drops the query, leaving a bare category-products request.
     */
    @GET("category-products")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCategoryProducts(@Query("categoryId") categoryId: String?): Call<GetCategoryProductsResponseModel>

    /**
     * Combines the order path with a body map describing the tip and reads
     * CheckoutCourierTipResponseModel.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("courier-tip-checkout/{orderId}")
    fun checkoutForTipping(@Path("orderId") orderId: String?, @Body params : HashMap<String, Any>): Call<CheckoutCourierTipResponseModel>

    @GET("courier-tip-details/{orderId}")
    fun getCourierTipDetails(@Path("orderId") orderId: String?): Call<GetCourierTipDetailsResponseModel>

    /**
     * tryCount is sent as an integer query, for example courier-tip-details/t7/status?tryCount=3.
     */
    @GET("courier-tip-details/{tipId}/status")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCourierTipStatus(@Path("tipId") tipId: String?, @Query("tryCount") tryCount: Int): Call<GetCourierTipDetailsStatusResponseModel>

    /**
     * Adding a favorite uses a POST body, while removal below sends everything in the query.
     */
    @POST("products/favorites")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun addProductToFavorites(@Body params: HashMap<String, Any>): Call<SetProductFavoriteStatusResponseModel>

    @HTTP(method = "DELETE", path = "products/favorites")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun deleteProductFromFavorites(@Query(value="product", encoded=true) productId: String?,
                                   @Query(value="isPromoBadgeEnabled", encoded=true) isPromoBadgeEnabled: Boolean,
                                   @Query(value="isStarDealsEnabled", encoded=true) isStarDealsEnabled: Boolean): Call<SetProductFavoriteStatusResponseModel>

    @GET("products/favorites")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getFavoriteProducts(): Call<GetFavoriteProductsResponseModel>

    /**
     * Shares its path with sendPopupLog and is told apart only by the HTTP method; null
     * coordinates are omitted.
     */
    @GET("popups")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPopup(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?,
                 @Query("isStarDealsEnabled") isStarDealsEnabled: Boolean): Call<GetPopupResponseModel>

    @POST("popups")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun sendPopupLog(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * The body parameter is named orderId but is a whole map serialized as the request body, and
     * no Content-Type header is declared.
     */
    @POST("courier-tip-details/display")
    fun getCourierTipDetailsDisplay(@Body orderId: HashMap<String, Any>): Call<BaseGetCourierTipDisplayResponseModel>

    @POST("promos/use-code")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun addPromo(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * The request body is a map posted to the giveaway draw lookup, and the reply is read as
     * GiveawayEventResponseModel.
     */
    @POST("giveaway-events/draw/get-by/gsm")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun giveawayEvent(@Body params: HashMap<String, Any>): Call<GiveawayEventResponseModel>

    @GET("invoice-url")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getInvoiceUrl(@Query("orderId") orderId: String?): Call<GetInvoiceUrlResponseModel>

    /**
     * All five queries are nullable and each is omitted when null, so only the values that are set
     * reach the server.
     */
    @GET("slotted-delivery-options")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getSlottedDeliveryTimeOptions(@Query("warehouseId") warehouseId: String?, @Query("addressId") addressId: String?,
                                      @Query("source") source: String?, @Query("countryCode") countryCode: String?,
                                      @Query("selectedSlotId") selectedSlotId: String?): Call<SlottedDeliverySelectionResponse>

    /**
     * Moves an existing order to a new slot; the order is in the path and the slot choice is in
     * the body.
     */
    @POST("order-delivery/{orderId}/change-delivery-time-slot")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun changeDeliveryTimeSlot(@Path("orderId") orderId: String?, @Body params : HashMap<String, Any>): Call<ChangeDeliveryTimeSlotResponse>

    /**
     * Shares agreement-html with getMarketCheckoutAgreement but adds ignorePromo and promoId. The
     * Boolean and the Int paymentMethod are always sent, while a null promoId is left out.
     */
    @GET("agreement-html")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getIzmirCheckoutAgreement(@Query("orderId") orderId: String?, @Query("ignorePromo") ignorePromo: Boolean,
                                  @Query("promoId") promoId: String?, @Query("paymentMethod") paymentMethod: Int): Call<GetCheckoutAgreementResponseModel>

    /**
     * Sends only orderId and paymentMethod to the same endpoint, so any promo parameters are
     * absent.
     */
    @GET("agreement-html")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getMarketCheckoutAgreement(@Query("orderId") orderId: String?,
                                   @Query("paymentMethod") paymentMethod: Int): Call<GetCheckoutAgreementResponseModel>

    @GET("popular-keywords")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun searchInitialData(): Call<SearchInitialDataResponseModel>

    /**
     * Takes no parameters; the server decides whose referral code to return.
     */
    @GET("promos/referral-code")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getReferralCode(): Call<GetReferralPromoResponseModel>

    /**
     * The promo state is keyed by path, and the response uses GetPromoWidgetStateResponse from the
     * core domain package.
     */
    @GET("promos/state/{promoId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getStarPromoState(@Path("promoId") promoId: String?): Call<GetPromoWidgetStateResponse>

    /**
     * types is one string query; a null value drops it, and isPromoBadgeEnabled is always present.
     */
    @GET("promos/recommendations/order/{orderId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPromoRecommendedProducts(@Path("orderId") orderId: String?,
                                    @Query("types") types: String?,
                                    @Query("isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean): Call<GetPromoRecommendationsResponseModel>

    /**
     * Posts the suggestion body and reads only the generic BaseResponseModel.
     */
    @POST("products/suggest")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun suggestProduct(@Body params: HashMap<String, Any>): Call<BaseResponseModel>
}
