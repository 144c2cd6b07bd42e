/*
 * Hosts a Compose screen inside an inflated layout and renders the view model's state: the vehicle
 * list on success, the exception handler on failure and an empty spacer while idle. A separate
 * coroutine passes the view model's loading flag to the loading helper. Vehicles are requested
 * each time the view is created and again whenever the fragment is shown after being hidden.
 * Tapping a vehicle first posts a fragment result and then opens the detail activity.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.vehiclesandprices.impl.R
import com.dorvano.moov.vehiclesandprices.impl.presentation.composable.VehiclesAndPricesScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehiclesAndPricesFragment : Hilt_VehiclesAndPricesFragment() {

    internal val viewModel by viewModels<VehiclesAndPricesViewModel>()

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var loadingHelper: LoadingHelper

    companion object {
        @JvmStatic
        fun newInstance() = VehiclesAndPricesFragment()
    }

    private fun initVMObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the fragment is at least STARTED; it is cancelled on
                // stop and restarts from the flow's current value on the next start.
                viewModel.loading.collect { isLoading ->
                    if (isLoading) {
                        loadingHelper.showLoading()
                    } else {
                        loadingHelper.hideLoading()
                    }
                }
            }
        }
    }

    private fun refreshOnShow() {
        viewModel.loadVehiclesForPrices()
    }

    fun sendRestoreResult() {
        // The result goes to the activity's fragment manager, so a listener registered there for
        // this key receives false in the bundle.
        requireActivity().supportFragmentManager.setFragmentResult(
            "KEY_SHOULD_CALL_RESTORE",
            bundleOf("KEY_SHOULD_CALL_RESTORE_BUNDLE_PARAM" to false)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_vehicles_and_prices, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        // The load is requested before the content is set, so the state is already being fetched
        // when the first composition collects it.
        viewModel.loadVehiclesForPrices()

        // Ties disposal of the composition to the destruction of the fragment's view, not to
        // detaching the ComposeView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AtlasTheme(false) {
                // Collected only while the lifecycle is at least STARTED; each new state
                // recomposes this branch.
                when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
                    is ViewState.Success -> {
                        VehiclesAndPricesScreen(
                            vehiclesAndPricesUIModel = state.payload,
                            onVehicleClick = { uiModel ->
                                sendRestoreResult()
                                activity?.let {
                                    VehicleDetailActivity.start(uiModel, it)
                                }
                            }
                        )
                    }

                    is ViewState.Failure -> {
                        // No composable is emitted for a failure; the throwable is passed to the
                        // exception handler from within composition.
                        exceptionHandler.showGenericError(state.throwable)
                    }

                    ViewState.Idle -> {
                        Spacer(modifier = Modifier)
                    }
                }
            }
        }
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs for show and hide transactions, and only the change to visible triggers a
        // reload.
        if (!hidden) {
            refreshOnShow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVMObservers()
    }
}
