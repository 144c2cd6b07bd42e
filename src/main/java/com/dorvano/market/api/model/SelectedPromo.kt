/*
 * A mutable promo holder whose fields are all nullable; thumbnailURL reads the JSON key
 * thumbnailUrl.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class SelectedPromo (
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("thumbnailUrl")
        var thumbnailURL: String? = null,
        @SerializedName("title")
        var title: String? = null
)
