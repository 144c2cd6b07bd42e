/*
 * Carries one preference row: a string id, a label, optional secondary text and an active flag.
 */
package com.dorvano.finance.gfcomponents.components.preference

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class PrefItemViewData(
    val id: String,
    val text: TextWrapper,
    val subText: TextWrapper?,
    val active: Boolean,
)
