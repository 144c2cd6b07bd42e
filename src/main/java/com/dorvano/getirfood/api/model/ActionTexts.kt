/*
 * Gson model for optional apply and remove texts.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class ActionTexts(
    @SerializedName("apply")
    val apply: String?,
    @SerializedName("remove")
    val remove: String?
)
