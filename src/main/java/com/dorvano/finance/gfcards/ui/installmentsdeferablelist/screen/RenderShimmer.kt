/*
 * Draws a GFShimmerView given exactly one shimmer type, CARDS_INSTALLMENTS, with no parameters or
 * state.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist.screen

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType

@Composable
fun renderShimmer() {
    GFShimmerView(listOf(ShimmerType.CARDS_INSTALLMENTS))
}
