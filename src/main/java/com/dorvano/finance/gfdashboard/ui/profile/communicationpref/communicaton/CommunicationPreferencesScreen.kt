/*
 * Shows the contact settings screen: a toolbar with a back button above a vertically scrolling
 * preferences list built from the view model's UI state. Only a Success state produces content,
 * and any other state leaves the scroll area empty. Each toggle in the list is passed to the view
 * model's savePreference. A successful save then updates the same state this screen collects, so
 * the list recomposes with the new value.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.preference.PreferencesView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun ProfileCommunicationPreferencesScreen(
    modifier: Modifier = Modifier,
    viewModel: CommunicationPreferencesViewModel
) {
    // Recomposes whenever the view model publishes a new state, starting from the flow's current
    // value.
    val state by viewModel.uiStateFlow.collectAsState()

    Column(modifier) {
        GFDefaultToolbar(title = localise("GF_CONTACT_SETTINGS_HEADER"), showBackButton = true)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Copied into a local val so the type check on the next line can smart cast it,
            // because a delegated property cannot be smart cast.
            val uiState = state
            val viewData = if (uiState is GFUIState.Success) uiState.data else null
            viewData?.let { viewData ->
                PreferencesView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacing16,
                            end = Spacing.spacing16
                        ),
                    viewData = viewData,
                    onItemStateChange = { settingItemId, isActive ->
                        viewModel.savePreference(settingItemId, isActive)
                    }
                )
            }
        }
    }
}
