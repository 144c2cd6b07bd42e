/*
 * Moshi model for a confirmation dialog payload. Every field is nullable and defaults to null, so
 * an absent JSON key decodes to null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog

import com.dorvano.finance.gfbnpl.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json

/**
 * Carries a title, summary label rows, plain message lines and navigation buttons, so callers must
 * null-check each list before use.
 */
data class ConfirmationDialogResponse (
    @Json(name = "buttonText")
    val buttonText : String? = null,
    @Json(name = "labels")
    val labels : List<LabelResponse>? = null,
    @Json(name = "titleLabel")
    val titleLabel : String? = null,
    @Json(name="messageList")
    val messageList: List<String>? = null,
    @Json(name="navigationButtonList")
    val navigationButtonList : List<ButtonResponse>? = null
)
