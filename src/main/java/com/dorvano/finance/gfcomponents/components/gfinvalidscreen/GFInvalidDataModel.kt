/*
 * Holds an image flag that defaults to shown, plus optional title, subtitle and styled subtitle
 * values.
 */
package com.dorvano.finance.gfcomponents.components.gfinvalidscreen

import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFInvalidDataModel(
    val showImage: Boolean = true,
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val annotatedSubTitle: AnnotatedString? = null
)
