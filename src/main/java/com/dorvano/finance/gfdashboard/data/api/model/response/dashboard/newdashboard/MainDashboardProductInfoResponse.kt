/*
 * Holds one product info entry parsed from JSON by Moshi: an image, a title key, a value text and
 * an optional nested button. The properties are private, so each one is read only through its
 * getter, and every getter can return null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class MainDashboardProductInfoResponse(
    @Json(name = "image")
    private val image: String? = null,
    @Json(name = "titleKey")
    private val titleKey: String? = null,
    @Json(name = "value")
    private val value: String? = null,
    @Json(name = "buttonModel")
    private val buttonModel: ProductInfoItemButtonResponse?
) {

    fun getImageValue(): String? = image

    fun getTitleKeyValue(): String? = titleKey

    fun getValueText(): String? = value

    fun getButton(): ProductInfoItemButtonResponse? = buttonModel
}
