package com.dorvano.finance.gfdob.presentation.activecustomer

import android.app.TaskStackBuilder
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment
import com.dorvano.finance.gfdob.presentation.activecustomer.screen.ActiveCustomerScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveCustomerFragment : Hilt_ActiveCustomerFragment() {

    override val viewModel by viewModels<ActiveCustomerViewModel>()

    override fun getNavDirections(): NavDirections? = null

    override fun createComposeContent(savedInstanceState: Bundle?) = @Composable {
        ActiveCustomerScreen(
            onLogin = { navigateTo(Route.UnregisteredLogin()) },
            onForgotPassword = ::startSecurityFlow,
            onExit = { navigateTo(Route.PreLogin()) }
        )
    }

    private fun navigateTo(route: Route) {
        // createIntent can return null; the safe call then turns the tap into a no-op instead of
        // throwing.
        routerManager.createIntent(route)?.navigate(requireContext())
    }

    // Opens the security flow on top of the pre-login screen so that going back lands there.
    private fun startSecurityFlow() {
        val route = Route.SecurityFlow(emptyList())
        val intent = routerManager.createIntent(route)
        val preLoginCheckoutIntent = routerManager.createIntent(Route.PreLogin())
        // Order matters: pre-login goes on the bottom, then the security flow with its declared
        // parents, and startActivities opens them together so the security flow ends up on top.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(preLoginCheckoutIntent)
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }
}
