/*
 * Carries a product card's display values: the title, first info and both button texts are
 * required, while the extra info lines, images and product type default to null.
 */
package com.dorvano.finance.gfcomponents.components.gfproduct

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFProductViewData(
    val title: TextWrapper,
    val firstInfo: TextWrapper,
    val secondInfo: TextWrapper? = null,
    val thirdInfo: TextWrapper? = null,
    val image: ImageWrapper? = null,
    val firstButtonText: TextWrapper,
    val secondButtonText: TextWrapper,
    val backgroundImage: ImageWrapper? = null,
    val productType: String? = null
)
