/*
 * Bundles an optional icon, main and secondary texts, and an Int background color, each defaulting
 * to null.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class EarnSectionModel(
    val icon: ImageWrapper? = null,
    val text: TextWrapper? = null,
    val subText: TextWrapper? = null,
    val backgroundColor: Int? = null
)
