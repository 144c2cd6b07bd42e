/*
 * Carries an optional list of shimmer types, null unless one is supplied.
 */
package com.dorvano.finance.gfcomponents.components.shimmer

import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType

data class GFShimmerViewData(
    val list: List<ShimmerType>? = null
)
