/*
 * Declares the Retrofit endpoints for basket work: adding and removing products, stock checks,
 * clearing, bulk re-ordering, progress-bar calculation and several basket reads. Most POST
 * endpoints come in pairs on the same path, one a suspend function returning a Response and one
 * returning a Call the caller must enqueue or execute. Reads are GET requests taking query
 * parameters, while writes send a request object or a string-keyed map as the JSON body.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.response.BulkUpdateProductResponse
import com.dorvano.core.domain.model.basket.response.BulkUpdateProductResponseWithData
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponse
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponseWithData
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketResponse
import com.dorvano.core.domain.model.basket.response.DetailForMainMapBasketResponseModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponseWithData
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.market.api.model.BasketProgressBarResponseModel
import com.dorvano.market.api.model.TransformBasketResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each relative path resolves against the base URL of
 * the Retrofit instance that creates it.
 */
interface BasketAPIDataStore {

    /**
     * With a Response return type, non-2xx replies arrive as an unsuccessful Response instead of
     * an exception, so callers check isSuccessful before reading the BaseResponse body.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("addProduct")
    suspend fun increaseProductCount(@Body updateProductCountFromOrderBody: IncreaseProductRequest): Response<BaseResponse<UpdateBasketProductResponse>>

    /**
     * Same addProduct path as above, but the body is a free-form map, so the caller must supply
     * whatever keys the server expects.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("addProduct")
    fun increaseProductCountWithCallback(@Body params: HashMap<String, Any?>): Call<UpdateBasketProductResponseWithData?>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("removeProduct")
    suspend fun decreaseProductCount(@Body updateProductCountFromOrderBody: IncreaseProductRequest): Response<BaseResponse<UpdateBasketProductResponse>>

    /**
     * Mirrors the callback form of addProduct for removeProduct, with the same map body and
     * nullable response type.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("removeProduct")
    fun decreaseProductCountWithCallback(@Body params: HashMap<String, Any?>): Call<UpdateBasketProductResponseWithData?>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("checkMultipleProductStock")
    suspend fun checkMultipleProductStock(@Body params: HashMap<String, Any?>): Response<BaseResponse<CheckMultipleStockResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("checkMultipleProductStock")
    fun checkMultipleProductStockWithCallback(@Body params: HashMap<String, Any?>): Call<CheckMultipleStockResponseWithData>

    /**
     * Takes no body, so only the path identifies the action.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("abortBasket")
    suspend fun clearCurrentBasket(): Response<BaseResponse<UpdateBasketResponse>>

    /**
     * Unlike the other suspend methods, the body type is not wrapped in BaseResponse, so callers
     * read the progress-bar model directly.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("calculateProgressBar")
    suspend fun getBasketProgressBar(@Body params: HashMap<String, Any?>): Response<BasketProgressBarResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("calculateProgressBar")
    fun getBasketProgressBarWithCallback(@Body params: HashMap<String, Any?>): Call<BasketProgressBarResponseModel>

    /**
     * Both reOrderBasket methods post the same map, but the callback variant uses the WithData
     * type while the suspend one wraps BulkUpdateProductResponse in BaseResponse.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("reOrderBasket")
    fun addBulkProductsToBasketWithCallback(@Body params: HashMap<String, Any?>): Call<BulkUpdateProductResponseWithData>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("reOrderBasket")
    suspend fun addBulkProductsToBasket(@Body params: HashMap<String, Any?>): Response<BaseResponse<BulkUpdateProductResponse>>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so the three
     * nullable arguments are optional, while both non-null flags are sent every time, e.g. false
     * becomes isStarDealsEnabled=false.
     */
    @GET("currentBasket")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCurrentBasket(
        @Query(value = "isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean?,
        @Query(value = "addressId") addressId: String?,
        @Query(value = "warehouseId") warehouseId: String?,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean,
        @Query("isMixAndMatchEnabled") isMixAndMatchEnabled: Boolean
    ): Response<BaseResponse<CurrentBasketResponse>>

    /**
     * isSubstitutedEnabled is sent under the query name isStockCheckEnabled; every argument here
     * is nullable and dropped from the URL when null.
     */
    @GET("currentBasketDetail")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCurrentBasketDetail(
        @Query(value = "isPromoBadgeEnabled") isPromoBadgeEnabled: Boolean?,
        @Query(value = "isStarDealsEnabled") isStarDealsEnabled: Boolean?,
        @Query("isMixAndMatchEnabled") isMixAndMatchEnabled: Boolean?,
        @Query(value = "isStockCheckEnabled") isSubstitutedEnabled: Boolean?,
        @Query(value = "addressId") addressId: String?,
        @Query(value = "warehouseId") warehouseId: String?
    ): Response<BaseResponse<CurrentBasketDetailResponse>>

    @GET("basket-amounts/detail-for-main-map")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getDetailForMainMapBasket(
        @Query("addressId") addressId: String?,
        @Query("warehouseId") warehouseId: String?
    ): Response<BaseResponse<DetailForMainMapBasketResponseModel>>

    /**
     * Both flags are non-null, so both always appear in the query string.
     */
    @GET("checkout-v2/transform-basket")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getTransformBasket(
        @Query("isMixAndMatchEnabled") isMixAndMatchEnabled: Boolean,
        @Query("isStarDealsEnabled") isStarDealsEnabled: Boolean
    ): Response<BaseResponse<TransformBasketResponse>>

    /**
     * Either argument may be null, in which case that parameter is omitted.
     */
    @GET("checkout-walk/minimum-amount-check")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getMinAmountCheck(
        @Query("basketId") basketId: String?,
        @Query("featureVersion") featureVersion: String?
    ): Response<BaseResponse<GetMinAmountNotMetCheckResponse>>

}
