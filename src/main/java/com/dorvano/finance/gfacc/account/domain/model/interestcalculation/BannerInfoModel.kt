/*
 * Groups an optional header with an optional list of BannerInfoItemModel entries, both null by
 * default.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class BannerInfoModel(
    val header: TextWrapper? = null,
    val bannerInfoList: List<BannerInfoItemModel>? = null
)
