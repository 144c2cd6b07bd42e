/*
 * Shows vehicles with their prices in a Compose screen, in the locale the feature helper supplies.
 * Before creation, the base context is wrapped in that locale. On creation, the activity restarts
 * to the splash screen if it is being recreated from saved state, starts mirroring the view
 * model's loading flow onto the loading helper, asks the view model for vehicles and renders its
 * view state under a top bar. Tapping a package opens the vehicle detail activity.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.ArrowLeft
import com.dorvano.moov.vehiclesandprices.impl.R
import com.dorvano.moov.vehiclesandprices.impl.di.getVehiclesAndPricesMainHelper
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.presentation.composable.VehiclesAndPricesScreen
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehiclesAndPricesActivity : ComponentActivity() {

    private val viewModel: VehiclesAndPricesViewModel by viewModels()

    /**
     * Hilt fills these fields during onCreate, so they cannot be read earlier, for example in
     * attachBaseContext.
     */
    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var mainHelper: VehiclesAndPricesMainHelper

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started: it is cancelled on stop
            // and begins again on the next start. collectLatest drops handling of an older value
            // once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collectLatest { enabled ->
                    if (enabled) {
                        loadingHelper.showLoading()
                    } else {
                        loadingHelper.hideLoading()
                    }
                }
            }
        }
    }

    private fun restartToSplash() {
        val intent = Intent(this, mainHelper.splashActivityClass)
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair removes every activity in
        // the task, so the splash activity starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * This runs before onCreate, so the locale comes from the helper looked up with newBase rather
     * than from the injected mainHelper field.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.createLocalizedContext(
            getVehiclesAndPricesMainHelper(newBase).locale
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is non-null only when the activity is being recreated, such as after a
        // configuration change or process death; in that case the app starts over from splash
        // instead of restoring this screen.
        if (savedInstanceState != null) {
            restartToSplash()
        }

        initObservers()

        viewModel.getVehiclesForPrices()

        setContent {
            AtlasTheme(false) {
                // The state is collected only while the lifecycle is at least started, and each
                // new value recomposes the branch below.
                val viewState by viewModel.state.collectAsStateWithLifecycle()

                Column {
                    TopAppBar(
                        title = stringResource(R.string.toolbar_title),
                        modifier = Modifier.size(56.dp),
                        navigationIcon = MoovIcons.Common.ArrowLeft,
                        onNavigationClick = ::finish
                    )

                    when (val state = viewState) {
                        is ViewState.Failure -> {
                            exceptionHandler.showGenericError(state.throwable)
                        }

                        ViewState.Idle -> {
                            Spacer(Modifier)
                        }

                        is ViewState.Success<*> -> {
                            // The cast throws if a Success state carries any other data type.
                            val uiModel = state.data as VehicleAndPricesUIModel
                            VehiclesAndPricesScreen(
                                uiModel = uiModel,
                                onShowPackageClick = { model ->
                                    VehicleDetailActivity.launch(model, this@VehiclesAndPricesActivity)
                                }
                            )
                        }
                    }
                }
            }
        }

        viewModel.onRetry()
    }

}
