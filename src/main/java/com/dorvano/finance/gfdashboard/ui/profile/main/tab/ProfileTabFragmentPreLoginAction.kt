/*
 * Once the handler's view lifecycle is resumed, asks the fragment's router manager for a PreLogin
 * intent and navigates with it.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class ProfileTabFragmentPreLoginAction(
    private val handler: UIStateHandler,
    private val uiValue: Any?,
    private val isVisible: Boolean,
    private val fragment: ProfileTabFragment
) : () -> Unit {
    override fun invoke() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            (uiValue as Unit)

            val intent = fragment.routerManager.createIntent(Route.PreLogin())
            // If no intent is created, nothing happens.
            intent?.let { intentValue ->
                intentValue.navigate(fragment.requireContext())
            }
        }
    }
}
