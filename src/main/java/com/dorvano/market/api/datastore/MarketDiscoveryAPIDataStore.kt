/*
 * Defines the Retrofit endpoints for market browsing and basket work: warehouse lookup,
 * categories, recipes, recommendations, product detail, basket moves and diffs, and weight
 * options. Retrofit builds the implementation from these annotations, so each call's HTTP method,
 * relative path, headers and query are fixed here, and the caller only supplies argument values.
 * Every method sends the x-domain-type header from an Int argument. Every suspend method returns
 * its payload inside NetworkResponse around BaseResponse. getProductDetailWithId is the one
 * exception: it returns a Retrofit Call holding the bare model, which the caller must execute or
 * enqueue itself.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.RecommendationDTO
import com.dorvano.market.api.model.AddProductsRequestModel
import com.dorvano.market.api.model.AddProductsResponseModel
import com.dorvano.market.api.model.BasketDiffResponse
import com.dorvano.market.api.model.BasketDiffSummaryRequestModel
import com.dorvano.market.api.model.BasketDiffSummaryResponseModel
import com.dorvano.market.api.model.GetProductDetailResponseModel
import com.dorvano.market.api.model.RecipeDetailResponseModel
import com.dorvano.market.api.model.RecipeResponseModel
import com.dorvano.market.api.model.WeightOptionsResponse
import com.dorvano.market.api.model.home.CategoriesResponse
import com.dorvano.market.api.model.home.WarehouseAndAddressResponse
import com.dorvano.market.data.remote.datasource.basketdiff.MoveBasketRequestModel

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketDiscoveryAPIDataStore {

    /**
     * Retrofit leaves out any query parameter whose value is null. Calling with lat and lon both
     * null therefore sends a bare client/warehouse request that carries only the headers.
     */
    @GET("client/warehouse")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getWarehouse(
        @Header("x-domain-type") domainType: Int,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
    ): NetworkResponse<BaseResponse<WarehouseAndAddressResponse>>

    /**
     * This is a GET with no body, as are the other GET methods here, so the Content-Type header
     * goes out as a plain request header. Each of the four query values is dropped when null. For
     * example, countryCode and warehouseId set with lat and lon null yields only those two
     * parameters.
     */
    @GET("categories")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCategories(
        @Header("x-domain-type") domainType: Int,
        @Query("countryCode") countryCode: String?,
        @Query("warehouseId") warehouseId: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
    ): NetworkResponse<BaseResponse<CategoriesResponse>>

    /**
     * recipeId is URL-encoded into the path, so a slash inside it becomes %2F instead of starting
     * a new path segment.
     */
    @GET("recipes/{recipeId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getRecipeDetail(
        @Path("recipeId") recipeId: String,
        @Header("x-domain-type") domainType: Int,
        @Query("warehouseId") warehouseId: String?,
    ): NetworkResponse<BaseResponse<RecipeDetailResponseModel>>

    @GET("recipes")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getRecipes(
        @Header("x-domain-type") domainType: Int,
        @Query("warehouseId") warehouseId: String?,
    ): NetworkResponse<BaseResponse<RecipeResponseModel>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("recipes/{recipeId}/add-products")
    suspend fun recipeAddProducts(
        @Path("recipeId") recipeId: String,
        @Header("x-domain-type") domainType: Int,
        @Body params: AddProductsRequestModel,
    ): NetworkResponse<BaseResponse<AddProductsResponseModel>>

    /**
     * x-country-code is a nullable header, and Retrofit omits it entirely when countryCode is
     * null. This map body allows null values, unlike the one in getBasketDiff.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("recommendation")
    suspend fun getRecommendation(
        @Header("x-domain-type") domainType: Int,
        @Header("x-country-code") countryCode: String?,
        @Body params: HashMap<String, Any?>,
    ): NetworkResponse<BaseResponse<RecommendationDTO>>

    /**
     * Every parameter here is marked encoded, so values are inserted as given and must already be
     * URL-safe; a slash in productId stays a path separator. The list query repeats its name once
     * per element, so [a, b] gives productIdsForRecommendation=a&productIdsForRecommendation=b,
     * and an empty list adds nothing. Booleans are written as true or false. The defaults apply
     * only on the Kotlin side: Retrofit always receives all eight arguments, and a null
     * warehouseId is simply dropped.
     */
    @GET("products/{productId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getProductDetailWithId(
        @Header("x-domain-type") domainType: Int,
        @Path(
            value = "productId",
            encoded = true
        ) productId: String,
        @Query(
            "productIdsForRecommendation",
            encoded = true
        ) basketProductIds: ArrayList<String>,
        @Query(
            value = "isRecommendationRequired",
            encoded = true
        ) isRecommendationRequired: Boolean,
        @Query(
            value = "isPromoBadgeEnabled",
            encoded = true
        ) isPromoBadgeEnabled: Boolean,
        @Query(
            value = "isStarDealsEnabled",
            encoded = true
        ) isStarDealsEnabled: Boolean,
        @Query(
            value = "isTabbedDetail",
            encoded = true
        ) isTabbedDetail: Boolean = true,
        @Query(
            value = "warehouseId",
            encoded = true
        ) warehouseId: String? = null,
    ): Call<GetProductDetailResponseModel>

    /**
     * The result uses AddProductsResponseModel, the same type both add-products endpoints return.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("move-basket")
    suspend fun moveBasket(
        @Header("x-domain-type") domainType: Int,
        @Body params: MoveBasketRequestModel,
    ): NetworkResponse<BaseResponse<AddProductsResponseModel>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("recommendation/add-products")
    suspend fun recommendationAddProducts(
        @Header("x-domain-type") domainType: Int,
        @Body params: AddProductsRequestModel,
    ): NetworkResponse<BaseResponse<AddProductsResponseModel>>

    /**
     * The map is passed to the configured converter as is. Its keys and values make up the entire
     * request body, and nothing here checks them.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("basket-diff")
    suspend fun getBasketDiff(
        @Header("x-domain-type") domainType: Int,
        @Body params: HashMap<String, Any>,
    ): NetworkResponse<BaseResponse<BasketDiffResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("basket-diff/summary")
    suspend fun getBasketDiffSummary(
        @Header("x-domain-type") domainType: Int,
        @Body params: BasketDiffSummaryRequestModel,
    ): NetworkResponse<BaseResponse<BasketDiffSummaryResponseModel>>

    /**
     * All three lookup values are non-null, so every request carries productId in the path and
     * both addressId and warehouseId in the query.
     */
    @GET("product/{productId}/weight-options")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun weightOptions(
        @Header("x-domain-type") domainType: Int,
        @Path("productId") productId: String,
        @Query("addressId") addressId: String,
        @Query("warehouseId") warehouseId: String,
    ): NetworkResponse<BaseResponse<WeightOptionsResponse>>
}
