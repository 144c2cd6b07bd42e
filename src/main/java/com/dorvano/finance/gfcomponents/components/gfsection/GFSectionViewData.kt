/*
 * Holds the title, plus an optional action title and image, that GFSection shows in its title row.
 */
package com.dorvano.finance.gfcomponents.components.gfsection

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

public data class GFSectionViewData(
    val title: TextWrapper?,
    val actionTitle: TextWrapper? = null,
    val actionImage: ImageWrapper? = null,
)
