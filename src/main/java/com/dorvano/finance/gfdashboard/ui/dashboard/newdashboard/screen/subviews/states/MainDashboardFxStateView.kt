/*
 * Draws the FX rates section of the dashboard from a ComponentState. Loading shows a skeleton,
 * Success with data shows the FX list, and Error shows an error view with a retry action. Each
 * branch puts a 32-spacing gap above its content, inside a Column that carries the caller's
 * modifier. The click, retry and scroll-button callbacks pass straight through to the child views.
 * The only state held here is the remembered power-save flag.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.fx.view
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxClickType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcore.extensions.isPowerSaveMode
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.error.mainDashboardFxListErrorView
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.fxSkeleton

@Composable
fun MainDashboardFxStateView(
    modifier: Modifier = Modifier,
    fxListState: ComponentState<DashboardFxViewData>,
    wsEnable: Boolean?,
    onClick: (DashboardFxItemViewData, DashboardFxClickType) -> Unit,
    onRetryClicked: () -> Unit,
    showScrollButtonCallback: (Boolean) -> Unit
) {
    Column(modifier = modifier) {
        when (fxListState) {
            is ComponentState.Loading -> {
                Spacer(Modifier.height(Spacing.spacing32))
                // The skeleton gets horizontal padding but not fillMaxWidth, unlike the Success
                // and Error content, so its width is left to the skeleton itself.
                fxSkeleton(modifier = Modifier.padding(horizontal = Spacing.spacing16))
            }

            is ComponentState.Success -> {
                val data = fxListState.data
                // A Success with null data draws nothing, not even the spacer, so the section
                // shrinks to an empty Column.
                if (data != null) {
                    val context = LocalContext.current
                    // Power save mode is read once when the view enters composition
                    val powerSaveState = remember {
                        // The remember call has no keys, so later power-save changes are not seen
                        // while this branch stays composed. Because the call sits inside the
                        // Success branch, going to Loading or Error and back to Success drops the
                        // remembered value and reads the setting again.
                        mutableStateOf(context.isPowerSaveMode())
                    }
                    Spacer(Modifier.height(Spacing.spacing32))
                    // The nullable wsEnable is passed on unchanged, so the FX view decides what a
                    // null means.
                    view(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16),
                        viewData = data,
                        wsEnable = wsEnable,
                        powerSaveModeState = powerSaveState.value,
                        onClick = onClick,
                        showScrollButtonCallback = showScrollButtonCallback
                    )
                }
            }

            is ComponentState.Error -> {
                Spacer(Modifier.height(Spacing.spacing32))
                // onRetryClicked is passed by position as the second argument, after the named
                // modifier.
                mainDashboardFxListErrorView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16),
                    onRetryClicked
                )
            }
        }
    }
}
