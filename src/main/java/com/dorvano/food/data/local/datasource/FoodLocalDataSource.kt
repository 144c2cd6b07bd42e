/*
 * Declares local storage for the food flow: in-memory session state such as dashboard, order,
 * address and delivery duration, and saved preference values such as timestamps, delivery choices
 * and the cached filter model. In FoodLocalDataSourceImpl, in-memory values go to the
 * application-wide store and vanish with the process. Saved values go to the key-value store and
 * last across launches. A few helpers for phone formatting and the app version sit here too.
 */
package com.dorvano.food.data.local.datasource

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.domain.model.business.DashboardBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.dto.DashboardDTO

interface FoodLocalDataSource {
    /**
     * In FoodLocalDataSourceImpl this reads the same stored index that setPaymentMethod writes.
     */
    fun getDeliveryType(): Int
    fun getDeliveryDuration(): DeliveryDurationBO?
    fun setDeliveryDuration(currentETA: DeliveryDurationBO?)

    /**
     * Never null: an empty list is returned when no dashboard is held.
     */
    fun getDashboardItems(): ArrayList<DashboardItemBO>
    fun setDashboard(currentDashboard: DashboardBO)
    /**
     * Appends to the held cuisine list rather than replacing it.
     */
    fun addCuisines(cuisines: ArrayList<DashboardItemBO>)
    fun setDashboardResponse(currentResponse: DashboardDTO?)
    fun getDashboardResponse(): DashboardDTO?

    fun getUserLocation(): LatLon?

    fun getStartTime(): Long
    fun setStartTime(startTime: Long)
    fun setClientDeliverySelection(deliverySelection: Int)

    /**
     * Clears the start time and last checked time, so their getters fall back to 0.
     */
    fun clearTimestamps()
    fun getFoodOrder(): FoodOrderBO?
    fun setPaymentMethod(paymentMethod: Int?)
    fun setFoodOrder(foodOrder: FoodOrderBO?)
    fun formatPhoneNumber(
        countryCode: String?,
        gsm: String?,
        defaultCountryIso: String
    ): String

    fun getAppVersionName(): String
    fun clearMemoryCache()
    fun clearCachedFilterModel()
    fun getCachedFilterModel(): String?
    fun setCachedFilterModel(modelToJson: String)
    /**
     * saveFilterModelIfValid and cacheFilterModelIfValid perform the same write in
     * FoodLocalDataSourceImpl.
     */
    fun saveFilterModelIfValid(modelToJson: String)
    fun cacheFilterModelIfValid(modelToJson: String)

    fun setPopupShownTimestamp(setPopupShownDate: Long)
    fun getPopupShownTimestamp(): Long

    fun setPopupImageLoadedTimestamp(imageLoadedDate: Long)
    /**
     * Nullable, unlike the popup-shown timestamp getter.
     */
    fun getPopupImageLoadedTimestamp(): Long?
    fun saveLastCheckedTime()
    fun getLastCheckedTime(): Long
    fun getDestinationAddress(): AddressBO?
    fun clearPopupTimestamps()
    fun getClientDeliverySelectionValue(): Int
    fun getClientOrderDeliveryType(): Int
    fun setClientOrderDeliveryType(deliverySelection: Int)
    /**
     * Checks whether the given key exists in saved preferences.
     */
    fun hasKey(isClientPublic: String): Boolean
    fun putBooleanPreference(key: String, value: Boolean, onNewThread: Boolean)
}
