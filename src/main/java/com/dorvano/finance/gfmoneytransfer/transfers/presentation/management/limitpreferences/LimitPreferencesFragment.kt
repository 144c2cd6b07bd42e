/*
 * Hosts the limit preferences Compose screen in a Hilt-injected fragment and connects the screen's
 * callbacks to navigation and message boxes. The screen and the fragment share one fragment-scoped
 * view model, and limits are loaded after the view is created.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LimitPreferencesFragment : Hilt_LimitPreferencesFragment() {

    private val viewModel: LimitPreferencesViewModel by viewModels()

    /**
     * The screen's navigation callback passes its argument to the input destination's directions;
     * back and message callbacks are method references on this fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        LimitPreferencesScreen(
            viewModel = viewModel,
            navigateToLimitPreferences = {
                safeNavigate(
                    LimitPreferencesFragmentDirections.toLimitPreferencesInput(it)
                )
            },
            onDispatchBackPressed = this::safeNavigateUp,
            onShowMessageBoxes = this::showMessageBoxes
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the fragment's view is created, not only on the first creation, so
        // limits load again whenever the view is rebuilt.
        viewModel.loadLimits()
    }
}
