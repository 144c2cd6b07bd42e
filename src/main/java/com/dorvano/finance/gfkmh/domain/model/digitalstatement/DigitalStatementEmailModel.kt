/*
 * Describes one email choice, with verified and selected flags left null when unknown.
 */
package com.dorvano.finance.gfkmh.domain.model.digitalstatement

import androidx.compose.runtime.Stable

@Stable
data class DigitalStatementEmailModel(
    val email: String? = null,
    val isVerified: Boolean? = null,
    val isSelected: Boolean? = null
)
