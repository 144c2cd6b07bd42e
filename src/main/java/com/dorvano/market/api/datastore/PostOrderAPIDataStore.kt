/*
 * Defines the Retrofit endpoints used after an order is placed and on the main screen: order
 * notes, active-order tracking, ETAs, the order timeline, notifications, fee details, live support
 * and delivery options. Most methods take a HashMap of query or body values, so the caller decides
 * which fields are sent; this interface adds only the path and the Content-Type header. Every
 * method is a suspend call returning NetworkResponse around BaseResponse, except getStoreETA,
 * which returns a plain Retrofit Call of its model.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.AddNoteResponseModel
import com.dorvano.market.api.model.DeleteNoteResponseModel
import com.dorvano.market.api.model.DetailForMainMapFeeResponseModel
import com.dorvano.market.api.model.GetActiveOrdersResponse
import com.dorvano.market.api.model.GetActiveOrdersTrackingResponse
import com.dorvano.market.api.model.GetCheckoutETAResponseModel
import com.dorvano.market.api.model.GetLiveSupportResponseModel
import com.dorvano.market.api.model.GetNotesResponseModel
import com.dorvano.market.api.model.GetOrderTimelineResponseModel
import com.dorvano.market.api.model.PostNotificationResponseModel
import com.dorvano.market.api.model.StoreETAResponseModel
import com.dorvano.market.api.model.UpdateNoteResponseModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PostOrderAPIDataStore {

    @GET("notes")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getNotes(): NetworkResponse<BaseResponse<GetNotesResponseModel>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("notes")
    suspend fun addNote(
        @Body params: HashMap<String, Any>?
    ): NetworkResponse<BaseResponse<AddNoteResponseModel>>

    /**
     * Changes a note with POST to notes/{noteId}, the same verb addNote uses on the collection
     * path. noteId is URL-encoded into the path.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("notes/{noteId}")
    suspend fun updateNote(
        @Path("noteId") noteId: String,
        @Body params: HashMap<String, Any>?
    ): NetworkResponse<BaseResponse<UpdateNoteResponseModel>>

    @DELETE("notes/{noteId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun deleteNote(
        @Path("noteId") noteId: String
    ): NetworkResponse<BaseResponse<DeleteNoteResponseModel>>

    /**
     * Each map entry becomes one query parameter, using the value's toString, so an empty map
     * sends the bare path. The map type keeps values non-null.
     */
    @GET("tracking/active-orders")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getActiveOrders(@QueryMap query: HashMap<String, Any>): NetworkResponse<BaseResponse<GetActiveOrdersResponse>>

    @GET("tracking/active-orders/{orderId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getActiveOrdersTracking(
        @Path("orderId") orderId: String,
        @QueryMap query: HashMap<String, Any>
    ): NetworkResponse<BaseResponse<GetActiveOrdersTrackingResponse>>

    /**
     * Returns a Call rather than a suspend result, so the caller must execute or enqueue it. The
     * caller receives StoreETAResponseModel without the BaseResponse wrapper.
     */
    @GET("eta/meta")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getStoreETA(@QueryMap query: HashMap<String, Any>): Call<StoreETAResponseModel>

    @GET("eta/ceta")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getCheckoutETA(@QueryMap query: HashMap<String, Any>): NetworkResponse<BaseResponse<GetCheckoutETAResponseModel>>

    @GET("orders/{orderId}/timeline")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getOrderTimeline(@Path("orderId") orderId: String, @QueryMap query: HashMap<String, Any>): NetworkResponse<BaseResponse<GetOrderTimelineResponseModel>>

    /**
     * Either id may be null, in which case Retrofit leaves that parameter out of the query.
     */
    @GET("post-order-notification-for-main")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getPostOrderNotification(
        @Query("addressId") addressId: String?,
        @Query("warehouseId") warehouseId: String?
    ): NetworkResponse<BaseResponse<PostNotificationResponseModel>>

    @GET("fee/detail-for-main-map")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getDetailForMainMapFee(
        @Query("addressId") addressId: String?,
        @Query("warehouseId") warehouseId: String?
    ): NetworkResponse<BaseResponse<DetailForMainMapFeeResponseModel>>

    @GET("tracking/active-orders/{orderId}/live-support")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getLiveSupport(
        @Path("orderId") orderId: String,
        @QueryMap query: HashMap<String, Any>
    ): NetworkResponse<BaseResponse<GetLiveSupportResponseModel>>

    /**
     * Posts the map to the order's delivery/{orderId}/options path. It reads back the shared
     * BaseResponseModel rather than a note-specific model.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("delivery/{orderId}/options")
    suspend fun updateOrderNote(
        @Path("orderId") orderId: String,
        @Body params: HashMap<String, Any>
    ): NetworkResponse<BaseResponse<BaseResponseModel>>
}
