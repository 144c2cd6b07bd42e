/*
 * Shows the FX success screen in Compose and reports analytics. A tap on a screen button is
 * tracked with the button's resolved text and first deep link, and then its deep links are opened.
 * Each time the view is created, a screen visit and an Adjust event are sent.
 */
package com.dorvano.finance.fx.ui.successpage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.fx.domain.analytics.FxAnalyticAdjustEvents
import com.dorvano.finance.fx.domain.analytics.FxAnalyticScreenEvents
import com.dorvano.finance.fx.domain.analytics.FxAnalyticTrackEvents
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FXSuccessFragment : Hilt_FXSuccessFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    val viewModel: FXSuccessViewModel by viewModels()

    /**
     * A null button or a missing link list gives the string "null" as the link label, and in that
     * case nothing opens.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        FXSuccessScreen(viewModel = viewModel, onButtonClick = { button ->
            FxAnalyticTrackEvents.successPageButtonClicked(
                button?.textWrapper?.resolve(textManager).orEmpty(),
                button?.deeplinkUris?.firstOrNull().toString()
            ).send()
            button?.deeplinkUris?.let { performDeepLink(it) }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FxAnalyticScreenEvents.successScreenVisited().send()
        // This event is sent with the ADJUST identifier, unlike the visit event above.
        FxAnalyticAdjustEvents.trackAdjustEvent().send(AnalyticsIdentifier.ADJUST)
    }
}
