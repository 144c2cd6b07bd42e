/*
 * Hosts the receiver-edit dashboard as Compose content backed by a Hilt-provided view model, and
 * sends a screen-view analytics event once the view exists. It asks the view model to check for a
 * refresh through launchOnResume. Tapping an item records a click event and opens that receiver's
 * detail screen by its id.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferDashboardEditFragment : Hilt_TransferDashboardEditFragment() {

    /**
     * Scoped to this fragment, so the instance survives configuration changes and the screen
     * receives that same instance.
     */
    private val viewModel: TransferDashboardEditViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        TransferDashboardEditScreen(viewModel, this::onItemClicked)
    }

    /**
     * The track event is sent before safeNavigate is called, so it is recorded whatever the
     * navigation outcome.
     */
    private fun onItemClicked(id: String) {
        TransferAnalyticTrackEvents.editScreenReceiverClicked().send()
        safeNavigate(TransferNavGraphDirections.actionToRegisteredReceiverDetailFragment(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TransferAnalyticScreenEvents.viewedEdit().send()
        // The view lifecycle's scope is cancelled when the view is destroyed, so the refresh check
        // never outlives the view.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.checkRefresh()
        }
    }
}
