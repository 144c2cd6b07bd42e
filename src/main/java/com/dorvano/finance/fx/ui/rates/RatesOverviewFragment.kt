/*
 * Hosts the rates overview Compose screen and connects it to a fragment-scoped view model. The
 * view model loads rates each time the view is created and is told to disconnect when the fragment
 * stops.
 */
package com.dorvano.finance.fx.ui.rates

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.fx.ui.rates.screen.RatesOverviewScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RatesOverviewFragment : Hilt_RatesOverviewFragment() {

    private val viewModel by viewModels<RatesOverviewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back from the back stack starts another
        // load.
        viewModel.getRates()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return { RatesOverviewScreen(viewModel) }
    }

    override fun onStop() {
        // The disconnect is requested before the base class finishes its own stop handling.
        viewModel.disconnect()
        super.onStop()
    }
}
