/*
 * Pairs a product id with its ordered list of step items.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable

/**
 * Both fields default to null, so it can be built with no arguments.
 */
@Stable
data class DobProductStepItemsViewData(
    val productId: String? = null,
    val stepList: List<DobProductStepItem>? = null
)
