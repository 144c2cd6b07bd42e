/*
 * Deferred form of the dashboard success handling, started by DashboardUIStateLaunch after waiting
 * message boxes are dealt with; it repeats the collector's inline branch, so both must change
 * together.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.state.addMessageBox
import kotlinx.coroutines.CoroutineScope

class DashboardUIStateAction(
    private val payload: Any?,
    private val handled: Boolean,
    private val fragment: ProfileTabFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNUSED_VARIABLE")
        val dashboardViewData = payload as Unit
        if (!handled) {
            fragment.autoRefreshManager.refresh(FunctionCodes.DASHBOARD)
            fragment.addMessageBox(fragment.createSimBlockMessageBox())
        }
    }
}
