/*
 * Wraps two API data stores behind one set of suspending order calls covering notes, active-order
 * tracking, checkout ETA, timelines, live support, notifications, delivery slots and cancellation
 * checks. Each method makes exactly one store call and returns that store's NetworkResponse
 * wrapping a BaseResponse, with no state, caching or required order between calls. Order details,
 * previous orders, slotted delivery options and cancellation verification go to the market store.
 * The other twelve calls go to the post-order store.
 */
package com.dorvano.market.data.remote.datasource

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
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

class OrderRemoteDataSource(
	private val marketAPIDataStore: MarketAPIDataStore,
	private val postOrderAPIDataStore: PostOrderAPIDataStore
) {

	/**
	 * The body may be null and is passed through as is, because this class adds no validation or
	 * default fields.
	 */
	suspend fun addNote(bodyParams: HashMap<String, Any>?): NetworkResponse<BaseResponse<AddNoteResponseModel>> =
		postOrderAPIDataStore.addNote(bodyParams)

	suspend fun deleteNote(noteId: String): NetworkResponse<BaseResponse<DeleteNoteResponseModel>> =
		postOrderAPIDataStore.deleteNote(noteId)

	/**
	 * Both the order id and the query map are forwarded untouched, so an empty query map is sent
	 * as it is.
	 */
	suspend fun getActiveOrdersTracking(
		orderId: String, query: HashMap<String, Any>
	): NetworkResponse<BaseResponse<GetActiveOrdersTrackingResponse>> =
		postOrderAPIDataStore.getActiveOrdersTracking(orderId, query)

	suspend fun getActiveOrders(query: HashMap<String, Any>): NetworkResponse<BaseResponse<GetActiveOrdersResponse>> =
		postOrderAPIDataStore.getActiveOrders(query)

	suspend fun getCheckoutETA(query: HashMap<String, Any>): NetworkResponse<BaseResponse<GetCheckoutETAResponseModel>> =
		postOrderAPIDataStore.getCheckoutETA(query)

	/**
	 * Null ids reach the store unchanged here, unlike StoreRemoteDataSource, which turns null or
	 * empty ids into empty strings before sending.
	 */
	suspend fun getDetailForMainMapFee(addressId: String?, warehouseId: String?): NetworkResponse<BaseResponse<DetailForMainMapFeeResponseModel>> =
		postOrderAPIDataStore.getDetailForMainMapFee(addressId, warehouseId)

	suspend fun getLiveSupport(
		orderId: String,
		query: HashMap<String, Any>
	): NetworkResponse<BaseResponse<GetLiveSupportResponseModel>> =
		postOrderAPIDataStore.getLiveSupport(orderId, query)

	suspend fun getOrderDetails(orderId: String): NetworkResponse<BaseResponse<GetOrderDetailResponseModelNew>> =
		marketAPIDataStore.getOrderDetails(orderId)

	suspend fun getNotes(): NetworkResponse<BaseResponse<GetNotesResponseModel>> =
		postOrderAPIDataStore.getNotes()

	suspend fun getOrderTimeline(
		orderId: String,
		query: HashMap<String, Any>
	): NetworkResponse<BaseResponse<GetOrderTimelineResponseModel>> =
		postOrderAPIDataStore.getOrderTimeline(orderId, query)

	suspend fun getPostOrderNotification(
		addressId: String?,
		warehouseId: String?
	): NetworkResponse<BaseResponse<PostNotificationResponseModel>> =
		postOrderAPIDataStore.getPostOrderNotification(addressId, warehouseId)

	/**
	 * pageNumber is forwarded without any range check, so paging bounds are left to the store.
	 */
	suspend fun getPreviousOrders(pageNumber: Int): NetworkResponse<BaseResponse<OrdersResponse>> =
		marketAPIDataStore.getPreviousOrders(pageNumber)

	/**
	 * Arguments keep the same order as the store call, and the nullable address id and country
	 * code pass through without defaults.
	 */
	suspend fun getSlottedDeliveryOptions(
		warehouseId: String,
		addressId: String?,
		source: String,
		countryCode: String?
	): NetworkResponse<BaseResponse<SlottedDeliveryResponse>> =
		marketAPIDataStore.getSlottedDeliveryOptions(warehouseId, addressId, source, countryCode)

	/**
	 * Unlike updateOrderNote, the query map here may be null, and it is forwarded as is.
	 */
	suspend fun updateNote(
		noteId: String,
		query: HashMap<String, Any>?
	): NetworkResponse<BaseResponse<UpdateNoteResponseModel>> =
		postOrderAPIDataStore.updateNote(noteId, query)

	suspend fun updateOrderNote(orderId: String, bodyParams: HashMap<String, Any>) : NetworkResponse<BaseResponse<BaseResponseModel>> =
		postOrderAPIDataStore.updateOrderNote(orderId, bodyParams)

	/**
	 * The body is copied into a new HashMap<String, Any?>, because Kotlin generics are invariant
	 * and a HashMap<String, Any> cannot be passed where the nullable-valued type is declared. The
	 * copy holds the same entries, and later changes to the caller's map do not reach it.
	 */
	suspend fun verifyOrderCancelled(bodyParams: HashMap<String, Any>): NetworkResponse<BaseResponse<BaseResponseModel>> =
		marketAPIDataStore.verifyOrderCancelled(HashMap<String, Any?>(bodyParams))
}
