/*
 * Declares the contract for the water home screen's data. Suspending calls each return a
 * `Resource`-wrapped response for the dashboard, repeating the last order, the unrated count, and
 * fetching or logging a popup. Plain getter and setter pairs expose dashboard and
 * delivery-duration state that an implementation holds between calls. Basket lookups by product id
 * read that same held data.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.basket.WaterBasketData
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.data.model.response.home.WaterGetPopupResponseModel
import com.dorvano.water.core.data.model.response.home.WaterHomeDashboardResponseModel
import com.dorvano.water.core.data.model.response.home.WaterRepeatLastOrderResponse
import com.dorvano.water.core.data.model.response.home.WaterSendPopupResponseModel
import com.dorvano.water.core.data.model.response.home.WaterUnratedCountResponse
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardDTO
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import java.beans.PropertyChangeListener
import java.util.ArrayList

interface WaterHomeRepository : BaseRepository {
    /**
     * Both listener hooks restate `BaseRepository`'s signatures and accept a null listener.
     */
    override fun addListener(listener: PropertyChangeListener?)
    override fun removeListener(listener: PropertyChangeListener?)
    fun isHomeLoaded(): Boolean
    fun refreshDashboard()
    /**
     * `refreshHome` suspends, so it must be called from a coroutine, while `refreshDashboard`
     * returns immediately.
     */
    suspend fun refreshHome()
    fun updateBasketData(basketData: WaterBasketData)
    /**
     * Every argument is nullable, so a caller may request the dashboard with no location,
     * accuracy, address or track id.
     */
    suspend fun getHomeDashboard(
        latitude: Double?,
        longitude: Double?,
        accuracy: Float?,
        addressId: String?,
        dpTrackId: String?
    ): Resource<WaterHomeDashboardResponseModel>

    /**
     * The dashboard getters return null when nothing has been stored.
     */
    fun getDashboardBO(): WaterDashboardBO?
    fun setDashboardBO(waterDashboardBO: WaterDashboardBO)
    fun getDashboardDTO(): WaterDashboardDTO?
    fun updateDashboardResponse(currentResponse: WaterDashboardDTO?)
    /**
     * Returns a non-null, mutable `java.util.ArrayList` rather than a read-only `List`.
     */
    fun getDashboardItems(): ArrayList<WaterDashboardItemBO>
    fun clearDashboard()
    fun getEstimatedDeliveryDuration(): DeliveryDurationBO?
    fun setEstimatedDeliveryDuration(estimatedDeliveryDuration: DeliveryDurationBO?)
    fun getBasketItemForProduct(productId: String): WaterBasketItemBO?
    fun isProductInBasket(productId: String): Boolean
    suspend fun repeatLastOrder(waterRepeatLastOrderRequest: WaterRepeatLastOrderRequest): Resource<WaterRepeatLastOrderResponse>
    /**
     * Unlike the other remote calls, the wrapped response type is nullable, so a `Resource` may
     * carry no body.
     */
    suspend fun getUnratedCount(): Resource<WaterUnratedCountResponse?>
    suspend fun getPopup(latitude: Double?, longitude: Double?): Resource<WaterGetPopupResponseModel>
    suspend fun logPopup(popupLogReqModel: PopupLogReqModel): Resource<WaterSendPopupResponseModel>
}
