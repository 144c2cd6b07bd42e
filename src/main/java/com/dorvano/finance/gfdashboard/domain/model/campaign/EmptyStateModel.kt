/*
 * Combines an image, a title and a subtitle, plus a nested EmptyStateActionModel, with every field
 * optional and null by default.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class EmptyStateModel(
    val imageUrl: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val subtitle: TextWrapper? = null,
    val action: EmptyStateActionModel? = null
)
