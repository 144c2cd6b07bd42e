/*
 * Holds what a list item shows; ImageSize pairs each option with a plain Int size, and BIG (48) is
 * the default.
 */
package com.dorvano.finance.gfcomponents.components.listitem

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GFListItemViewData(
    val title: String,
    val description: String? = null,
    val image: ImageWrapper? = null,
    val imageSize: ImageSize = ImageSize.BIG,
    val hasRightIcon: Boolean = false,
    val hasNewBadge: Boolean = false,
) {

    enum class ImageSize(val size: Int) {
        SMALL(32),
        BIG(48);
    }
}
