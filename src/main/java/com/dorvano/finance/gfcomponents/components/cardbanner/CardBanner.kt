/*
 * Pairs an optional index with an optional GenericInfoModelViewData; either field may be null.
 */
package com.dorvano.finance.gfcomponents.components.cardbanner

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

data class CardBanner(
    val index: Int?,
    val commArea: GenericInfoModelViewData?
)
