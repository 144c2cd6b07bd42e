/*
 * Holds one shared composable lambda that draws a top-aligned column: a spacer, then a divider,
 * then a box that fills the rest of the height with the theme background color and rounded top
 * corners. Because the lambda lives in a nested singleton object, it is built once when the object
 * is first used, and every caller reuses that same instance.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants

internal object ComposableSingletons {
    object LoanDetailsScreenKt {
        val composableLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacer's size comes from AnimationConstants.spacing, so it sets how far down
                // the divider and the box begin.
                Spacer(modifier = Modifier.size(AnimationConstants.spacing))
                Divider()
                // Column measures its children in order, so fillMaxSize here takes only the height
                // left after the spacer and divider; only the top corners are rounded, leaving the
                // bottom edges square.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = GFComposeColor.backgroundColor,
                            shape = RoundedCornerShape(
                                topStart = Spacing.spacing16,
                                topEnd = Spacing.spacing16
                            )
                        )
                )
            }
        }
    }
}
