/*
 * Compose-stable holder of card-check deeplink URIs; the list defaults to null.
 */
package com.dorvano.finance.gfcommon.common.domain.model

import android.net.Uri
import androidx.compose.runtime.Stable

@Stable
data class CardCheckModel(
    val deeplink: List<Uri>? = null,
)
