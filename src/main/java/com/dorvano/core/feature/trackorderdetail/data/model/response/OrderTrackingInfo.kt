/*
 * Gson model that nests the address, button, delivery-time, progress-bar, status and store
 * objects, with status and store reused from the activeOrders model package.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.dorvano.core.feature.activeOrders.model.Status
import com.dorvano.core.feature.activeOrders.model.Store
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a response missing any of these keys still parses and leaves that
 * property null.
 */
data class OrderTrackingInfo(
    @SerializedName("address") val address: Address?,
    @SerializedName("button") val button: Button?,
    @SerializedName("estimatedDeliveryTime") val estimatedDeliveryTime: EstimatedDeliveryTime?,
    @SerializedName("progressBar") val progressBar: ProgressBarInfo?,
    @SerializedName("status") val status: Status?,
    @SerializedName("store") val store: Store?
)
