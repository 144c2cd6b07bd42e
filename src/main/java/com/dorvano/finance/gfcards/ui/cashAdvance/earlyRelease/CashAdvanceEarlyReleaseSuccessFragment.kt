/*
 * Shows the success screen after a cash advance early release, built from the model passed in as a
 * navigation argument. Opening the view records a screen-view analytics event. Each of the two
 * buttons records its own click event and then follows a deep link. Nothing is drawn when the
 * model argument is null.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashAdvanceEarlyReleaseSuccessFragment : Hilt_CashAdvanceEarlyReleaseSuccessFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, which happens inside the
     * composable, so the arguments must be set before the content is first composed.
     */
    val args by navArgs<CashAdvanceEarlyReleaseSuccessFragmentArgs>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // A null model yields an empty composable, so no buttons or click events exist. In
            // both callbacks the analytics event is sent before the deep link. A link is followed
            // only when its button and deeplinkValue are both non-null. The receipt link comes
            // from the model's receiptShowButton, while the account link comes from the object the
            // screen passes back.
            args.earlyReleaseCompleteModel?.let { earlyReleaseCompleteModel ->
                CashAdvanceEarlyReleaseSuccessScreen(
                    earlyReleaseCompleteModel = earlyReleaseCompleteModel,
                    onShowReceiptClicked = {
                        onShowReceiptClicked()
                        earlyReleaseCompleteModel.receiptShowButton?.deeplinkValue?.let(::performDeepLink)
                    },
                    onGoToAccountClicked = {
                        onGoToAccountClicked()
                        it.deeplinkValue?.let(::performDeepLink)
                    }
                )
            }
        }
    }

    fun onGoToAccountClicked() {
        CardAnalyticsTrackEvents.cashAdvanceEarlyCloseGoToAccountClicked().send()
    }

    fun onShowReceiptClicked() {
        CardAnalyticsTrackEvents.cashAdvanceEarlyCloseShowReceiptClicked().send()
    }

    fun trackSuccessScreen() {
        CardAnalyticsScreenEvents.cashAdvanceEarlyCloseSuccess().send()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment from the back stack sends the
        // screen event again.
        trackSuccessScreen()
    }
}
