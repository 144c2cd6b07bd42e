/*
 * Server reply to the card-settings request, echoing applicationNo.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

/**
 * showAgreement is nullable, so a caller must handle null separately from false.
 */
data class VirtualCreditCardSetCardSettingsResponse(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "showAgreement") val showAgreement: Boolean?
)
