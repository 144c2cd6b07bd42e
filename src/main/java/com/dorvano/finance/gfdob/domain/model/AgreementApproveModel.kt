/*
 * Pairs approved documents with the deeplinks to open; both lists start empty.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri
import androidx.compose.runtime.Stable

@Stable
class AgreementApproveModel (
    val document: List<ApprovedDocument> = emptyList(),
    val deeplink: List<Uri> = emptyList(),
)
