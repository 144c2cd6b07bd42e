/*
 * Describes one delivery time option as Gson maps it from JSON, with the change button, time, fee,
 * info box and properties details in nested objects.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so JSON keys map one to one. Because every
 * parameter has a default, a key missing from the JSON leaves that property null.
 */
data class DeliveryTimeOptions(
    @SerializedName("changeButtonInfo")
    val changeButtonInfo: ChangeButtonInfo? = null,
    @SerializedName("deliveryTimeInfo")
    val deliveryTimeInfo: DeliveryTimeInfo? = null,
    @SerializedName("feeInfo")
    val feeInfo: FeeInfo? = null,
    @SerializedName("infoBox")
    val infoBox: InfoBox? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("properties")
    val properties: Properties? = null,
)
