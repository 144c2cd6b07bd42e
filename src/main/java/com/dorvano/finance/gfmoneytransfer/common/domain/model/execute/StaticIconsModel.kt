/*
 * Holds an optional icon, text and click callback for one static item, and every field defaults to
 * null.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.execute

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class StaticIconsModel(
    val icon: ImageWrapper? = null,
    val text: TextWrapper? = null,
    val click: (() -> Unit)? = null,
)
