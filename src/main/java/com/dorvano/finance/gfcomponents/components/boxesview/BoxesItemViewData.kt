/*
 * Holds one tile's optional id, tag, text, image and deeplinks; every field defaults to null, so
 * callers set only what they need.
 */
package com.dorvano.finance.gfcomponents.components.boxesview

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class BoxesItemViewData(
    val id: Int? = null,
    val tag: String? = null,
    val text: TextWrapper? = null,
    val image: ImageWrapper? = null,
    val deeplink: List<Uri>? = null
)
