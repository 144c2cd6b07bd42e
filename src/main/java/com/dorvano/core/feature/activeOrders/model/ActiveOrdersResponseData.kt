package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

/**
 * Gson payload holding the orders list and config. isBackgroundEnabled reads as false when the key
 * is absent.
 */
data class ActiveOrdersResponseData(

    @SerializedName("config")
    var config: Config?,

    @SerializedName("isBackgroundEnabled")
    val isBackgroundEnabled: Boolean = false,

    @SerializedName("orders")
	var orders: ArrayList<ActiveOrders>?
)
