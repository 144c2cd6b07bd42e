/*
 * Connects the order screens to the remote order data source. Most methods forward a call and wrap
 * its reply with toResource. updateOrderNote, verifyOrderCancelled and getOrderDetails instead
 * turn the wrapped reply into a screen event through one shared decision path: a Success whose
 * result maps to a prompt model with code 0 is the good outcome, any other code gives PromptError
 * with that model, a missing result gives PromptError(null), a Failure gives Error with its code,
 * and Loading passes through. updateOrderNote and getOrderDetails also write to the tracked order
 * held by trackOrderLocalDataSource, and the merged order is read from and written to
 * memoryDataStore.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.datasource.TrackOrderLocalDataSource
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.market.api.RequestBody
import com.dorvano.market.api.model.AddNoteResponseModel
import com.dorvano.market.api.model.DeleteNoteResponseModel
import com.dorvano.market.api.model.DetailForMainMapFeeResponseModel
import com.dorvano.market.api.model.GetActiveOrdersResponse
import com.dorvano.market.api.model.GetActiveOrdersTrackingResponse
import com.dorvano.market.api.model.GetCheckoutETAResponseModel
import com.dorvano.market.api.model.GetLiveSupportResponseModel
import com.dorvano.market.api.model.GetNotesResponseModel
import com.dorvano.market.api.model.GetOrderDetailResponseModelNew
import com.dorvano.market.api.model.GetOrderTimelineResponseModel
import com.dorvano.market.api.model.OrdersResponse
import com.dorvano.market.api.model.PostNotificationResponseModel
import com.dorvano.market.api.model.SlottedDeliveryResponse
import com.dorvano.market.api.model.UpdateNoteResponseModel
import com.dorvano.market.data.remote.datasource.OrderRemoteDataSource
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.OrderDetailsEvent
import com.dorvano.market.domain.model.event.UpdateOrderNoteEvent
import com.dorvano.market.domain.model.event.VerifyOrderCancelledEvent

/**
 * Holds no state of its own: the tracked order lives in trackOrderLocalDataSource and the merged
 * order in memoryDataStore, so every instance built on the same stores sees the same values.
 */
