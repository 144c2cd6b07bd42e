/*
 * Holds an optional text, image and click callback, and every field defaults to null.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFInformationInputToolbarData(
    val text: TextWrapper? = null,
    val image: ImageWrapper? = null,
    val onClick: (() -> Unit)? = null,
)
