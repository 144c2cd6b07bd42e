/*
 * Describes one action attached to a version message. Every field is nullable, and deeplinks are
 * held as a list of URIs.
 */
package com.dorvano.finance.getirfinance.domain.model

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType

data class VersionAction(
    val actionId: String?,
    val actionType: MessageBoxActionType?,
    val text: String?,
    val deeplink: List<Uri>?,
    val url: String?
)
