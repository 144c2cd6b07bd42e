/*
 * Apply-button data for an offer: id, optional label, ColorInt text and background colors, and
 * deep link Uris.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferitem

import android.net.Uri
import androidx.annotation.ColorInt

data class GFProductAccountItem(
    val id: Int,
    val btnStr: String? = null,
    @ColorInt
    val textColor: Int? = null,
    @ColorInt
    val backgroundColor: Int? = null,
    val deeplink : List<Uri>? =null
)
