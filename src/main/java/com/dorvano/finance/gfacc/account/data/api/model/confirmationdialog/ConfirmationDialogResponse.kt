package com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of a confirmation dialog.
 *
 * @param buttonText text of the taking action button of the screen.
 * @param haveReturnButton Is there a return button.
 * @param labels Labels shown in the dialog.
 * @param message Message of the informative screen
 * @param titleLabel Message (title) of the dialog confirmation
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * Every field is nullable with a null default, so the generated Moshi adapter accepts a payload
 * missing any key. Callers must handle null, and a null haveReturnButton is distinct from false.
 */
public data class ConfirmationDialogResponse(
    @Json(
        name = "buttonText",
    )
    public val buttonText: String? = null,
    @Json(
        name = "haveReturnButton",
    )
    public val haveReturnButton: Boolean? = null,
    @Json(
        name = "labels",
    )
    public val labels: List<LabelResponse>? = null,
    @Json(
        name = "message",
    )
    public val message: String? = null,
    @Json(
        name = "titleLabel",
    )
    public val titleLabel: String? = null,
)
