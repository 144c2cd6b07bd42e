/*
 * Groups a dialog's nullable icon URL, header and body text with two optional buttons, which
 * default to null when omitted.
 */
package com.dorvano.getirtaxi.domain.model

import com.dorvano.getirtaxi.data.model.DialogDetailsButton
import com.dorvano.getirtaxi.data.model.DialogPositiveButton

data class DialogContentDetail(
        val iconURL: String?,
        val header: String?,
        val content: String?,
        val detailsButton: DialogDetailsButton? = null,
        val positiveButton: DialogPositiveButton? = null
)
