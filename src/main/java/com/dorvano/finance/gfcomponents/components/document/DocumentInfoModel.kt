/*
 * Holds the title, optional message and optional progress fraction that DocumentInfoView draws.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class DocumentInfoModel(
    val title: TextWrapper,
    val message: TextWrapper? = null,
    val textPercent: Float? = null
)
