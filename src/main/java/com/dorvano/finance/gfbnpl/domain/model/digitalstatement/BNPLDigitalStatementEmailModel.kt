/*
 * One email entry with nullable verified and selected flags, all defaulting to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.digitalstatement

import androidx.compose.runtime.Stable

@Stable
data class BNPLDigitalStatementEmailModel(
    val email: String? = null,
    val isVerified: Boolean? = null,
    val isSelected: Boolean? = null
)
