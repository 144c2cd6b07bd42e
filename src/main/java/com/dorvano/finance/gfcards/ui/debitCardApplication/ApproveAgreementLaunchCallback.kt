/*
 * Runs as a no-argument callback that, once the handler's view lifecycle resumes, either opens a
 * sheet for an approve-agreement result or stores that result in a Compose state.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * The handled flag is copied when the callback is built, so later changes to its source do not
 * affect it.
 */
internal class ApproveAgreementLaunchCallback(
    private val handler: UIStateHandler,
    private val payload: Any?,
    private val handled: Boolean,
    private val fragment: CardAgreementFragment,
    private val state: MutableState<Any?>
) : () -> Unit {

    private fun launchUpdate() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            // The cast throws if the payload is null or any other type.
            with(payload as VirtualCreditApproveAgreementModel) {
                if (!handled) {
                    // A null or empty sheetItems list skips the sheet and falls through to run,
                    // which publishes the whole model to state.
                    sheetItems
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            fragment.showSheet(it,
                                applicationNo = applicationNo,
                                warningText = warningText
                            )
                        }
                        ?: run { state.value = this }
                }
            }
        }
    }

    override fun invoke() {
        launchUpdate()
    }
}
