/*
 * Holds fixed composable lambdas for the transfers dashboard. Two draw the loading screen, and one
 * shows a localised title and subtitle stacked at the top-left. Each lambda is created once as a
 * property of a single object, so every reader gets the same instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise

internal object ComposableSingletonsTransfersDashboardScreen {

    /**
     * Its body is the same as contentLambda2's, so either one shows the loading screen.
     */
    val contentLambda1: @Composable () -> Unit =
        @Composable { TransferDashboardLoadingScreen() }

    val contentLambda2: @Composable () -> Unit =
        @Composable { TransferDashboardLoadingScreen() }

    /**
     * The receiver is AnimatedVisibilityScope, so this must run as animated-visibility content,
     * though the body never uses the scope.
     */
    val animatedVisibilityLambda3: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title's top padding and the subtitle's bottom padding both use spacing176,
                // so the text block has equal space above and below.
                Text(
                    modifier = Modifier.padding(top = Spacing.spacing176, bottom = Spacing.spacing44),
                    text = stringLocalise("GF_MONEYTRANSFER_TO_WHOM_TITLE"),
                    style = typography.subtitle1
                        .withSemiBold()
                        .copy(color = GFComposeColor.textPrimary),
                )

                // Body1 in the secondary colour sets the subtitle beneath the semibold primary
                // title.
                Text(
                    modifier = Modifier.padding(bottom = Spacing.spacing176),
                    text = stringLocalise("GF_MONEYTRANSFER_DASHBOARD_SUBTITLE"),
                    style = typography.body1.copy(color = GFComposeColor.textSecondary),
                )
            }
        }
}
