/*
 * Holds a decoded JSON drawer object: an optional title plus its step entries, defaulting to null
 * when absent.
 */
package com.dorvano.finance.gfcards.data.api.model.address

import com.squareup.moshi.Json

data class CardAddAddressDrawerItemResponse(
    @param:Json(name = "title") val title: String?,
    @param:Json(name = "stepList") val stepList: List<CardAddAddressStepResponse>? = null
)
