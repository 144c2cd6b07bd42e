/*
 * Holds a confirmation dialog body parsed by Moshi: title, message lines, label rows and a button
 * caption, each left null when its key is absent.
 */
package com.dorvano.finance.gfkmh.data.api.model.confirmationdialog

import com.squareup.moshi.Json

data class ConfirmationDialogResponse(
    @Json(name = "buttonText")
    val buttonText: String? = null,
    @Json(name = "labels")
    val labels: List<LabelResponse>? = null,
    @Json(name = "titleLabel")
    val titleLabel: String? = null,
    @Json(name = "messageList")
    val messageList: List<String>? = null,
)
