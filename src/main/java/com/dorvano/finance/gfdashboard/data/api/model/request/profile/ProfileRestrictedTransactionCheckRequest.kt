/*
 * Request body reporting, as a required flag, whether NFC is supported.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class ProfileRestrictedTransactionCheckRequest(
    @Json(name = "nfcSupported")
    val nfcSupported: Boolean,
)
