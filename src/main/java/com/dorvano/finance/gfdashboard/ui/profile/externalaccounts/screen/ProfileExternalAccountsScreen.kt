/*
 * Shows the external-accounts settings screen: a toolbar with a back button and, once the view
 * model's state is Success, a preferences list built from that state's data. Each toggle change in
 * the list goes back to the view model through setOptionEnabled.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.preference.PreferencesView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.ui.profile.externalaccounts.ProfileExternalAccountsViewModel

@Composable
fun ProfileExternalAccountsScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileExternalAccountsViewModel
) {
    // Each new value of the view model's state recomposes this screen.
    val state = viewModel.state.collectAsState()

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar is drawn in every state, but only Success adds content below it, so any
        // other state shows just the toolbar.
        GFDefaultToolbar(title = localise("GF_GETIR_MONEY_SETTINGS"), showBackButton = true)
        (state.value as? GFUIState.Success)?.data?.let { preferencesViewData ->

            val onToggleClicked = remember(viewModel) {
                { id: String, enable: Boolean ->
                    viewModel.setOptionEnabled(id, enable)
                }
            }

            // The toggle callback is remembered per view model, so recompositions pass the same
            // lambda, which forwards the item id and new flag unchanged.
            PreferencesView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16),
                viewData = preferencesViewData,
                onItemStateChange = onToggleClicked
            )
        }
    }
}
