/*
 * Draws the shimmer placeholder for the account dashboard while it loads. An optional top block
 * shows two centered shimmer rows, padded from the top, when showTopShimmer is true. Two basic
 * long rows always follow below it.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType

@Composable
internal fun AccountDashboardLoadingView(
    modifier: Modifier = Modifier,
    showTopShimmer: Boolean = true
) {
    Column(
        modifier = modifier.background(
            GFComposeColor.backgroundColor,
        )
    ) {

        // The Box stays in the layout even when the top shimmer is off. Because it wraps its
        // content height, it then takes up no height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(GFComposeColor.backgroundColor)
                .wrapContentHeight()
        ) {
            if (showTopShimmer) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = Spacing.spacing32)
                ) {
                    GFShimmerView(
                        listOf(ShimmerType.CENTER_SMALL_MID, ShimmerType.CENTER_FULL_MID)
                    )
                }
            }
        }

        // These two long rows are outside the showTopShimmer check, so they appear in both cases.
        GFShimmerView(listOf(ShimmerType.BASIC_LONG, ShimmerType.BASIC_LONG))
    }
}
