/*
 * Shows the card application result from a model passed in the navigation arguments and turns each
 * button tap into an optional analytics event and an optional deep link. Once the view exists, it
 * cancels the dashboard's automatic refresh.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfcards.ui.debitCardApplication.screen.CardApplicationResultScreen
import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardApplicationResultFragment : Hilt_CardApplicationResultFragment() {

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    private val navArgs: CardApplicationResultFragmentArgs by navArgs()

    /**
     * Renders nothing when the arguments carry no model. On a tap, tracking is sent before
     * navigation, and each step is skipped on its own: a null or empty actionId sends no event,
     * and a null deeplink does no navigation. Null entries are dropped from the deep link before
     * it is performed.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        navArgs.createCardApplicationModel?.let { resultModel ->
            CardApplicationResultScreen(
                model = resultModel,
                onButtonClick = { buttonAction ->
                    buttonAction.actionId?.nullIfEmpty()?.let { actionId ->
                        AnalyticsEvent.Track(actionId).send()
                    }
                    buttonAction.deeplink?.let { deepLink ->
                        performDeepLink(deepLink.filterNotNull())
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup in super and cancels only the refresh registered under the
        // dashboard function code.
        autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
    }
}
