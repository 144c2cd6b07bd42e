/*
 * Bundles a card banner's content: an image with optional alignment, size and padding, a title and
 * description with colors given as strings, an action button and a background color.
 */
package com.dorvano.finance.gfcomponents.components.cardbanner

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GFCardViewBannerViewData constructor(
    val image: ImageWrapper?,
    val imageAlignment: Alignment.Vertical? = null,
    val imageSize: Dp? = null,
    val imagePadding: Dp? = null,
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val actionButton: GFCardViewBannerActionButton?,
    val backgroundColor: String?
)
