/*
 * Hosts the rent-cancel screen: it passes the rent ID from the launching intent to the view model,
 * then builds a Compose UI from the view model's reasons, loading and checkout-detail flows. The
 * loading flag drives an overlay layer, while the main content sends user and camera events back
 * to the view model. One-shot effects either show an error through the overlay state holder or
 * finish the screen with RESULT_OK and an optional alert. The base context is localized first, so
 * resources resolve in the locale reported by getRentalMainHelper.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.OverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovThemeWithOverlay
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.rental.impl.di.getRentalMainHelper
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelCheckoutDetailUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MoovRentCancelActivity : Hilt_MoovRentCancelActivity() {

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    private val viewModel: MoovRentCancelViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens here, before super, because resources are resolved from this context
        // for the rest of the activity's life.
        super.attachBaseContext(newBase.createLocalizedContext(getRentalMainHelper(newBase).getLocale()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be absent, so a null rent ID can reach the view model; it is set before
        // setContent, so it is in place before the flows are first collected.
        viewModel.setRentId(intent.getStringExtra(KEY_RENT_ID))
        setContent {
            // Collection pauses while the activity is below the started state, so UI updates stop
            // when it is in the background.
            val reasonsState = viewModel.reasons.collectAsStateWithLifecycle()
            val isLoading = viewModel.loading.collectAsStateWithLifecycle()
            val checkoutDetailState = viewModel.checkoutDetail.collectAsStateWithLifecycle()
            val overlayStateHolder = coreConsumer.rememberOverlayStateHolder()

            MoovThemeWithOverlay(
                overlayContent = { _ ->
                    RentCancelOverlay(
                        stateHolder = overlayStateHolder,
                        isLoading = readFlag(isLoading),
                    )
                },
            ) { _ ->
                RentCancelContent(
                    reasonsState = readReasonsState(reasonsState),
                    eventFunction = viewModel::handleCancelReasonsEvent,
                    cameraEventFunction = viewModel::handleCameraScreenEvent,
                    cameraHostActivity = this@MoovRentCancelActivity,
                    checkoutDetailState = readCheckoutDetailState(checkoutDetailState),
                )
            }
            // Effects are collected as events rather than state, so each effect is handled once;
            // remember keeps one handler lambda until the activity or overlay holder changes.
            CollectWithLifecycle(
                flow = viewModel.effects,
                onEvent = remember(this, overlayStateHolder) {
                    { effect: RentCancelEffect ->
                        handleEffect(
                            activity = this,
                            overlayStateHolder = overlayStateHolder,
                            effect = effect,
                        )
                    }
                }
            )
        }
    }

    /**
     * These helpers read the current value when called, so only the content or overlay lambda that
     * reads a state depends on it.
     */
    private fun readReasonsState(state: State<MoovRentCancelReasonsUiState>): MoovRentCancelReasonsUiState = state.value

    private fun readFlag(state: State<Boolean>): Boolean = state.value

    private fun readCheckoutDetailState(state: State<MoovRentCancelCheckoutDetailUiState>): MoovRentCancelCheckoutDetailUiState = state.value

    private fun handleEffect(
        activity: MoovRentCancelActivity,
        overlayStateHolder: OverlayStateHolder,
        effect: RentCancelEffect,
    ) {
        // The when has one branch for each of the two effect kinds shown: errors stay on screen,
        // while completion closes it.
        when (effect) {
            is RentCancelEffect.ShowGenericError -> overlayStateHolder.handleException(
                throwable = effect.throwable
            )

            is RentCancelEffect.Completed -> activity.finishWithAlert(effect.alert)
        }
    }

    // Returns the alert to the caller and closes the screen.
    private fun finishWithAlert(alert: MoovAlertUIModel?) {
        setResult(
            RESULT_OK,
            Intent().putExtra(KEY_RENT_CANCEL_ALERT, alert),
        )
        finish()
    }

    companion object {
        /**
         * The launching intent is read under this key in onCreate; the result intent puts the
         * alert under KEY_RENT_CANCEL_ALERT.
         */
        const val KEY_RENT_ID = "KEY_RENT_ID"
        const val KEY_RENT_CANCEL_ALERT = "MOOV_KEY_RENT_CANCEL_ALERT"
    }
}
