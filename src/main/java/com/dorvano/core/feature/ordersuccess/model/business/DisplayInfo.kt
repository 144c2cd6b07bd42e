/*
 * Title with a list of option strings; options is null, not empty, when absent.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class DisplayInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("options")
    val options: List<String>? = null
)
