/*
 * Describes a dropdown with a screen size, a label, a list of options and a search flag read from
 * the key isSearchEnable. Each option may hold another dropdown of this type, so dropdowns can
 * nest.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class TaxDropdownComponentResponse(
    @Json(name = "screenSize")
    val screenSize: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "values")
    val values: List<TaxDropdownItemComponentResponse>? = null,
    @Json(name = "isSearchEnable")
    val searchEnable: Boolean? = null
)
