/*
 * Holds one store's data, read from JSON through Gson's serialized field names and made Parcelable
 * so it can be passed between Android components. getLatLon turns its nullable coordinates into a
 * LatLon.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.LatLon
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetirMergeStoreBO(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("region") val region: Int?,
    @SerializedName("categories") val categories: ArrayList<MarketCategoryBO>?,
    @SerializedName("customCategories") val customCategories: ArrayList<MarketCategoryBO>?,
    @SerializedName("items") val items: ArrayList<MarketProductBO>?,
    @SerializedName("deliveryDuration") var deliveryDuration: DeliveryDurationBO?,
    @SerializedName("mappedProducts") val mappedProducts: HashMap<String, MarketProductBO>?,
) : Parcelable {

    /**
     * A missing coordinate becomes 0.0, so lat null with lon 29.0 gives LatLon(0.0, 29.0).
     */
    fun getLatLon(): LatLon = LatLon(lat ?: 0.0, lon ?: 0.0)
}
