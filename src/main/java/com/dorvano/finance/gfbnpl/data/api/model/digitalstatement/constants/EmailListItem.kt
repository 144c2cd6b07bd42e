/*
 * Moshi-mapped email entry with verified and selected flags, each field nullable and defaulting to
 * null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants

import com.squareup.moshi.Json

data class EmailListItem(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "isVerified")
    val isVerified: Boolean? = null,
    @Json(name = "isSelected")
    val isSelected: Boolean? = null
)
