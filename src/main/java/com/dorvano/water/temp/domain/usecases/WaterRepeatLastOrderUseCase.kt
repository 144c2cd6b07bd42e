/*
 * Repeats a user's last water order as a flow of events and reports the outcome to analytics.
 * getExecutable emits Loading, asks the home repository to repeat the order, then passes the
 * resulting Resource to handleResponse. On success, handleResponse stores and refreshes the
 * basket; on failure, mapFailure turns the prompt code into a specific failure event. Both
 * tracking helpers read the active service from the configuration repository and send a parameter
 * map through the analytics helper, always including the caller's source string.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.analytics.constants.FailureReasons
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.basket.WaterBasketData
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.data.model.response.home.WaterRepeatLastOrderResponse
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderErrorType
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WaterRepeatLastOrderUseCase @Inject constructor(
    private val waterHomeRepository: WaterHomeRepository,
    private val waterBasketRepository: WaterBasketRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<WaterRepeatLastOrderUseCase.Param, WaterRepeatLastOrderEvent>(dispatcher) {

    override suspend fun getExecutable(
        param: Param,
    ): Flow<WaterRepeatLastOrderEvent> = flow {
        // Loading is emitted before the repository call, so collectors see it while the request is
        // in flight.
        emit(WaterRepeatLastOrderEvent.Loading)
        val resource = waterHomeRepository.repeatLastOrder(param.waterRepeatLastOrderRequest)
        // Only the order id and source are passed on, so handleResponse and mapFailure can be
        // called without a full Param.
        emit(handleResponse(resource, param.waterRepeatLastOrderRequest.orderId, param.source))
    }

    suspend fun handleResponse(
        resource: Resource<WaterRepeatLastOrderResponse>,
        orderId: String,
        source: String,
    ): WaterRepeatLastOrderEvent {
        return when (resource) {
            is Resource.Failure -> mapFailure(resource.exception, orderId, source)
            is Resource.Success -> {
                // The basket is optional. When it is null, neither repository is touched and no
                // basket-created event is sent, yet a Success event is still returned.
                val basket = resource.value?.data?.basketResponse
                if (basket != null) {
                    // The new basket data is written first, and refreshBasket runs after it, so
                    // the refresh follows the stored data.
                    waterHomeRepository.updateBasketData(basket)
                    waterBasketRepository.refreshBasket()
                    trackReorderBasketCreated(basket, source)
                }
                WaterRepeatLastOrderEvent.Success(resource.value!!)
            }
        }
    }

    fun mapFailure(
        exception: WaterException,
        orderId: String,
        source: String,
    ): WaterRepeatLastOrderEvent {
        // The prompt code may be null and is passed to fromInt as is. Any type other than the
        // three handled below falls to the generic Failure branch without an analytics event.
        return when (WaterRepeatLastOrderErrorType.fromInt(exception.prompt?.code)) {
            WaterRepeatLastOrderErrorType.RC_LAST_ORDER_ADDRESS_MUST_BE_SELECTED -> {
                // For the address case, ReorderClicked is sent without a vendor id, and
                // failedStatus keeps its default of true.
                trackReorderClicked(
                    FailureReasons.REASON_DIFFIRENT_ADDRESS.value,
                    source = source,
                )
                WaterRepeatLastOrderEvent.FailureAddressMustSelected(exception)
            }
            WaterRepeatLastOrderErrorType.RC_LAST_ORDER_PRODUCTS_PARTIALLY_STOCK_OUT -> {
                trackReorderClicked(
                    FailureReasons.REASON_PARTIALLY_STOCK_OUT.value,
                    source = source,
                )
                // The partially-stock-out event carries the order id alongside the exception.
                WaterRepeatLastOrderEvent.FailurePartiallyStockOut(exception, orderId)
            }
            WaterRepeatLastOrderErrorType.RC_ALL_LAST_ORDER_PRODUCTS_STOCK_OUT -> {
                // Only this branch reads responseData. The safe cast yields null for any other
                // type, and a missing vendor or brand id turns the result into a plain Failure
                // with no analytics event.
                val repeatResponse = exception.responseData as? WaterRepeatLastOrderResponse
                val vendorId = repeatResponse?.data?.vendorId
                val brandId = repeatResponse?.data?.brandId
                if (vendorId != null && brandId != null) {
                    trackReorderClicked(
                        FailureReasons.REASON_ALL_PRODUCT_STOCK_OUT.value,
                        vendorId,
                        true,
                        source,
                    )
                    WaterRepeatLastOrderEvent.FailureAllProductsStockOut(exception, vendorId, brandId)
                } else {
                    WaterRepeatLastOrderEvent.Failure(exception)
                }
            }
            else -> WaterRepeatLastOrderEvent.Failure(exception)
        }
    }

    fun trackReorderBasketCreated(
        generalBasketResponse: WaterBasketData,
        source: String,
    ) {
        // Five lists are built from the cart. Every field except the deposit status is added only
        // when non-null, so the lists can differ in length. For example, an item with a null price
        // adds to the id list but not to the price list.
        val productIdList = ArrayList<String>()
        val productQuantity = ArrayList<Int>()
        val productPrice = ArrayList<Double>()
        val productName = ArrayList<String>()
        val carboyDepositStatus = ArrayList<Int>()
        generalBasketResponse.cartItemList?.forEach {
            it.product?.productId?.let { productIdList.add(it) }
            it.quantity?.let { quantity -> productQuantity.add(quantity.toInt()) }
            it.product?.price?.let { price -> productPrice.add(price.toDouble()) }
            it.product?.productName?.let { name -> productName.add(name) }
            // 4 is reported when the product carries no deposit carboy badge type
            carboyDepositStatus.add(it.product?.depositCarboyBadge?.type ?: 4)
        }

        // Every list is always put in the map, even when the cart list is null and the lists stay
        // empty.
        val map: HashMap<BaseParams, Any?> = HashMap()
        map[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        map[CommonParams.ProductId] = productIdList
        map[CommonParams.ProductQuantity] = productQuantity
        map[CommonParams.ProductPrice] = productPrice
        map[CommonParams.ProductName] = productName
        map[WaterParams.CarboyDepositStatus] = carboyDepositStatus
        // The brand name and vendor id keys are present only when those values are non-null.
        generalBasketResponse.brandName?.let { map[CommonParams.BrandName] = it }
        generalBasketResponse.vendorId?.let { map[WaterParams.VendorId] = it }
        // FailedStatus is fixed to false on this success path, while trackReorderClicked defaults
        // it to true.
        map[WaterParams.FailedStatus] = false
        map[CommonParams.Source] = source
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderBasketCreated, map)
    }

    /**
     * Shared by the three failure branches of mapFailure. Only the all-stock-out branch supplies a
     * vendorId, so only that event carries the VendorId key.
     */
    fun trackReorderClicked(
        failedReason: String,
        vendorId: String? = null,
        failedStatus: Boolean = true,
        source: String,
    ) {
        val map: HashMap<BaseParams, Any?> = HashMap()
        map[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        vendorId?.let { map[WaterParams.VendorId] = it }
        map[WaterParams.FailedStatus] = failedStatus
        map[WaterParams.FailedReason] = failedReason
        map[CommonParams.Source] = source
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderClicked, map)
    }

    /**
     * Bundles the repeat request with the source tag that every analytics event from this use case
     * reports.
     */
    data class Param(
        val waterRepeatLastOrderRequest: WaterRepeatLastOrderRequest,
        val source: String,
    )
}
