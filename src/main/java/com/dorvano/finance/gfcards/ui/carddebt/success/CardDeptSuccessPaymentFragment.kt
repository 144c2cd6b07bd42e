/*
 * Shows the card-debt payment success screen in Compose and sends its button taps to deep links.
 * When the view is created, it stops the dashboard auto refresh and logs a success analytics
 * event. It then reads the required success data from the fragment arguments into Compose state,
 * which redraws the view.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessView
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessViewData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardDeptSuccessPaymentFragment: Hilt_CardDeptSuccessPaymentFragment() {

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Starts as null, so the view first renders with no data. Setting the value in onViewCreated
     * makes the composable recompose.
     */
    private val viewData = mutableStateOf<GFCardsSuccessViewData?>(null)

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        GFCardsSuccessView(
            data = viewData.value,
            onQuickActionClick = { instance ->
                instance?.deeplinkList?.let { performDeepLink(it) }
            },
            onButtonsListClick = { model ->
                model.deeplinkList?.let { performDeepLink(it) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)

        CardAnalyticsScreenEvents.debtPaymentSuccess().send()

        // If arguments are absent, nothing is shown. If they are present, fromBundle throws when
        // the cardSuccess key is missing, and a stored null leaves the view empty.
        arguments?.let { args ->
            CardDeptSuccessPaymentFragmentArgs.fromBundle(args).cardSuccess?.let {
                viewData.value = it
            }
        }
    }
}
