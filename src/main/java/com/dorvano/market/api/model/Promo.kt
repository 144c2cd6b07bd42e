/*
 * Promo display details parsed by Gson; every property is mutable and defaults to null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("animationUrl")
    var animationURL: String? = null,

    @SerializedName("infoTitleText")
    var title: String? = null,

    @SerializedName("infoDescriptionText")
    var description: String? = null,

    @SerializedName("buttonText")
    var buttonText: String? = null,

    @SerializedName("selected")
    var selectedPromo: SelectedPromo? = null
)
