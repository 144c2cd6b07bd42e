/*
 * Renders the dashboard info card from a ComponentState. While loading it shows a spacer and a
 * skeleton. Once data has arrived it shows the spacer and GenericInfoView, and on error it shows
 * nothing. Both click callbacks go straight through to the info view, and the secondary one may be
 * null.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcore.extensions.isPowerSaveMode
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.infoSkeleton

@Composable
fun MainDashboardInfoStateView(
    modifier: Modifier = Modifier,
    infoState: ComponentState<GenericInfoModelViewData>,
    onButtonClick: (GenericInfoModelViewData) -> Unit,
    onSecondaryClick: ((GenericInfoModelViewData) -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Error adds no children, so the Column lays out empty, and Success with null data ends up
        // the same way.
        when (infoState) {
            is ComponentState.Loading -> {
                Spacer(modifier = Modifier.height(Spacing.spacing32))
                infoSkeleton(modifier = Modifier.padding(horizontal = Spacing.spacing16))
            }
            is ComponentState.Success -> {
                infoState.data?.let { data ->
                    val context = LocalContext.current
                    // Power-save mode is read once, when this branch enters composition, and is
                    // then remembered across recompositions. Nothing here writes the state again,
                    // so a change in the setting is not picked up while the card stays shown.
                    val isPowerSaveMode = remember { mutableStateOf(context.isPowerSaveMode()) }
                    Spacer(modifier = Modifier.height(Spacing.spacing32))
                    // The transparent background is on only when power-save mode is off. For
                    // example, power save true gives enableTransparentBackground false.
                    GenericInfoView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16),
                        viewData = data,
                        enableTransparentBackground = isPowerSaveMode.value.not(),
                        onButtonClick = onButtonClick,
                        onSecondaryButtonClick = onSecondaryClick
                    )
                }
            }
            is ComponentState.Error -> Unit
        }
    }
}
