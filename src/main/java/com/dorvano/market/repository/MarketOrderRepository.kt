/*
 * Declares the order-side data contract for the market feature: suspending calls for previous and
 * active orders, tracking, timeline, live support, checkout ETA, map fee, slotted delivery and
 * saved notes, plus a non-suspending getter and setter for one merged-order value. Thirteen of the
 * suspending calls wrap their payload in Resource<BaseResponse<...>>, while order details,
 * cancellation verification and order-note updates return event types instead, so callers must
 * handle two result styles. Only the merged-order pair can be used outside a coroutine, and the
 * signatures impose no order between calls.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.market.api.model.AddNoteResponseModel
import com.dorvano.market.api.model.DeleteNoteResponseModel
import com.dorvano.market.api.model.DetailForMainMapFeeResponseModel
import com.dorvano.market.api.model.GetActiveOrdersResponse
import com.dorvano.market.api.model.GetActiveOrdersTrackingResponse
import com.dorvano.market.api.model.GetCheckoutETAResponseModel
import com.dorvano.market.api.model.GetLiveSupportResponseModel
import com.dorvano.market.api.model.GetNotesResponseModel
import com.dorvano.market.api.model.GetOrderTimelineResponseModel
import com.dorvano.market.api.model.OrdersResponse
import com.dorvano.market.api.model.PostNotificationResponseModel
import com.dorvano.market.api.model.SlottedDeliveryResponse
import com.dorvano.market.api.model.UpdateNoteResponseModel
import com.dorvano.market.domain.model.event.OrderDetailsEvent
import com.dorvano.market.domain.model.event.UpdateOrderNoteEvent
import com.dorvano.market.domain.model.event.VerifyOrderCancelledEvent

interface MarketOrderRepository {
    /**
     * No range is enforced on page at this level.
     */
    suspend fun getPreviousOrders(page: Int): Resource<BaseResponse<OrdersResponse>>
    /**
     * Nullable on both read and write, so callers must handle the absent case; what the getter
     * returns before any set is left to the implementation.
     */
    fun getMergedOrder(): GetirMergeOrderBO?
    fun setMergedOrder(order: GetirMergeOrderBO?)
    /**
     * Query parameters travel as a mutable HashMap<String, Any>, so any value type is accepted at
     * compile time; getActiveOrders, getOrderTimeline, getLiveSupport and getCheckoutETA take the
     * same shape.
     */
    suspend fun getActiveOrdersTracking(
        orderId: String,
        query: HashMap<String, Any>
    ): Resource<BaseResponse<GetActiveOrdersTrackingResponse>>
    suspend fun getActiveOrders(query: HashMap<String, Any>): Resource<BaseResponse<GetActiveOrdersResponse>>
    suspend fun getOrderDetails(orderId: String): OrderDetailsEvent
    /**
     * Both arguments are nullable, so the signature allows a call with no order id or no comment.
     */
    suspend fun verifyOrderCancelled(orderId: String?, cancelledOrderComment: String?): VerifyOrderCancelledEvent
    suspend fun getPostOrderNotification(addressId: String?, warehouseId: String?): Resource<BaseResponse<PostNotificationResponseModel>>
    suspend fun getOrderTimeline(orderId: String, query: HashMap<String, Any>): Resource<BaseResponse<GetOrderTimelineResponseModel>>
    suspend fun getLiveSupport(orderId: String, query: HashMap<String, Any>): Resource<BaseResponse<GetLiveSupportResponseModel>>
    suspend fun getCheckoutETA(query: HashMap<String, Any>): Resource<BaseResponse<GetCheckoutETAResponseModel>>
    suspend fun getDetailForMainMapFee(addressId: String?, warehouseId: String?): Resource<BaseResponse<DetailForMainMapFeeResponseModel>>
    /**
     * Only warehouseId and source are required; addressId and countryCode may be null.
     */
    suspend fun getSlottedDeliveryOptions(warehouseId: String, addressId: String?, source: String, countryCode: String?): Resource<BaseResponse<SlottedDeliveryResponse>>
    /**
     * The two flags are non-null Booleans next to a nullable note, so they must always be supplied
     * even when no note text is given.
     */
    suspend fun updateOrderNote(
        orderId: String,
        orderNote: String?,
        doNotKnock: Boolean,
        shouldDropOffAtDoor: Boolean
    ): UpdateOrderNoteEvent
    /**
     * For saved notes, updateNote and addNote accept a nullable query map, while deleteNote
     * identifies a note by its id alone.
     */
    suspend fun getNotes(): Resource<BaseResponse<GetNotesResponseModel>>
    suspend fun updateNote(noteId: String, query: HashMap<String, Any>?): Resource<BaseResponse<UpdateNoteResponseModel>>
    suspend fun addNote(query: HashMap<String, Any>?): Resource<BaseResponse<AddNoteResponseModel>>
    suspend fun deleteNote(noteId: String): Resource<BaseResponse<DeleteNoteResponseModel>>
}
