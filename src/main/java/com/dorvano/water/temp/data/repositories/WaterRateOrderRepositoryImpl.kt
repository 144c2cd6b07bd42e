/*
 * Sends order-rating, skip-rating and courier-tip requests to the remote water API, and keeps one
 * ratable order in a local store. Each suspend method makes a single apiDataStore call inside
 * handleWaterAPICall and returns the Resource it produces. The plain methods read and write the
 * order held by ratableOrderDataStore. isRatingRequired reads the same stored value that
 * setRatableOrder writes, so its answer follows the most recent store update.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.getirwater.models.WaterInitOrder
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.request.RateWaterOrderRequest
import com.dorvano.water.core.data.model.request.WaterCheckoutTipRequest
import com.dorvano.water.core.data.model.response.rate.CourierTipDetailResponse
import com.dorvano.water.core.data.model.response.rate.RateDetailResponse
import com.dorvano.water.core.data.model.response.rate.RateWaterOrderResponse
import com.dorvano.water.core.data.model.response.rate.SkipRatingWaterOrderResponse
import com.dorvano.water.core.data.model.response.tip.WaterCheckoutTipResponse
import com.dorvano.water.temp.data.local.datastore.WaterRatableOrderDataStore
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject

/**
 * The API store serves every network call and the ratable store serves only the local order
 * methods, so the two paths share no state here.
 */
class WaterRateOrderRepositoryImpl @Inject constructor(
    private val apiDataStore: GetirWaterAPIDataStore,
    private val ratableOrderDataStore: WaterRatableOrderDataStore
) : BaseRepositoryImpl(), WaterRateOrderRepository {
    override suspend fun rateOrder(request: RateWaterOrderRequest): Resource<RateWaterOrderResponse> =
        handleWaterAPICall { apiDataStore.rateOrder(request) }

    /**
     * The order id is passed to the API store separately from the tip request body.
     */
    override suspend fun checkoutTipOrder(
        orderId: String,
        request: WaterCheckoutTipRequest
    ): Resource<WaterCheckoutTipResponse> =
        handleWaterAPICall { apiDataStore.checkoutTipOrder(orderId, request) }

    override suspend fun getCourierTipDetail(orderId: String): Resource<CourierTipDetailResponse> =
        handleWaterAPICall { apiDataStore.getCourierTipDetail(orderId) }

    override suspend fun rateDetail(orderId: String): Resource<RateDetailResponse> =
        handleWaterAPICall { apiDataStore.rateDetail(orderId) }

    override suspend fun skipOrderRating(orderId: String): Resource<SkipRatingWaterOrderResponse> =
        handleWaterAPICall { apiDataStore.skipOrderRating(orderId) }

    /**
     * Returns the stored order without a network call, and the result may be null.
     */
    override fun getRatableOrder(): WaterInitOrder? {
        return ratableOrderDataStore.getInitOrder()
    }

    /**
     * Null is accepted and forwarded unchanged to the store.
     */
    override fun setRatableOrder(ratableOrderBO: WaterInitOrder?) {
        ratableOrderDataStore.setInitOrder(ratableOrderBO)
    }

    override fun isRatingRequired(): Boolean {
        // A missing order counts as not ratable: a null stored order or a null isRateable both
        // give false.
        return ratableOrderDataStore.getInitOrder()?.isRateable ?: false
    }
}
