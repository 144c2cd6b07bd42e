/*
 * Serves the water home screen by combining two in-memory stores with a remote API store.
 * Dashboard state lives in the home memory store in two forms, a DTO and a business object,
 * alongside a cached delivery duration. Basket questions are answered by the basket memory store.
 * Each suspend method wraps its API call in handleWaterAPICall, so callers get a Resource rather
 * than a raw response. The other methods only read or write the memory stores, so what they return
 * depends on what earlier setters stored.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.basket.WaterBasketData
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.data.model.response.home.WaterGetPopupResponseModel
import com.dorvano.water.core.data.model.response.home.WaterHomeDashboardResponseModel
import com.dorvano.water.core.data.model.response.home.WaterRepeatLastOrderResponse
import com.dorvano.water.core.data.model.response.home.WaterSendPopupResponseModel
import com.dorvano.water.core.data.model.response.home.WaterUnratedCountResponse
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore
import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardDTO
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import javax.inject.Inject

/**
 * Holds no state of its own: every call goes to one of the three injected stores, so instances
 * built over the same store objects see the same dashboard and basket.
 */
class WaterHomeRepositoryImpl @Inject constructor(
    private val waterHomeMemoryDataStore: WaterHomeMemoryDataStore,
    private val waterBasketMemoryDataStore: WaterBasketMemoryDataStore,
    private val apiDataStore: GetirWaterAPIDataStore
): BaseRepositoryImpl(), WaterHomeRepository{
    /**
     * The answer comes only from the basket memory store's isEmpty; no dashboard state is
     * consulted.
     */
    override fun isHomeLoaded(): Boolean =
        waterBasketMemoryDataStore.isEmpty()

    /**
     * Only the DTO is nulled here; the business object set through setDashboardBO stays until
     * clearDashboard runs.
     */
    override fun refreshDashboard() =
        waterHomeMemoryDataStore.setDashboardDto(null)

    override fun updateDashboardResponse(currentResponse: WaterDashboardDTO?) =
        waterHomeMemoryDataStore.setDashboardDto(currentResponse)

    override fun getDashboardBO(): WaterDashboardBO? =
        waterHomeMemoryDataStore.getDashboard()

    override fun updateBasketData(basketData: WaterBasketData) =
        waterBasketMemoryDataStore.loadBasket(basketData)

    override fun getDashboardDTO(): WaterDashboardDTO? =
        waterHomeMemoryDataStore.getDashboardDto()

    /**
     * This is the counterpart of refreshDashboard: it nulls the business object but leaves the
     * stored DTO in place.
     */
    override fun clearDashboard() =
        waterHomeMemoryDataStore.setDashboard(null)

    override fun isProductInBasket(productId: String): Boolean =
        waterBasketMemoryDataStore.containsProductId(productId)

    override fun getEstimatedDeliveryDuration(): DeliveryDurationBO? {
        return waterHomeMemoryDataStore.getDeliveryDuration()
    }

    override suspend fun getPopup(latitude: Double?, longitude: Double?): Resource<WaterGetPopupResponseModel> =
        handleWaterAPICall { apiDataStore.getPopup(latitude, longitude) }

    override suspend fun getUnratedCount(): Resource<WaterUnratedCountResponse?> =
        handleWaterAPICall { apiDataStore.getUnratedCount() }

    /**
     * When getDashboardBO yields null, or its items are null, a fresh empty list comes back, so
     * callers never receive null here.
     */
    override fun getDashboardItems(): ArrayList<WaterDashboardItemBO> =
        getDashboardBO()?.items ?: arrayListOf()

    override fun setEstimatedDeliveryDuration(estimatedDeliveryDuration: DeliveryDurationBO?) =
        waterHomeMemoryDataStore.setDeliveryDuration(estimatedDeliveryDuration)

    override suspend fun getHomeDashboard(
        latitude: Double?,
        longitude: Double?,
        accuracy: Float?,
        city: String?,
        district: String?
    ): Resource<WaterHomeDashboardResponseModel> =
        handleWaterAPICall {
            // Location and place arguments go to the API unchanged, nulls included, so no
            // defaulting happens at this layer.
            apiDataStore.getWaterHomePage(latitude, longitude, accuracy, city, district)
        }

    override suspend fun logPopup(popupLogReqModel: PopupLogReqModel): Resource<WaterSendPopupResponseModel> {
        // The shown and image-load times are sent under the keys "shownDate" and "imageLoadDate".
        // With no user location, "lat" and "lon" stay in the map with null values rather than
        // being left out.
        val params = hashMapOf<String, Any?>(
            "popupId" to popupLogReqModel.popupId,
            "shownDate" to popupLogReqModel.shownTime,
            "imageLoadDate" to popupLogReqModel.imageLoadTime,
            "actionType" to popupLogReqModel.actionType,
            "lat" to popupLogReqModel.userLocation?.latitude,
            "lon" to popupLogReqModel.userLocation?.longitude
        )
        return handleWaterAPICall { apiDataStore.sendPopupLog(params) }
    }

    override fun setDashboardBO(waterDashboardBO: WaterDashboardBO) =
        waterHomeMemoryDataStore.setDashboard(waterDashboardBO)

    override fun getBasketItemForProduct(productId: String): WaterBasketItemBO? =
        waterBasketMemoryDataStore.getItem(productId)

    override suspend fun repeatLastOrder(repeatLastOrderRequest: WaterRepeatLastOrderRequest): Resource<WaterRepeatLastOrderResponse> =
        handleWaterAPICall { apiDataStore.repeatLastOrder(repeatLastOrderRequest) }

    /**
     * reset runs before emitEvent(true), so anything reacting to the event reads the basket after
     * it has been reset.
     */
    override suspend fun refreshHome() = waterBasketMemoryDataStore.run {
        reset()
        emitEvent(true)
    }
}
