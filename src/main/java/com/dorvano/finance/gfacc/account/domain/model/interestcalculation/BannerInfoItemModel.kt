/*
 * Immutable Compose model for one entry of a banner's info list, pairing optional text with an
 * optional image, both null by default.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class BannerInfoItemModel(
    val infoText: TextWrapper? = null,
    val image: ImageWrapper? = null
)
