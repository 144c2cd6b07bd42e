/*
 * Server reply to an NFC image upload, mapped by Moshi through the @Json names; every field is
 * nullable and defaults to null.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class NfcUploadImageResponse(
    @Json(name = "photoDocId")
    val photoDocId: String? = null,
    @Json(name = "result")
    val result: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)