class MarketOrderRepositoryImpl(
    private val remoteDataSource: OrderRemoteDataSource,
    private val memoryDataStore: MemoryDataStore,
    private val trackOrderLocalDataSource: TrackOrderLocalDataSource
) : MarketOrderRepository {
    override suspend fun addNote(query: HashMap<String, Any>?): Resource<BaseResponse<AddNoteResponseModel>> = remoteDataSource.addNote(query).toResource()

    override suspend fun updateOrderNote(
        orderId: String,
        orderNote: String?,
        doNotKnock: Boolean, shouldDropOffAtDoor: Boolean
    ): UpdateOrderNoteEvent {
        // The key names here are what the server reads. The note is put into the body even when it
        // is null, so a null note is sent as an explicit entry rather than left out.
        val body = RequestBody()
        body["note"] = orderNote
        body["doNotKnockDoor"] = doNotKnock
        body["dropOffAtDoor"] = shouldDropOffAtDoor
        // The when covers all three Resource states, so every reply yields exactly one
        // UpdateOrderNoteEvent.
        return remoteDataSource.updateOrderNote(orderId, body).toResource().let { response ->
            when (response) {
                is Resource.Success -> {
                    // If either result or its prompt model is null, the safe-call chain yields
                    // null and falls through to the elvis branch below.
                    response.data.result?.toNetworkPromptModel()?.run {
                        // Only code 0 counts as saved; any other code, for example 3, returns
                        // PromptError carrying the prompt model so the screen can show the
                        // server's message.
                        if (code == 0) {
                            // Keep the locally tracked order in sync with the saved note settings
                            trackOrderLocalDataSource.baseOrder?.clientNote = orderNote
                            trackOrderLocalDataSource.baseOrder?.doNotKnock = doNotKnock
                            trackOrderLocalDataSource.baseOrder?.dropOffAtDoor = shouldDropOffAtDoor
                            // The safe calls skip the writes when no order is tracked, yet
                            // HideOrderNoteView is still returned because the server accepted the
                            // change.
                            UpdateOrderNoteEvent.HideOrderNoteView
                        } else UpdateOrderNoteEvent.PromptError(this)
                    } ?: run {
                        // Reached when the reply has no result to map, so there is no prompt model
                        // to show.
                        UpdateOrderNoteEvent.PromptError(null)
                    }
                }
                is Resource.Failure -> {
                    // Only the error code is passed on; the rest of the failure is dropped.
                    UpdateOrderNoteEvent.Error(
                        errorCode = response.error.code
                    )
                }
                is Resource.Loading -> UpdateOrderNoteEvent.Loading
            }
        }
    }

    override suspend fun verifyOrderCancelled(
        orderId: String?,
        cancelledOrderComment: String?
    ): VerifyOrderCancelledEvent {
        // Either field may be null; both keys are still placed in the body.
        val body = RequestBody()
        body["cancelNote"] = cancelledOrderComment
        body["orderId"] = orderId
        return remoteDataSource.verifyOrderCancelled(body).toResource().let { response ->
            when (response) {
                is Resource.Success -> {
                    response.data.result?.toNetworkPromptModel()?.run {
                        if (code == 0) {
                            // Tracking ends only when the server confirms with code 0. Any other
                            // reply leaves the tracked order state untouched.
                            VerifyOrderCancelledEvent.EndTracking
                        } else {
                            VerifyOrderCancelledEvent.PromptError(this)
                        }
                    } ?: run {
                        VerifyOrderCancelledEvent.PromptError(null)
                    }
                }
                is Resource.Failure -> VerifyOrderCancelledEvent.Error(
                    errorCode = response.error.code
                )
                is Resource.Loading -> VerifyOrderCancelledEvent.Loading
            }
        }
    }

    override suspend fun getOrderDetails(orderId: String): OrderDetailsEvent {
        return remoteDataSource.getOrderDetails(
            orderId = orderId
        ).toResource().let { response ->
            when (response) {
                is Resource.Success -> {
                    // Kept as a local so the run block below can reach both the prompt result and
                    // the payload of the same reply.
                    val orderDetailValue = response.data
                    orderDetailValue.result?.toNetworkPromptModel()?.run {
                        if (code == 0) {
                            // The payload is cast to GetOrderDetailResponseModelNew. With Kotlin's
                            // "as", a payload of another type throws ClassCastException instead of
                            // producing an event.
                            val orderDetail = orderDetailValue.data as GetOrderDetailResponseModelNew
                            // A missing flag counts as enabled: null gives true, false gives
                            // false, true gives true.
                            trackOrderLocalDataSource.trackingEnabled = orderDetail.order.isDropOffAtDoorEnabled ?: true
                            // The fetched order replaces the tracked base order. updateOrderNote
                            // later edits the note fields on this object.
                            trackOrderLocalDataSource.updateBaseOrder(orderDetail.order)
                            // The prompt model is returned with the data, so a successful reply
                            // can still carry a message for the screen.
                            OrderDetailsEvent.Success(
                                orderDetailsResponse = orderDetail,
                                promptModel = this
                            )
                        } else {
                            OrderDetailsEvent.PromptError(this)
                        }
                    } ?: run {
                        OrderDetailsEvent.PromptError(null)
                    }
                }
                is Resource.Failure -> {
                    OrderDetailsEvent.Error(
                        errorCode = response.error.code
                    )
                }
                is Resource.Loading -> OrderDetailsEvent.Loading
            }
        }
    }

    /**
     * Like the other single-call methods, this one returns the wrapped reply unchanged and leaves
     * it to the caller to check the prompt code.
     */
    override suspend fun getNotes(): Resource<BaseResponse<GetNotesResponseModel>> = remoteDataSource.getNotes().toResource()

    override suspend fun deleteNote(noteId: String): Resource<BaseResponse<DeleteNoteResponseModel>> = remoteDataSource.deleteNote(noteId).toResource()

    override suspend fun updateNote(
        noteId: String,
        query: HashMap<String, Any>?
    ): Resource<BaseResponse<UpdateNoteResponseModel>> = remoteDataSource.updateNote(noteId, query).toResource()

    override suspend fun getOrderTimeline(
        orderId: String,
        query: HashMap<String, Any>
    ): Resource<BaseResponse<GetOrderTimelineResponseModel>> = remoteDataSource.getOrderTimeline(orderId, query).toResource()

    override suspend fun getLiveSupport(
        orderId: String,
        query: HashMap<String, Any>
    ): Resource<BaseResponse<GetLiveSupportResponseModel>> = remoteDataSource.getLiveSupport(orderId, query).toResource()

    /**
     * The order id and the query map are passed through as given; no tracked state is read or
     * written.
     */
    override suspend fun getActiveOrdersTracking(orderId: String, query: HashMap<String, Any>): Resource<BaseResponse<GetActiveOrdersTrackingResponse>> = remoteDataSource.getActiveOrdersTracking(orderId, query).toResource()

    override suspend fun getCheckoutETA(query: HashMap<String, Any>): Resource<BaseResponse<GetCheckoutETAResponseModel>> = remoteDataSource.getCheckoutETA(query).toResource()

    override suspend fun getActiveOrders(query: HashMap<String, Any>): Resource<BaseResponse<GetActiveOrdersResponse>> = remoteDataSource.getActiveOrders(query).toResource()

    /**
     * Both ids may be null and are forwarded as they are, in the same order.
     */
    override suspend fun getDetailForMainMapFee(
        addressId: String?,
        warehouseId: String?
    ): Resource<BaseResponse<DetailForMainMapFeeResponseModel>> =
        remoteDataSource.getDetailForMainMapFee(
            addressId,
            warehouseId
        ).toResource()

    override suspend fun getPostOrderNotification(
        addressId: String?,
        warehouseId: String?
    ): Resource<BaseResponse<PostNotificationResponseModel>> =
        remoteDataSource.getPostOrderNotification(
            addressId,
            warehouseId
        ).toResource()

    /**
     * Only warehouseId and source are required; addressId and countryCode may be null.
     */
    override suspend fun getSlottedDeliveryOptions(
        warehouseId: String,
        addressId: String?,
        source: String,
        countryCode: String?
    ): Resource<BaseResponse<SlottedDeliveryResponse>> =
        remoteDataSource.getSlottedDeliveryOptions(warehouseId, addressId, source, countryCode).toResource()

    /**
     * The page number is forwarded without bounds checks.
     */
    override suspend fun getPreviousOrders(page: Int): Resource<BaseResponse<OrdersResponse>> =
        remoteDataSource.getPreviousOrders(page).toResource()

    /**
     * Reads from memory only; no network call is made.
     */
    override fun getMergedOrder(): GetirMergeOrderBO? = memoryDataStore.mergeOrder

    override fun setMergedOrder(order: GetirMergeOrderBO?) {
        // Passing null stores null, so later reads through getMergedOrder get null.
        memoryDataStore.mergeOrder = order
    }
}
