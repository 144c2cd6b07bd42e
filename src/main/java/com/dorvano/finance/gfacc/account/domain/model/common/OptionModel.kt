/*
 * Holds one selectable option: an optional code and display text, plus a required selection flag.
 */
package com.dorvano.finance.gfacc.account.domain.model.common

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class OptionModel(
    val code: String? = null,
    val value: TextWrapper? = null,
    val isSelected: Boolean
)
