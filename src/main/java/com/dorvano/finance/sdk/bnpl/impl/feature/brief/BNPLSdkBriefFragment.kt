/*
 * Shows the brief screen in Compose from data held in a view model shared with the host activity,
 * and sends one analytics screen event once the view is created. The brief model is read once and
 * passed with the analytics settings to a shared screen composable. Start, dialog-action and
 * message-box handling all go to the BNPLFragmentUiStateHandler defaults.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.brief

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.ui.application.preapproval.briefScreenContent
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSharedViewModel

class BNPLSdkBriefFragment : GFBaseComposeFragment(), BNPLFragmentUiStateHandler {

    /**
     * Scoped to the activity, so fragments of the same activity that also use activityViewModels
     * get this same instance and its payment model.
     */
    private val briefViewmodel by activityViewModels<BNPLSharedViewModel>()

    /**
     * Gives the handler interface the shared view model its default methods work with.
     */
    override val bnplViewModel: BNPLSharedViewModel
        get() = briefViewmodel

    override fun compose(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Read once and kept across recompositions; it is null when the payment model or its
            // brief model is missing.
            val briefModel = remember {
                briefViewmodel.getPaymentModel()
                    ?.briefModel
                    ?.readBriefModel()
            }

            // The back button finishes the whole activity rather than popping this fragment.
            briefScreenContent(
                modifier = Modifier.fillMaxSize(),
                toolbar = {
                    GFDefaultToolbar(
                        modifier = Modifier,
                        isBackEnabled = true,
                        onBackPressed = {
                            activity?.finish()
                        }
                    )
                },
                model = briefModel,
                analyticsConfigurations = briefViewmodel.getAnalyticsConfigurations()
            )
        }
    }

    @CallSuper
    override fun onStart2() {
        // The qualified super picks the interface's implementation instead of the base fragment's.
        super<BNPLFragmentUiStateHandler>.onStart2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there is no payment model; orFalse then reports false.
        val approvedLimitValue =
            briefViewmodel.getPaymentModel()?.paymentModel?.getApprovedLimitValue()
        // Only this event's configuration copy has its position set to check-out.
        BNPLAnalyticScreenEvents.briefScreen(
            operationName = "application",
            shouldNavigateToInternalBnpl = approvedLimitValue.orFalse(),
            BNPLAnalyticsConfigurations = briefViewmodel.getAnalyticsConfigurations().copy(
                position = "check-out"
            )
        ).send()
    }

    @CallSuper
    override fun onActionSelected(gfdi: GFDialogInterface?, action: MessageBoxAction) {
        super<BNPLFragmentUiStateHandler>.onActionSelected(gfdi, action)
    }

    @CallSuper
    override fun showMessageBoxes(list: MutableList<MessageBox>) {
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(list)
    }

    companion object
}
