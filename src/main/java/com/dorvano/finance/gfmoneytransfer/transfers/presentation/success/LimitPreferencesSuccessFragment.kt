/*
 * Shows a Compose success screen after limit preferences are saved, built from the data and
 * buttons nav arguments. A tap on a return button reaches onReturnButtonClicked as an index. That
 * index is matched against SuccessReturnButtonTypes ordinals, and each match sends the user to the
 * dashboard, the transfer start or the limit screen. A screen-view analytics event is sent each
 * time the view is created.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.success.SuccessScreen
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitPreferencesSuccessFragment : Hilt_LimitPreferencesSuccessFragment() {

    /**
     * The navArgs delegate reads the fragment's arguments bundle when first used, and args exposes
     * the same object.
     */
    private val navArgs: LimitPreferencesSuccessFragmentArgs by navArgs()
    val args get() = navArgs

    /**
     * The screen reports only the index of the tapped button, and this fragment decides what that
     * index means.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        SuccessScreen(
            modifier = Modifier.i(),
            model = args.data,
            buttonTypes = args.buttons.xm(),
            onReturnButtonClicked = {
                onReturnButtonClicked(it)
            },
        )
    }

    /**
     * Indices are compared with enum ordinals, so reordering SuccessReturnButtonTypes changes
     * which action each button runs. An index that matches no branch does nothing.
     */
    private fun onReturnButtonClicked(index: Int) {
        when (index) {
            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal -> {
                TransferAnalyticTrackEvents.successReturnMainDashboardClicked().send()
                // If no intent is returned, no navigation happens, but the activity is still
                // finished on the next line.
                routerManager.getIntentFor(Route.Dashboard())?.let {
                    it.navigate(requireContext())
                }
                requireActivity().finish()
            }
            SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal -> {
                TransferAnalyticTrackEvents.successNewTransferClicked().send()
                // asUri may return null, and then the tap has no effect and this screen stays
                // open.
                Deeplink.asUri(FunctionCodes.TRANSFER_DASHBOARD, arePolished = true)
                    ?.let {
                        performDeepLink(it)
                    }
            }
            SuccessReturnButtonTypes.RETURN_LIMIT_PREFERENCES.ordinal -> {
                // Popping up to limitSuccessFragment inclusively removes this screen from the back
                // stack, so pressing back on the limit screen does not return here.
                safeNavigate(
                    LimitPreferencesSuccessFragmentDirections.toLimitScreen(LimitScreenType.PROFILE),
                    popUpTo = R.id.limitSuccessFragment,
                    inclusive = true
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent in onViewCreated rather than onCreate, so it fires again whenever the view is
        // recreated, such as when returning from the back stack.
        TransferAnalyticScreenEvents.viewedLimitSettingsSuccessPage().send()
    }
}
