/*
 * Shows the notification preferences screen: a fixed toolbar above a scrolling column that holds
 * the preference list. The screen collects the view model's state flow and draws the list only
 * while that state is a Success carrying PreferencesViewData. Loading or any other state leaves
 * the area below the toolbar empty. Each item toggle in the list is passed to the view model's
 * onItemStateChanged.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun NotificationPreferencesScreen(viewModel: NotificationPreferencesViewModel) {
    // collectAsState recomposes the screen each time the view model's StateFlow holds a new value.
    val uiState by viewModel.uiState.collectAsState()

    // Only a Success state yields data; Loading or any other state maps to null.
    val viewData = if (uiState is GFUIState.Success<PreferencesViewData>) {
        (uiState as GFUIState.Success<PreferencesViewData>).data
    } else {
        null
    }
    val isVisible = remember(viewData) { true }
    // Keyed on viewData, so the cast runs again only when the success data changes; its result
    // always equals viewData.
    val preferencesViewData = remember(viewData) {
        (uiState as? GFUIState.Success<PreferencesViewData>)?.data
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar sits outside the scrolling column, so it stays in place while the list
        // scrolls.
        GFDefaultToolbar(
            title = localise("GF_NOTIFICATIONS_SETTING"),
            showBackButton = true
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            AnimatedVisibility(
                visible = isVisible
            ) {
                // Null data skips the view entirely, so nothing is drawn until the first
                // successful load.
                preferencesViewData?.let {
                    // Toggles go straight to the view model through a method reference, with the
                    // item id and its new enabled flag.
                    PreferencesView(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Spacing.spacing16,
                                end = Spacing.spacing16,
                                top = Spacing.spacing16,
                                bottom = 0.dp
                            ),
                        it,
                        onItemStateChange = viewModel::onItemStateChanged,
                    )
                }
            }


        }
    }
}
