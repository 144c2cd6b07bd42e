/*
 * Holds a nullable photo document id and result, plus deep links that default to an empty list.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

import android.net.Uri

data class UploadImageModel(
    val photoDocId: String? = null,
    val result: String? = null,
    val deeplink: List<Uri> = emptyList()
)
