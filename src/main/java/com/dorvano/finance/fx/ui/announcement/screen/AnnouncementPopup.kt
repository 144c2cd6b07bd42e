/*
 * Shows an announcement as a toast that slides down from above the screen, stays about five
 * seconds, then slides away. A remembered Boolean state drives three things: the slide target, a
 * timed effect that clears it, and the AnimatedVisibility gate. The toast's buttons report back
 * through the caller's callbacks, and closing also clears that state.
 */
package com.dorvano.finance.fx.ui.announcement.screen

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.toast.ToastView
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.coroutines.delay

@Composable
internal fun AnnouncementPopup(
	visible: Boolean = false,
	announcementUIState: GFUIState<AnnouncementModel>,
	onCloseClicked: () -> Unit,
	onUrisSelected: ((List<Uri>) -> Unit)? = null,
	onPopupDisplayed: () -> Unit,
) {
	// Starts true on first composition, and nothing here sets it back to true. Once the timer or
	// the close button clears it, the popup stays hidden for as long as this composable stays in
	// the composition.
	val showPopup = remember { mutableStateOf(true) }
	// Slides between 0 and minus spacing104. Showing waits 500 ms and then moves for 300 ms, while
	// hiding moves for 300 ms at once.
	val toastTop = animateDpAsState(
		if (showPopup.isVisible()) Spacing.spacing0 else -Spacing.spacing104,
		animationSpec = if (showPopup.isVisible()) tween(durationMillis = 300, delayMillis = 500)
		else tween(durationMillis = 300),
		label = String.empty()
	)
	// Keyed on visibility, so clearing the state cancels a pending wait. Counting 5800 ms from
	// first composition leaves about 5 s fully shown after the 800 ms entry slide.
	LaunchedEffect(showPopup.isVisible()) {
		// Hide the popup automatically after it has been shown for a while
		if (showPopup.isVisible()) {
			delay(5800)
			showPopup.setVisible(false)
		}
	}
	// Shown only while the local state is true and the visible argument is false.
	AnimatedVisibility(showPopup.isVisible() && !visible) {
		GFComponentUIState(
			uiState = announcementUIState,
			uiModelSuccess = {
				if (!it.titleValue.isNullOrEmpty()) {
					// Only a non-empty title produces a toast. With a null or empty title nothing
					// is drawn and onPopupDisplayed is not called.
					ToastView(
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = Spacing.spacing16)
							.padding(horizontal = Spacing.spacing16)
							.offset {
								computeOffset(
									slideState = toastTop,
									density = this
								)
							},
						title = stringLocalise("GF_FX_RATES_OVERVIEW_ANNOUNCEMENT_HEADER"),
						messageText = it.titleValue,
						imageRes = R.drawable.gf_ic_info_background.toImageRes(),
						buttonText = it.buttonTextValue,
						hideCloseButton = it.isCloseableFlag,
						toastButtonClicked = { dispatchUris(onUrisSelected, it) },
						closeButtonClicked = { dismissPopup(onCloseClicked, showPopup) }
					)
					// Runs as part of composing this branch, right after the toast is emitted.
					onPopupDisplayed()
				}
			}
		)
	}
}

internal fun MutableState<Boolean>.isVisible(): Boolean = value

internal fun MutableState<Boolean>.setVisible(value: Boolean) {
	this.value = value
}

internal fun getSlideOffset(state: State<Dp>): Dp = state.value

/**
 * The horizontal position stays 0, and the animated Dp becomes whole pixels for the current
 * density. For example, 12 dp at density 2.5 gives y = 30.
 */
private fun computeOffset(slideState: State<Dp>, density: Density): IntOffset =
	IntOffset(
		x = 0,
		y = with(density) {
			getSlideOffset(slideState).roundToPx()
		}
	)

/**
 * A null deeplink list becomes an empty list. When no callback was given, the click does nothing.
 */
private fun dispatchUris(onUrisSelected: ((List<Uri>) -> Unit)?, model: AnnouncementModel) {
	onUrisSelected?.invoke(model.deeplink ?: emptyList())
}

/**
 * Clears the state first, which starts the exit animation and cancels the timed hide, then tells
 * the caller.
 */
private fun dismissPopup(onCloseClicked: () -> Unit, showPopup: MutableState<Boolean>) {
	showPopup.setVisible(false)
	onCloseClicked()
}
