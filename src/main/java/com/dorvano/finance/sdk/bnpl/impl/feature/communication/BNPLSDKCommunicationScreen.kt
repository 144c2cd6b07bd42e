/*
 * Builds the BNPL communication UI from the view model's state flow. The screen draws a clipped,
 * rounded column holding a top spacer, a close toolbar, and a state switcher. That switcher shows
 * a shimmer while loading, the brief content on success, and a full-screen message box on error.
 * The error view shows only the first message and routes its action clicks to the UI-state handler
 * from the composition local.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxMessageView
import com.dorvano.finance.gfbnpl.ui.application.preapproval.briefScreenContent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar

@Composable
internal fun CommunicationScreen(
    modifier: Modifier = Modifier,
    viewModel: BNPLSDKCommunicationViewModel
) {
    // collectAsState recomposes the screen each time the view model's state flow emits.
    val uiState by viewModel.state.collectAsState()

    // The owner may be null, and the safe calls then make the close button do nothing.
    val localLifecycle = LocalOnBackPressedDispatcherOwner.current

    // graphicsLayer clips to a 16-spacing rounded shape before background is applied, so the
    // background colour is drawn inside the rounded corners.
    Column(
        modifier = modifier
            .i()
            .graphicsLayer {
                shape = RoundedCornerShape(Spacing.spacing16)
                clip = true
            }
            .background(GFComposeColor.backgroundColor)
            .e(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .height(Spacing.spacing32)
        )

        GFDefaultToolbar(
            modifier = Modifier,
            showCloseButton = true,
            onCloseClick = {
                localLifecycle?.onBackPressedDispatcher?.onBackPressed()
            }
        )

        // The same CommunicationError view serves both the switcher's error slot and the brief
        // content's own error slot. The brief model and analytics configuration are read again on
        // each recomposition of the content.
        GFComponentUIState(
            data = uiState,
            showRefreshPageIcon = true,
            loading = { CommunicationLoading() },
            content = {
                briefScreenContent(
                    modifier = Modifier
                        .fillMaxSize(),
                    error = { CommunicationError(data = it) },
                    data = it.readBriefModel(),
                    analyticsConfigurations = viewModel.buildAnalyticsConfigurations()
                )
            },
            error = { CommunicationError(data = it) }
        )
    }
}

@Composable
internal fun CommunicationError(
    modifier: Modifier = Modifier,
    data: List<MessageBox>?
) {
    val localHandler = LocalUIStateHandler.current

    // Only the first message box is shown, forced to FULLSCREEN. A null or empty list renders
    // nothing.
    data?.firstOrNull()?.copy(
        screenType = MessageBoxScreenType.FULLSCREEN
    )?.let {
        // An action click passes null plus the message box to the handler. If no handler is
        // provided in the composition, the click is ignored.
        MessageBoxMessageView(
            modifier = modifier.fillMaxSize(),
            messageBox = it,
            onActionClick = { localHandler?.onActionSelected(null, it) }
        )
    }
}

@Composable
internal fun CommunicationLoading() {
    // A single BNPL communication shimmer stands in for the whole content area while loading.
    GFShimmerView(
        shimmers = listOf(
            ShimmerType.BNPL_COMMUNICATION
        )
    )
}
