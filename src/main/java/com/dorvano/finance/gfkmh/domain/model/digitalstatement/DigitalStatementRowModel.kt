/*
 * Holds the title, subtitle and toggle state of one row; a null toggleState is kept apart from
 * false.
 */
package com.dorvano.finance.gfkmh.domain.model.digitalstatement

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class DigitalStatementRowModel(
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val toggleState: Boolean? = null
)
