/*
 * Holds an order's live support data, read from JSON through the Gson keys on each field and
 * passed between Android components as a Parcelable; the JSON keys "teta" and "etaView" map to
 * differently named properties.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel; orderId, restaurantPhone and
 * restaurantCallText are var, so they can change after parsing.
 */
@Parcelize
data class LiveSupport(
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("categories")
    val categories: ArrayList<LiveSupportCategoryBO>?,
    @SerializedName("orderDetailURL")
    val orderDetailURL: String?,
    @SerializedName("departmentType")
    val departmentType: String?,
    @SerializedName("timeline")
    val timeline: OrderTimelineBO?,
    @SerializedName("orderTimeDetail")
    val orderTimeDetail: OrderTimeDetailBO?,
    @SerializedName("foodOrderTimeDetail")
    val foodOrderTimeDetail: OrderTimeDetailFoodBO?,
    @SerializedName("orderId")
    var orderId: String?,
    @SerializedName("restaurantPhone")
    var restaurantPhone: String?,
    @SerializedName("restaurantCallText")
    var restaurantCallText: CallTextBO?,
    @SerializedName("teta")
    val tetaBO: TetaBO?,
    @SerializedName("etaView")
    val liveSupportEtaBO: LiveSupportEtaBO?
) : Parcelable {
    /**
     * Returns the field as it is, null when the JSON had no food time detail.
     */
    fun getFoodTimeDetail() = foodOrderTimeDetail
    /**
     * Returns orderTimeDetail unchanged and may be null.
     */
    fun getTimeDetail() = orderTimeDetail
}
