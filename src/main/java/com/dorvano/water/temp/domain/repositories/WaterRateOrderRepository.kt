/*
 * Declares order rating and tipping. A getter and setter hold the ratable order, and a separate
 * method reports whether rating is required. Suspend calls rate an order, skip its rating, fetch
 * rate detail, fetch courier tip detail and pay a tip, each returning a Resource. Listener methods
 * come from BaseRepository.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.getirwater.models.WaterInitOrder
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.RateWaterOrderRequest
import com.dorvano.water.core.data.model.request.WaterCheckoutTipRequest
import com.dorvano.water.core.data.model.response.rate.CourierTipDetailResponse
import com.dorvano.water.core.data.model.response.rate.RateDetailResponse
import com.dorvano.water.core.data.model.response.rate.RateWaterOrderResponse
import com.dorvano.water.core.data.model.response.rate.SkipRatingWaterOrderResponse
import com.dorvano.water.core.data.model.response.tip.WaterCheckoutTipResponse
import java.beans.PropertyChangeListener

interface WaterRateOrderRepository : BaseRepository {
    override fun addListener(listener: PropertyChangeListener?)
    override fun removeListener(listener: PropertyChangeListener?)
    fun getRatableOrder(): WaterInitOrder?
    fun setRatableOrder(ratableOrderBO: WaterInitOrder?)
    /**
     * Unlike the rating calls below, this takes no order id and does not suspend.
     */
    fun isRatingRequired(): Boolean

    suspend fun rateOrder(rateParams: RateWaterOrderRequest): Resource<RateWaterOrderResponse>

    suspend fun getCourierTipDetail(orderId: String): Resource<CourierTipDetailResponse>

    /**
     * The order id is passed separately from the tip request object.
     */
    suspend fun checkoutTipOrder(orderId: String, waterCheckoutTipRequest: WaterCheckoutTipRequest): Resource<WaterCheckoutTipResponse>
    suspend fun skipOrderRating(orderId: String): Resource<SkipRatingWaterOrderResponse>
    suspend fun rateDetail(orderId: String): Resource<RateDetailResponse>
}
