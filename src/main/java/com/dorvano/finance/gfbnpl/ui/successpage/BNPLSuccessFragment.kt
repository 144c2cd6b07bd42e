/*
 * Shows the BNPL success screen as Compose content, with the fragment-scoped BNPLSuccessViewModel
 * passed in as the screen's state. Each button callback first sends an analytics event carrying
 * the resolved label text, then opens the item's deeplink. The second button instead navigates to
 * the buy destination when it has no deeplink. Dialog actions, message boxes and onStart2 are
 * routed to BNPLFragmentUiStateHandler.
 */
package com.dorvano.finance.gfbnpl.ui.successpage

import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BNPLSuccessFragment : Hilt_BNPLSuccessFragment(), BNPLFragmentUiStateHandler {

    /**
     * The viewModels delegate scopes this to the fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    val viewModel by viewModels<BNPLSuccessViewModel>()

    /**
     * Labels are resolved through textManager with f0. A null item or label sends an empty string
     * to analytics, and a null item or deeplink opens nothing.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        BNPLSuccessScreen(
            state = viewModel,
            analyticsConfigurations = bnplViewModel?.getAnalyticsConfigurations(),
            handleInfoCommAreaButton = { item ->
                send(BNPLAnalyticsTrackEvents.successCommAreaButtonClicked(item?.label?.f0(textManager).orEmpty()))
                item?.deeplink?.let { performDeepLink(it) }
            },
            handleFirstButtonResource = { button ->
                send(BNPLAnalyticsTrackEvents.successButtonClicked(button?.buttonText?.f0(textManager).orEmpty()))
                button?.deeplink?.let { performDeepLink(it) }
            },
            handleSecondButtonResource = { button ->
                send(BNPLAnalyticsTrackEvents.successButtonClicked(button?.buttonText?.f0(textManager).orEmpty()))
                button?.deeplink?.let { performDeepLink(it) } ?: safeNavigate(BNPLSuccessFragmentDirections.buy())
            }
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hilt injects this before the view exists, and it is only read inside click lambdas, so it is
     * set by the time any callback runs.
     */
    @Inject
    lateinit var textManager: GFTextManager

    // The BNPL handler and the base fragment both implement these, so the BNPL handling is picked
    // explicitly.
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) =
        super<BNPLFragmentUiStateHandler>.onActionSelected(dialog, action)

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) =
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)

    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}
