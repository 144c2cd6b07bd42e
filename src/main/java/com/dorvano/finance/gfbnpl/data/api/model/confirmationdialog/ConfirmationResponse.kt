/*
 * Wraps the dialog under the JSON key confirmResponse, which is null when the key is missing.
 */
package com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog

import com.squareup.moshi.Json

data class ConfirmationResponse(
    @Json(name = "confirmResponse")
    val confirmResponse : ConfirmationDialogResponse? = null
)
