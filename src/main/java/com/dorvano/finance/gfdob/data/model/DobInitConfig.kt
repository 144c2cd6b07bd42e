/*
 * Moshi model holding two nullable init flags, of which only shouldFillGetirInfo has a default.
 */
package com.dorvano.finance.gfdob.data.model

import com.squareup.moshi.Json

internal data class DobInitConfig(
    @Json(name = "shouldShowOnlyAccount") val shouldShowOnlyAccount: Boolean?,
    @Json(name = "shouldFillGetirInfo") val shouldFillGetirInfo: Boolean? = null,
)
