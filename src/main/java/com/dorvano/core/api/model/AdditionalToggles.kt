/*
 * Holds three nullable Boolean flags that Gson maps from JSON keys spelled like the properties;
 * none has a default value.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class AdditionalToggles(
    @SerializedName("isAndroidLiveActivityActiveGMarket")
    val isAndroidLiveActivityActiveGMarket: Boolean?,
    @SerializedName("isAndroidLiveActivityActiveGFood")
    val isAndroidLiveActivityActiveGFood: Boolean?,
    @SerializedName("isNewActiveOrdersEnabled")
    val isNewActiveOrdersEnabled: Boolean?,
)
