/*
 * Shows a full-screen permission settings page: a toolbar with a back button above a vertically
 * scrolling preference list built from the view model's UI state. The state flow is collected as
 * Compose state, so each emission recomposes the screen, and the list appears only while that
 * state is a Success holding PreferencesViewData. Each switch change goes to togglePreference with
 * the item id and its new value, and the list then shows whatever state the view model writes
 * back.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * The default model comes from viewModel(), which ties it to the current ViewModelStoreOwner, so
 * recompositions reuse one instance instead of creating and loading a new one.
 */
@Composable
fun PermissionPreferencesScreen(
    modifier: Modifier = Modifier,
    model: PermissionPreferencesViewModel = viewModel(),
) {
    // Reading through the by delegate picks up the latest emission on each recomposition, so the
    // cast below always tests the current state.
    val state by model.uiState.collectAsState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
    ) {
        GFDefaultToolbar(
            title = localise("GF_PERMISSION_SETTINGS_HEADER"),
            showBackButton = true,
        )

        Column(modifier = Modifier) {
            // Remembered, so the scroll offset survives the recomposition that a toggle causes.
            val scrollState = rememberScrollState()

            // Any state other than Success, such as the initial EMPTY, makes the safe cast yield
            // null and leaves this column blank; the list gets 16 padding on start, top and end
            // but none at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                // Permission settings list
                (state as? GFUIState.Success<PreferencesViewData>)
                    ?.data
                    ?.let { viewData ->
                        PreferencesView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Spacing.spacing16,
                                    top = Spacing.spacing16,
                                    end = Spacing.spacing16,
                                ),
                            viewData = viewData,
                            style1 = typography.body2
                                .withSemiBold()
                                .copy(color = GFComposeColor.textDefault),
                            onItemStateChange = { id, value ->
                                model.togglePreference(id, value)
                            },
                        )
                    }
            }
        }
    }
}
