/*
 * Declares the Retrofit endpoints the market screens read from: home and banners, delivery slots,
 * search suggestions, promos and mix-and-match, favourites, categories, orders, recommendations,
 * stock checks, walkthroughs, card configs, the basket progress bar and basket abort. Most methods
 * return NetworkResponse<BaseResponse<T>>. getCategory, getProductConfig and getBasketProgressBar
 * instead return a plain retrofit Response with an unwrapped model, so their callers read success
 * and body differently. GET methods pass inputs as query or path values, and POST methods send a
 * HashMap serialized as a JSON object. No call here depends on another having run first.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponse
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.core.domain.model.dto.DiscoverByListDTO
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.core.domain.model.dto.RecommendationDTO
import com.dorvano.market.api.model.BasketProgressBarResponseModel
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponse
import com.dorvano.market.api.model.FavoriteProductsResponse
import com.dorvano.market.api.model.GetCategoryProductsResponseModel
import com.dorvano.market.api.model.GetOrderDetailResponseModelNew
import com.dorvano.market.api.model.GetSearchPredictionResponse
import com.dorvano.market.api.model.HomeItemsResponse
import com.dorvano.market.api.model.MixAndMatchDealPageResponseModel
import com.dorvano.market.api.model.MixAndMatchProgressBarResponseModel
import com.dorvano.market.api.model.MixAndMatchWidgetResponseModel
import com.dorvano.market.api.model.OrdersResponse
import com.dorvano.market.api.model.ProductConfigResponseModel
import com.dorvano.market.api.model.PromoProductListResponseModel
import com.dorvano.market.api.model.RecommendedProductsResponse
import com.dorvano.market.api.model.SlottedDeliveryResponse
import com.dorvano.market.api.model.WalkthroughResponseModel

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketAPIDataStore {

    /**
     * lat, lon, pageId and categoryId are nullable and dropped from the URL when null. addressId,
     * the star-deals flag and componentType are always sent.
     */
    @GET("banners/v2")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getBanners(
        @Query(value = "lat") latitude: Double?,
        @Query(value = "lon") longitude: Double?,
        @Query(value = "addressId") addressId: String,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean,
        @Query(value = "componentType") componentType: Int,
        @Query("pageId") pageId: Int?,
        @Query("categoryId") categoryId: String?,
    ): NetworkResponse<BaseResponse<GlobalMainDTO>>

    /**
     * Mini banners take their filters in a JSON body rather than the query string used by
     * getBanners, though both return GlobalMainDTO.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("banners/v2/mini")
    suspend fun getMiniBanners(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<GlobalMainDTO>>

    /**
     * Only source is required. For example, with only source "cart" set, the URL is
     * slotted-delivery-options?source=cart.
     */
    @GET("slotted-delivery-options")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getSlottedDeliveryOptions(
        @Query("warehouseId") warehouseId: String?,
        @Query("addressId") addressId: String?,
        @Query("source") source: String,
        @Query("countryCode") countryCode: String?
    ): NetworkResponse<BaseResponse<SlottedDeliveryResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("search/autocomplete/suggestion")
    suspend fun getAutoSuggestions(@Body params: HashMap<String, Any?>): NetworkResponse<BaseResponse<GetSearchPredictionResponse>>

    /**
     * Every parameter except lat and lon is non-null, so the home request always carries
     * addressId, dpTrackId, etaVersion and the three Boolean flags, for example isBannerV2=true.
     */
    @GET("main")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getMain(
        @Query(value = "lat") latitude: Double?,
        @Query(value = "lon") longitude: Double?,
        @Query(value = "addressId") addressId: String,
        @Query(value = "dpTrackId") dpTrackId: String,
        @Query(value = "isPersonalCategoryRequired") isPersonalCategoryRequired: Boolean,
        @Query(value = "etaVersion") etaVersion: Int,
        @Query(value = "isBannerV2") isBannerV2: Boolean,
        @Query(value = "isCategoriesDecoupled") isCategoriesDecoupled: Boolean
    ): NetworkResponse<BaseResponse<HomeItemsResponse>>

    /**
     * promoId is inserted into the path and URL-encoded by Retrofit, so a promoId of "a b" becomes
     * promos/a%20b/widget.
     */
    @GET("promos/{promoId}/widget")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getPromoWidget(
        @Path("promoId") promoId: String,
        @Query(value = "lat") lat: Double?,
        @Query(value = "lon") lon: Double?,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<MixAndMatchWidgetResponseModel>>

    /**
     * Takes the same promoId, coordinates and star-deals flag as getPromoWidget and
     * getPromoDealPage; only the path suffix and response model differ.
     */
    @GET("promos/{promoId}/progress-bar")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getMixAndMatchProgressBar(
        @Path("promoId") promoId: String,
        @Query(value = "lat") lat: Double?,
        @Query(value = "lon") lon: Double?,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<MixAndMatchProgressBarResponseModel>>


    @GET("promos/{promoId}/deal-page")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getPromoDealPage(
        @Path("promoId") promoId: String,
        @Query(value = "lat") lat: Double?,
        @Query(value = "lon") lon: Double?,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<MixAndMatchDealPageResponseModel>>

    /**
     * Favourites take only the two required Boolean flags and no page argument.
     */
    @GET("products/favorites")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getFavoriteProducts(
        @Query("isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean,
        @Query("isStarDealsEnabled") isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<FavoriteProductsResponse>>

    /**
     * Returns a raw Response with GetCategoryProductsResponseModel as its body, not the
     * NetworkResponse and BaseResponse wrappers used by most methods here. categoryId must be
     * non-null.
     */
    @GET("category-products")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCategory(
        @Query(value = "categoryId") categoryId: String,
        @Query(value = "isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean,
        @Query("isMixAndMatchEnabled") isMixAndMatchEnabled: Boolean
    ): retrofit2.Response<GetCategoryProductsResponseModel>

    /**
     * pageNumber is a required Int, so each request names one page of the order history.
     */
    @GET("order-history-with-details")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getPreviousOrders(@Query("pageNumber") pageNumber: Int): NetworkResponse<BaseResponse<OrdersResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("call-courier")
    fun logCourierCall(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<BaseResponseModel>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("verify-order-cancellation")
    suspend fun verifyOrderCancelled(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<BaseResponseModel>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("recommendation")
    suspend fun getRecommendation(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<RecommendationDTO>>

    /**
     * Uses multiple-product-stock-check, a different path from checkMultipleProductStock in
     * BasketAPIDataStore, though both decode CheckMultipleStockResponse.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("multiple-product-stock-check")
    suspend fun checkProductsAvailability(@Body params: HashMap<String, Any?>): NetworkResponse<BaseResponse<CheckMultipleStockResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("discover-by-list")
    suspend fun getDiscoverByList(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<DiscoverByListDTO>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("recommendations/order/checkout-walk")
    suspend fun getCheckoutWalkRecommendedProductsSets(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<CheckoutWalkProductRecommendationsResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("promos/promos-with-products")
    suspend fun getPromoProductsList(@Body params: java.util.HashMap<String, Any?>): NetworkResponse<BaseResponse<PromoProductListResponseModel>>

    @GET("products/recommendations")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getRecommendedProducts(
        @Query("isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean,
        @Query("isStarDealsEnabled") isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<RecommendedProductsResponse>>

    /**
     * encoded = true inserts orderId into the path as given, without Retrofit escaping it.
     * Characters such as / in the id are therefore kept literally and change the path.
     */
    @GET("order-detail/{orderId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getOrderDetails(@Path(value = "orderId", encoded = true) orderId: String?): NetworkResponse<BaseResponse<GetOrderDetailResponseModelNew>>

    /**
     * All three flags are required Booleans and are always sent as query values.
     */
    @GET("walkthroughs")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getWalkthrough(
        @Query(value = "isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean,
        @Query(value = "isPromoVerseEnabled") isPromoVerseEnabled: Boolean
    ): NetworkResponse<BaseResponse<WalkthroughResponseModel>>


    /**
     * Takes no parameters; the card configs come back as the raw body of a plain Response.
     */
    @GET("products/card-configs")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getProductConfig(): Response<ProductConfigResponseModel>

    /**
     * Separate from the POST calculateProgressBar endpoint in BasketAPIDataStore: this GET takes
     * messageType and a required addressId, yet returns the same BasketProgressBarResponseModel.
     */
    @GET("current-basket/progress-bar-values")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getBasketProgressBar(
        @Query("messageType") messageType: Int,
        @Query("addressId") addressId: String
    ): Response<BasketProgressBarResponseModel>

    /**
     * A null sort or null coordinates are left out of the URL, while starDealsWidgetType is always
     * sent.
     */
    @GET("promos/widget")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getStarPromoWidget(
        @Query(value = "lat") latitude: Double?,
        @Query(value = "lon") longitude: Double?,
        @Query(value = "sort") sort: Boolean?,
        @Query(value = "starDealsWidgetType") starDealsWidgetType : Int
    ): NetworkResponse<BaseResponse<StarPromoResponse>>


    /**
     * Reuses StarPromoResponse for the state of the one promo named in the path.
     */
    @GET("promos/state/{promoId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getPromosState(@Path("promoId") promoId: String): NetworkResponse<BaseResponse<StarPromoResponse>>

    /**
     * Aborts the basket through current-basket/abort with an empty POST. BasketAPIDataStore also
     * declares a clearCurrentBasket, which targets abortBasket and returns a plain Response.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-basket/abort")
    suspend fun clearCurrentBasket(): NetworkResponse<BaseResponse<UpdateBasketResponse>>

}
