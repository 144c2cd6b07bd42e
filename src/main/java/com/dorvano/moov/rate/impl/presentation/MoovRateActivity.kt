/*
 * Hosts a Compose rating screen for one rent. It is localized in attachBaseContext, requests the
 * page info for the rent id passed in the intent, and reacts to one-shot effects from the view
 * model. The toolbar is always drawn, but RateScreen appears only once pageInfo yields a value,
 * and its user events go straight to viewModel.onEvent. Effects reach handleEffect through
 * CollectWithLifecycle and share a link, show a dialog, or finish with RESULT_OK or
 * RESULT_CANCELED. A separate lifecycle-bound collector mirrors the sending flag into the loading
 * overlay.
 */
package com.dorvano.moov.rate.impl.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.close
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.platform.services.ext.startShareLinkActivity
import com.dorvano.moov.rate.impl.R
import com.dorvano.moov.rate.impl.composable.RateScreen
import com.dorvano.moov.rate.impl.di.getMoovRateMainHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovRateActivity : Hilt_MoovRateActivity() {

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var alertDialogHelper: AlertDialogHelper

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    private val viewModel by viewModels<MoovRateViewModel>()

    override fun attachBaseContext(newBase: Context) {
        // The locale is looked up from newBase because the activity's own context is not attached
        // before super runs; wrapping it here makes stringResource and getString resolve against
        // that locale.
        super.attachBaseContext(newBase.createLocalizedContext(getMoovRateMainHelper(newBase).getLocale()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AtlasTheme {
                val pageInfoState by viewModel.pageInfo.collectAsStateWithLifecycle()
                val rateUiState by viewModel.uiState.collectAsStateWithLifecycle()

                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    TopAppBar(
                        title = stringResource(id = R.string.moov_rate_toolbar_title),
                        modifier = Modifier.height(56.dp),
                        navigationIcon = Icons.Solid.close,
                        onNavigationClick = {
                            finish()
                        }
                    )

                    // While getOrNull returns null, only the close toolbar is shown and no rating
                    // UI is composed.
                    pageInfoState.getOrNull()?.let { moovRatePageInfoUIModel ->
                        RateScreen(
                            pageInfoUIModel = moovRatePageInfoUIModel,
                            uiState = rateUiState,
                            onEvent = viewModel::onEvent
                        )
                    }
                }

                com.dorvano.moov.core.api.CollectWithLifecycle(::handleEffect)
            }
        }

        // This runs on every onCreate, including after a configuration change, and a missing extra
        // passes null to the view model.
        viewModel.getRatePageInfo(
            intent.getStringExtra("KEY_RENT_ID")
        )

        initVMObservers()
    }

    private fun handleEffect(effect: RateEffect) {
        when (effect) {
            is RateEffect.StartShareLinkActivity -> {
                startShareLinkActivity(effect.text, effect.text)
            }
            is RateEffect.ShowPopup -> {
                // Both popup callbacks do nothing, so pressing either button leaves the activity
                // open.
                alertDialogHelper.showError(
                    dialogError = effect.popup.mapToDialogError(
                        negativeMessageCallback = {
                            // ignore
                        },
                        positiveMessageCallback = {
                            // ignore
                        }
                    )
                )
            }
            is RateEffect.ShowGenericError -> {
                // A NoRentPageInfoOrId failure gets its own dialog whose OK action closes the
                // screen; any other throwable goes to the shared generic handler.
                if (effect.throwable is NoRentPageInfoOrId) {
                    alertDialogHelper.showError(
                        dialogError = createNoRentIdDialogError()
                    )
                } else {
                    exceptionHandler.showGenericError(effect.throwable)
                }
            }
            is RateEffect.OnSuccessRentRatingFeedback -> {
                // RESULT_OK is set only here, after feedback succeeds; skipping and the no-rent
                // dialog both end with RESULT_CANCELED.
                setResult(RESULT_OK)
                finish()
            }
            is RateEffect.OnSkipClick -> {
                finishWithCancel()
            }
        }
    }

    private fun initVMObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so the overlay is not toggled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sending.collect { isLoading ->
                    if (isLoading) {
                        loadingHelper.showLoading()
                    } else {
                        loadingHelper.hideLoading()
                    }
                }
            }
        }
    }

    private fun createNoRentIdDialogError() = DialogError(
        message = getString(R.string.moov_rate_no_rent_id_message),
        positiveAction = DialogError.PositiveAction(
            text = getString(android.R.string.ok),
            action = {
                lifecycleScope.launch {
                    // Both steps run in order inside the same lifecycleScope coroutine, so the
                    // false result is saved before the activity finishes, and both steps are
                    // cancelled if the activity is destroyed first.
                    viewModel.saveRentRateResult(success = false)

                    finishWithCancel()
                }
            }
        )
    )

    private fun finishWithCancel() {
        // setResult comes before finish so that the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object
}
