/*
 * Button model with a label, an icon link, a category string and an optional Deeplink target.
 * Every field is nullable and exposed only through a getter.
 */
package com.dorvano.finance.gfkmh.data.api.model.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator to build this class's adapter instead of relying on reflection.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class ButtonResponse(

    @Json(name = "deeplink")
    private val deeplink: Deeplink? = null,

    @Json(name = "iconLink")
    private val iconLink: String? = null,

    @Json(name = "label")
    private val label: String? = null,

    @Json(name = "buttonCategory")
    private val buttonCategory: String? = null

) {
    /**
     * Category is a plain string; this class does not limit its values.
     */
    fun getButtonCategoryValue() : String? = buttonCategory
    fun getDeeplinkValue(): Deeplink? = deeplink
    fun getIconLinkValue(): String? = iconLink
    fun getLabelValue(): String? = label
}
