/*
 * Gson model for an order's address, where both title and description may be missing.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class Address(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null

)
