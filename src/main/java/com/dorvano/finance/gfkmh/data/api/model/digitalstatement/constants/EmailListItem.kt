/*
 * One email entry with verified and selected flags; either flag may be null, so callers must treat
 * null separately from false.
 */
package com.dorvano.finance.gfkmh.data.api.model.digitalstatement.constants

import com.squareup.moshi.Json

data class EmailListItem(
    @param:Json(name = "email")
    val email: String? = null,

    @param:Json(name = "isVerified")
    val isVerified: Boolean? = null,

    @param:Json(name = "isSelected")
    val isSelected: Boolean? = null
)
