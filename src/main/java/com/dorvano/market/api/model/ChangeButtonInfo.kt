/*
 * Holds a button's enabled flag and label; both are nullable, so callers pick fallbacks when
 * absent.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class ChangeButtonInfo(
        @SerializedName("buttonEnabled")
        val buttonEnabled: Boolean? = null,
        @SerializedName("buttonText")
        val buttonText: String? = null
)
