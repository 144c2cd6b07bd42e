/*
 * Describes one input component parsed from JSON, with an orderNo, a parameterName and a list of
 * selection ids. The text, dropdown and selection configs sit side by side and are all nullable,
 * so the caller checks which ones are present. Each property defaults to null when its key is
 * missing, and infoConfig holds a LocalizeResponse.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery.LocalizeResponse
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class TaxInitComponentResponse(
    @Json(name = "orderNo")
    val orderNo: Int? = null,
    @Json(name = "parameterName")
    val parameterName: String? = null,
    @Json(name = "selectionId")
    val selectionId: List<String>? = null,
    @Json(name = "textConfig")
    val textConfig: TaxTextComponentResponse? = null,
    @Json(name = "dropdownConfig")
    val dropdownConfig: TaxDropdownComponentResponse? = null,
    @Json(name = "selectionConfig")
    val selectionConfig: TaxSelectionComponentResponse? = null,
    @Json(name = "infoConfig")
    val infoConfig: LocalizeResponse? = null
)
