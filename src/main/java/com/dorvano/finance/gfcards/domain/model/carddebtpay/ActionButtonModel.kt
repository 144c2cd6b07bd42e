/*
 * Describes a button with several Uri deeplinks, an icon URL, a type and text.
 */
package com.dorvano.finance.gfcards.domain.model.carddebtpay

import android.net.Uri

data class ActionButtonModel(
    val deeplinkUrl: List<Uri>?,
    val iconUrl: String?,
    val messageBoxActionType: String?,
    val text: String?
)
