/*
 * Serves local food data by splitting it across two stores. memoryDataStore holds the dashboard,
 * its DTO, recent items, delivery duration, food order, location, address and a page index.
 * keyValueDataStore keeps timestamps, the cached filter JSON, delivery selections and boolean
 * preferences under fixed string keys. Keys appear as literals in each method, so a getter and its
 * setter must spell them alike. Clearing is split the same way: clearMemoryCache covers dashboard
 * state, while clearTimestamps, clearPopupTimestamps and clearCachedFilterModel cover stored
 * values. Phone formatting and the app version name rely only on platform APIs.
 */
package com.dorvano.food.data.local.datasource

import android.content.Context
import android.content.pm.PackageInfo
import android.telephony.PhoneNumberUtils
import com.dorvano.GetirApplicationTemp
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirfood.domain.model.business.DashboardBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.dto.DashboardDTO
import com.zaltario.extensions.isPresent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FoodLocalDataSourceImpl @Inject constructor(
    private val memoryDataStore: GetirApplicationTemp,
    private val keyValueDataStore: KeyValueDataStore,
    @ApplicationContext val context: Context
) : FoodLocalDataSource {

    override fun getDeliveryType(): Int {
        return memoryDataStore.getPageIndex()
    }

    override fun getDeliveryDuration(): DeliveryDurationBO? {
        return memoryDataStore.nextDeliveryDuration
    }

    override fun setDeliveryDuration(currentETA: DeliveryDurationBO?) {
        memoryDataStore.setNextDeliveryDuration(currentETA)
    }

    /**
     * Falls back to a new empty list when no dashboard is stored, so callers never get null.
     */
    override fun getDashboardItems(): ArrayList<DashboardItemBO> {
        return memoryDataStore.getDashboard()?.items ?: arrayListOf()
    }

    override fun setDashboard(currentDashboard: DashboardBO) {
        memoryDataStore.setDashboard(currentDashboard)
    }

    /**
     * Appends to the list read from memoryDataStore and writes it back. There is no duplicate
     * check, so adding the same cuisines twice stores them twice.
     */
    override fun addCuisines(cuisines: ArrayList<DashboardItemBO>) {
        val currentList = memoryDataStore.recentDashboardItems
        currentList.addAll(cuisines)

        memoryDataStore.setRecentDashboardItems(currentList)
    }

    override fun setDashboardResponse(currentResponse: DashboardDTO?) {
        memoryDataStore.setDashboardDto(currentResponse)
    }

    override fun getDashboardResponse(): DashboardDTO? {
        return memoryDataStore.getDashboardDto()
    }

    override fun getUserLocation(): LatLon? {
        return memoryDataStore.getLocation()
    }

    /**
     * Reads 0L when the key is absent, which is also the state after clearTimestamps removes it.
     */
    override fun getStartTime(): Long {
        return keyValueDataStore.getLong("start_time", 0L)
    }

    override fun setStartTime(startTime: Long) {
        keyValueDataStore.putLong("start_time", startTime)
    }

    override fun clearTimestamps() {
        keyValueDataStore.remove("start_time")
        keyValueDataStore.remove("last_checked_time")
    }

    override fun getFoodOrder(): FoodOrderBO? {
        return memoryDataStore.getFoodOrder()
    }

    /**
     * A null argument leaves the page index unchanged. A non-null one overwrites the same index
     * that getDeliveryType returns.
     */
    override fun setPaymentMethod(paymentMethod: Int?) {
         paymentMethod?.let { memoryDataStore.setPageIndex(it) }
    }

    override fun setFoodOrder(foodOrder: FoodOrderBO?) {
        memoryDataStore.setFoodOrder(foodOrder)
    }

    /**
     * Builds a plus sign, the country code and a space, then appends the number as formatted by
     * PhoneNumberUtils for defaultCountryIso; for code 90 the result starts with "+90 ". Null
     * inputs are concatenated as the text null, and formatNumber returns null when it cannot
     * format the number.
     */
    override fun formatPhoneNumber(
        countryCode: String?,
        gsm: String?,
        defaultCountryIso: String
    ): String {
        var formattedPhoneNumber = ""
        formattedPhoneNumber += "+$countryCode "
        formattedPhoneNumber += PhoneNumberUtils.formatNumber(
            gsm,
            defaultCountryIso
        )
        return formattedPhoneNumber
    }

    /**
     * Any exception from the package lookup, or a null versionName, yields an empty string.
     */
    override fun getAppVersionName(): String {
        var versionName = ""
        val pInfo: PackageInfo?
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName ?: ""
        } catch (ignored: Exception) {
        }

        return versionName
    }

    /**
     * Resets only the dashboard, the recent items and the dashboard DTO. The food order, delivery
     * duration, location and address are not touched here.
     */
    override fun clearMemoryCache() {
        memoryDataStore.setDashboard(null)
        memoryDataStore.setRecentDashboardItems(arrayListOf())
        memoryDataStore.setDashboardDto(null)
    }

    /**
     * Stores an empty string rather than removing the key. This matches the empty default that
     * getCachedFilterModel returns, so callers see the same value whether the model was cleared or
     * never saved.
     */
    override fun clearCachedFilterModel() {
        keyValueDataStore.putString("cached_filter_model", "")
    }

    override fun getCachedFilterModel(): String? {
        return keyValueDataStore.getString("cached_filter_model", "")
    }

    override fun setCachedFilterModel(modelToJson: String) {
        keyValueDataStore.putString("cached_filter_model", modelToJson)
    }

    /**
     * Unlike setCachedFilterModel, writes only when isPresent() holds; otherwise the previously
     * cached model stays. cacheFilterModelIfValid behaves identically.
     */
    override fun saveFilterModelIfValid(modelToJson: String) {
        if (modelToJson.isPresent()) keyValueDataStore.putString(
            "cached_filter_model",
            modelToJson
        )
    }

    override fun cacheFilterModelIfValid(modelToJson: String) {
        if (modelToJson.isPresent()) keyValueDataStore.putString(
            "cached_filter_model",
            modelToJson
        )
    }

    override fun setPopupShownTimestamp(popupShownDate: Long) {
        keyValueDataStore.putLong("popup_shown_timestamp", popupShownDate)
    }

    override fun getPopupShownTimestamp(): Long {
        return keyValueDataStore.getLong("popup_shown_timestamp")
    }

    override fun setPopupImageLoadedTimestamp(imageLoadedDate: Long) {
        keyValueDataStore.putLong("popup_image_loaded_timestamp", imageLoadedDate)
    }

    override fun getPopupImageLoadedTimestamp(): Long? {
        return keyValueDataStore.getLongOrNull("popup_image_loaded_timestamp")
    }
    /**
     * Stamps the current wall-clock time in milliseconds. clearTimestamps removes this key, after
     * which getLastCheckedTime falls back to 0L.
     */
    override fun saveLastCheckedTime() {
        keyValueDataStore.putLong("last_checked_time", System.currentTimeMillis())
    }
    override fun getLastCheckedTime(): Long {
        return keyValueDataStore.getLong("last_checked_time", 0L)
    }

    override fun getDestinationAddress(): AddressBO? {

        return memoryDataStore.getAddress()
    }
    /**
     * Writes 0 instead of removing the keys, so both stay present for hasKey and read back as 0.
     */
    override fun clearPopupTimestamps() {
        keyValueDataStore.putLong("popup_shown_timestamp", 0)
        keyValueDataStore.putLong("popup_image_loaded_timestamp", 0)
    }

    override fun getClientDeliverySelectionValue(): Int {
        return keyValueDataStore.getIntValue("client_delivery_selection")
    }

    override fun setClientDeliverySelection(deliverySelection: Int) {
        keyValueDataStore.putInt("client_delivery_selection", deliverySelection)
    }

    /**
     * Checks whatever key is passed in, not a fixed one, against keyValueDataStore.
     */
    override fun hasKey(isClientPublic: String): Boolean {
        return keyValueDataStore.contains(isClientPublic)
    }

    override fun getClientOrderDeliveryType(): Int {
        return keyValueDataStore.getIntValue("client_order_delivery_type")
    }

    override fun setClientOrderDeliveryType(deliverySelection: Int) {
        keyValueDataStore.putInt("client_order_delivery_type", deliverySelection)
    }

    override fun putBooleanPreference(key: String, value: Boolean, onNewThread: Boolean) {
        keyValueDataStore.putBoolean(key, value)
    }
}
