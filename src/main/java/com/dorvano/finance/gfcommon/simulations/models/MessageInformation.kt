/*
 * Holds one informational message with an optional image, title and body text, and a type that
 * marks its kind.
 */
package com.dorvano.finance.gfcommon.simulations.models

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class MessageInformation(
    val imageUrl: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val message: TextWrapper? = null,
    val type: MessageInformationType? = null
)
