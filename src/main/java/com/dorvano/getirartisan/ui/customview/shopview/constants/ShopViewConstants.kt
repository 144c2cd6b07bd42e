/*
 * Declares an empty object with no members.
 */
package com.dorvano.getirartisan.ui.customview.shopview.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal object ShopViewConstants
