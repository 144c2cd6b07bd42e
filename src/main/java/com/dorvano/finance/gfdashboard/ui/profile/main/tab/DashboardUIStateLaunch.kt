/*
 * Callback run after waiting message boxes are acted on; it launches DashboardUIStateAction with
 * the captured payload and original handled flag through launchOnResume on the view lifecycle
 * owner's lifecycleScope.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class DashboardUIStateLaunch(
    private val handler: UIStateHandler,
    private val payload: Any?,
    private val handled: Boolean,
    private val fragment: ProfileTabFragment
) : () -> Unit {
    override fun invoke() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume(
            DashboardUIStateAction(payload, handled, fragment)
        )
    }
}
