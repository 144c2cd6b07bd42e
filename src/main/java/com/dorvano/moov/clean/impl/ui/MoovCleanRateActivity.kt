/*
 * Runs the clean-rating flow as an Android activity. It shows either a camera screen or a detail
 * screen, depending on the view model's UI state, and draws a loading, toast and dialog overlay on
 * top. One-shot effects become toasts, dialogs or finishing with a result. The locale is applied
 * in attachBaseContext, before injection happens. The view model is initialized from intent extras
 * once setContent has been called in onCreate.
 */
package com.dorvano.moov.clean.impl.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ToastSettings
import com.dorvano.moov.camera.shared.ui.cameraScreen
import com.dorvano.moov.clean.impl.R
import com.dorvano.moov.clean.impl.composable.detailScreen
import com.dorvano.moov.clean.impl.di.resolveMainHelper
import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ui.OverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.WarningInPurple
import com.dorvano.moov.core.ui.withLanguageSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovCleanRateActivity : Hilt_MoovCleanRateActivity() {
	@Inject
	lateinit var coreConsumer: MoovCoreConsumer

	@Inject
	lateinit var mainHelper: MoovCleanMainHelper

	private val viewModel by viewModels<MoovCleanRateViewModel>()

	override fun attachBaseContext(newBase: Context) {
		// Injected fields are not available yet, so the helper is resolved from the entry point
		super.attachBaseContext(newBase.withLanguageSupport(resolveMainHelper(newBase).locale))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			AtlasTheme {
				val uiState by viewModel.uiState.collectAsStateWithLifecycle()
				val stateHolder = rememberOverlayStateHolder(coreConsumer)
				Box(
					modifier = Modifier.fillMaxSize(),
				) {
					// When isPreviewOn is true the camera screen is shown, otherwise the detail
					// screen. If the matching sub-state is null, that branch renders nothing, so
					// the screen stays empty until the view model fills it.
					Crossfade(
						targetState = uiState.isPreviewOn,
						animationSpec = tween(250),
						label = "cross_fade",
					) { state ->
						if (state) {
							uiState.photoState?.let { photoState ->
								cameraScreen(
									state = photoState,
									onDismiss = viewModel::handleCameraScreenEvent,
								)
							}
						} else {
							uiState.detailState?.let { detailState ->
								detailScreen(
									state = detailState,
									timeLabel = uiState.timeLabel,
									onDetailEvent = viewModel::handleDetailScreenEvent,
								)
							}
						}
					}

					// The overlay is placed after the Crossfade inside the same Box, so it draws
					// above whichever screen is visible.
					MoovScreenOverlay(
						isLoading = uiState.isLoadingState,
						overlayStateHolder = stateHolder,
						toastSettings = ToastSettings(dismissEnabled = true),
					)
				}
				// Effects are collected inside the composition so that each one can reach the
				// stateHolder, which only exists after rememberOverlayStateHolder has run.
				com.dorvano.moov.core.api.CollectWithLifecycle {
					handleEffect(it, stateHolder)
				}
			}
		}
		readIntentExtras()
	}

	private fun handleEffect(
		effect: CleanEffect,
		overlayStateHolder: OverlayStateHolder,
	) {
		when (effect) {
			is CleanEffect.HandleThrowable -> {
				overlayStateHolder.handleException(
					throwable = effect.unwrap(),
				)
			}

			// Closing the detail screen ends the activity with RESULT_CANCELED, while a successful
			// rating ends it with RESULT_OK, so the caller can tell the two apart.
			CleanEffect.OnCloseDetail -> {
				setResult(RESULT_CANCELED)
				finish()
			}

			CleanEffect.OnRatingSendSuccess -> {
				setResult(RESULT_OK)
				finish()
			}

			CleanEffect.OnTimerComplete -> {
				// If getAlert returns null, the timer finishing shows nothing and the activity
				// stays open. The positive button finishes with a cancelled result, and the
				// negative button does nothing here.
				mainHelper.getAlert()?.let {
					val dialog = it.mapToDialogError(
						onPositiveButtonClicked = ::finishWithResultCancel,
						onNegativeButtonClicked = { /* no-op */ },
					)
					overlayStateHolder.showDialog(dialog)
				}
			}

			CleanEffect.OnTagMissing -> {
				showWarningToast(overlayStateHolder, R.string.detailMissingTagToast)
			}

			CleanEffect.OnPhotoRequiredButMissing -> {
				showWarningToast(overlayStateHolder, R.string.detailMissingPhotoToast)
			}

			CleanEffect.OnTagAndPhotoMissing -> {
				showWarningToast(overlayStateHolder, R.string.detailMinStarWarningToast)
			}
		}
	}

	/**
	 * The text argument is ignored. The parameter exists only so the method matches the
	 * positive-button callback, which passes a String.
	 */
	@Suppress("UNUSED_PARAMETER")
	private fun finishWithResultCancel(text: String) {
		setResult(RESULT_CANCELED)
		finish()
	}

	private fun readIntentExtras() {
		// Without a rent id extra, initialize is never called. When the from-button extra is
		// absent, it defaults to false.
		this@MoovCleanRateActivity.intent?.getStringExtra(KEY_RENT_ID)?.let {
			viewModel.initialize(
				rentId = it,
				fromButton = this@MoovCleanRateActivity.intent?.getBooleanExtra(KEY_IS_FROM_BUTTON, false) ?: false,
			)
		}
	}

	private fun showWarningToast(
		overlayStateHolder: OverlayStateHolder,
		id: Int,
	) {
		overlayStateHolder.showToast(
			message = getString(id),
			imageVector = MoovIcons.WarningInPurple,
		)
	}

	/**
	 * Callers must put their intent extras under these keys for readIntentExtras to find them.
	 */
	companion object {
		const val KEY_RENT_ID = "KEY_RENT_ID"
		const val KEY_IS_FROM_BUTTON = "KEY_IS_FROM_BUTTON"
	}
}
