/*
 * Moshi-mapped immutable pair of nullable fields: restricted password and restriction reason.
 */
package com.misalix.gfsdk.api.model

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

@Immutable
data class Restriction(
    @Json(name = "restrictedPassword")
    val restrictedPassword: String?,
    @Json(name = "restrictionReason")
    val restrictionReason: String?
)
