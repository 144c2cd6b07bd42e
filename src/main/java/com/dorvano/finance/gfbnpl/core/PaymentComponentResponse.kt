/*
 * Holds a Moshi-mapped payment component payload: display texts, an image and link string, a
 * disabled colour string and a nested amount model, all of them nullable.
 */
package com.dorvano.finance.gfbnpl.core

import com.squareup.moshi.Json

data class PaymentComponentResponse(
    @Json(name = "title") val title:String?,
    @Json(name = "titleImage") val titleImage:String?,
    @Json(name = "subTitle") val subTitle:String?,
    @Json(name = "subTitle2") val subTitle2:String?,
    @Json(name = "cdnLink") val cdnLink:String?,
    @Json(name = "disabledColor") val disabledColor:String?,
    @Json(name = "amountUiModel") val amountUiModel:BNPLAmountUiModelResponse?,
)
