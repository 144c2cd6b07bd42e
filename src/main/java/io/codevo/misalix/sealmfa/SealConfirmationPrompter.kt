/*
 * Shows a confirmation by first delegating to the prompter held in the confirmation data, then
 * starting the configured confirmation activity from the parent context.
 */
package io.codevo.misalix.sealmfa

import android.content.Intent
import io.codevo.misalix.sealmfa.confirmation.ConfirmationHandler
import io.codevo.misalix.sealmfa.confirmation.ConfirmationParams
import io.codevo.misalix.sealmfa.confirmation.ConfirmationPrompter
import io.codevo.misalix.sealmfa.confirmation.prompter.SealConfirmationData

class SealConfirmationPrompter(val confirmationData: SealConfirmationData) : ConfirmationPrompter {

    override fun prompt(params: ConfirmationParams?, handler: ConfirmationHandler?) {
        // forward to the wrapped prompter
        confirmationData.confirmationPrompter.prompt(params, handler)

        // start the confirmation activity
        Intent(confirmationData.parentContext, confirmationData.confirmationActivity).let { intent ->
            confirmationData.parentContext.startActivity(intent)
        }
    }
}
