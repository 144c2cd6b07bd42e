/*
 * Deferred settings-check success step, launched by SettingsCheckUIStateLaunch after waiting
 * message boxes; it mirrors the collector's inline branch and queues a SIM block confirmation box
 * for the returned phone number.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import kotlinx.coroutines.CoroutineScope

class SettingsCheckUIStateAction(
    private val payload: Any?,
    private val handled: Boolean,
    private val fragment: ProfileTabFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsCheckSimBlockViewData = payload as SettingsCheckSimBlockViewData
        val phoneNumber = settingsCheckSimBlockViewData.phoneNumber
        // Needs a non-blank number and an unhandled state; a null or whitespace-only number queues
        // nothing.
        if (!phoneNumber.isNullOrBlank() && !handled) {
            fragment.addMessageBox(
                fragment.createSimBlockConfirmMessageBox(phoneNumber)
            )
        }
    }
}
