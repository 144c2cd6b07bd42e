/*
 * Holds the content and styling for an info view: an optional title, plain or annotated text, an
 * image, colors, a close flag and an optional GFButtonModel. The private properties can only be
 * read through the read functions.
 */
package com.dorvano.finance.gfcomponents.components.infoview

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class GFInfoModel(
    val title: TextWrapper? = null,
    private val annotatedString: AnnotatedString? = null,
    private val text: TextWrapper?,
    val image: ImageWrapper?,
    val backgroundColor: Color = GFComposeColor.infoBackgroundColor,
    private val textColor: Color = GFComposeColor.infoTextColor,
    private val closeable: Boolean = false,
    val buttonModel: GFButtonModel? = null
) {
    fun readAnnotatedString() = annotatedString
    /**
     * Returns GFComposeColor.infoBackgroundColor unless the caller supplied another Color, and
     * textColor falls back the same way to infoTextColor.
     */
    fun readBackgroundColor() = backgroundColor
    fun readButtonModel() = buttonModel
    fun readCloseable() = closeable
    fun readImage() = image
    fun readText() = text
    fun readTextColor() = textColor
    fun readTitle() = title
}
