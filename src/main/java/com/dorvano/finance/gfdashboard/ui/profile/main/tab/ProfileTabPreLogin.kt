package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Waits briefly, then opens the pre-login screen if the scope is still active.
internal suspend fun ProfileTabFragment.navigateToPreLogin(scope: CoroutineScope) {
    delay(100)
    // The passed scope may have been cancelled during the delay; if so, nothing is opened.
    if (scope.isActive) {
        // createIntent can return null, in which case no screen opens.
        routerManager.createIntent(Route.PreLogin())?.let { it.navigate(requireContext()) }
    }
}
