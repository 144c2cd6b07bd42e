/*
 * Pairs a pre-login image with a flag saying whether its background is light.
 */
package com.dorvano.finance.gflogin.domain.model.prelogin

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class ImageModel(
    val image: ImageWrapper,
    val isLightBackground: Boolean,
)
