/*
 * Groups nullable result, explanation and NFC-done strings with deep links, which default to an
 * empty list.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

import android.net.Uri

data class SaveVideoBankingImageModel(
    val result: String? = null,
    val explanation: String? = null,
    val isNfcDone: String? = null,
    val deeplink: List<Uri> = emptyList()
)
