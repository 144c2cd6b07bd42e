/*
 * One dropdown option with an id, a name and a display name. Its subDropdownConfig holds a nested
 * dropdown, so the depth of nesting follows the JSON; null means no child dropdown.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class TaxDropdownItemComponentResponse(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "subDropdownConfig")
    val subDropdownConfig: TaxDropdownComponentResponse? = null
)
