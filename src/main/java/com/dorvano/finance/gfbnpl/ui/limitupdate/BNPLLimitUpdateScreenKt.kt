/*
 * Renders the screen where a user types a new BNPL limit, with the current limit shown below the
 * input. BNPLLimitUpdateScreen collects the view model's constants state, and once the constants
 * load it composes a focus effect, a lifecycle hook, the input content and a continue button.
 * Typed or suggested values go to viewModel.onLimitChanged, and the button sends an analytics
 * event before calling onSubmit. Keyboard focus is shared through one FocusRequester:
 * UpdateKeyboardFocus requests it, and the amount text field is the one that holds it.
 * ScheduleFocusForOnResume registers a lifecycle observer that forwards resume and pause to the
 * view model and removes itself when it leaves composition.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.limitupdate.BNPLLimitUpdateConstantsModel
import com.dorvano.finance.gfcomponents.base.localisedString
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.rememberIsKeyboardOpen
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.delay

@Composable
fun BNPLLimitUpdateScreen(
    viewModel: BNPLLimitUpdateViewModel,
    onBackClick: () -> Unit
) {
    // Read directly rather than collected, so changes to its fields do not themselves trigger
    // recomposition; UpdateKeyboardFocus writes isUpdateEnabled on this same object.
    val uiState = viewModel.uiState
    // Each new value of the state flow recomposes the screen, and GFComponentUIState chooses what
    // to draw from it; only the success branch is supplied here, and it receives the loaded
    // constants.
    val screenState by viewModel.constantsState.collectAsState()
    // Remembered so the same requester survives recomposition, because the text field attaches it
    // while UpdateKeyboardFocus calls requestFocus on it.
    val requester = remember { FocusRequester() }
    val isKeyboardOpen by rememberIsKeyboardOpen()
    val focusManager = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the screen-view event is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        send(BNPLAnalyticScreenEvents.limitUpdateScreen())
    }

    // System back takes the same path as the toolbar back button.
    BackHandler {
        onBackClick()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            modifier = Modifier.padding(bottom = Spacing.spacing20),
            title = localise("GF_BNPL_LIMIT_UPDATE_HEADER"),
            showBackButton = true,
            onBackClick = onBackClick
        )

        GFComponentUIState(
            uiState = screenState,
            successBinding = { constants ->
                UpdateKeyboardFocus(
                    isLoading = viewModel.isLoading,
                    isUpdateEnabled = uiState.isUpdateEnabled,
                    requester = requester,
                    viewModel = viewModel,
                    uiState = uiState
                )

                ScheduleFocusForOnResume(
                    onResume = { viewModel.onScreenResumed() },
                    onPause = {
                        // Only close the keyboard when it is open while the screen pauses
                        if (isKeyboardOpen) {
                            focusManager?.hide()
                            // onScreenResumed runs on every resume, but the view model hears about
                            // the pause only when the keyboard was up at that moment.
                            viewModel.onScreenPausedWithKeyboard()
                        }
                    }
                )

                LimitUpdateContent(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Spacing.spacing16),
                    model = constants,
                    initialValue = uiState.limit,
                    requester = requester,
                    onValueChanged = { viewModel.onLimitChanged(it) }
                )

                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing20),
                    text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                    onClick = {
                        send(BNPLAnalyticsTrackEvents.limitUpdateContinueButtonClicked())
                        viewModel.onSubmit()
                    }
                )
            }
        )
    }
}

@Composable
fun UpdateKeyboardFocus(
    isLoading: Boolean,
    isUpdateEnabled: Boolean,
    requester: FocusRequester,
    viewModel: BNPLLimitUpdateViewModel,
    uiState: BNPLUpdateUiState
) {
    // Restarts whenever either flag changes, and does nothing while both are false. For example,
    // isLoading true: after 100 ms focus is requested, hideLoading is called and isUpdateEnabled
    // is reset to false. The delay gives the text field time to be composed and attach the
    // requester before requestFocus is called.
    LaunchedEffect(isLoading, isUpdateEnabled) {
        if (isLoading || isUpdateEnabled) {
            delay(100)
            requester.requestFocus()
            viewModel.hideLoading()
            // Clearing the flag here means a later switch back to true changes the effect key and
            // runs focusing again.
            uiState.isUpdateEnabled = false
        }
    }
}

@Composable
fun LimitAmountContent(
    modifier: Modifier = Modifier,
    item: AmountItem?
) {
    // Bordered row with the label on the left and the amount pushed to the right by SpaceBetween.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .padding(Spacing.spacing16, Spacing.spacing14),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = localisedString("GF_BNPL_LIMIT_UPDATE_CURRENT_LIMIT"),
            modifier = Modifier,
            color = GFComposeColor.secondaryTextColor,
            style = getTypography().body1
        )
        // A null item passes null data to the amount view.
        GFAmountView(
            modifier = Modifier,
            data = item?.amountData,
            color = GFComposeColor.primaryTextColor,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Wraps the shared amount text field with fixed settings: editable, suggestion button shown, no
 * error, no loading state. The suggestion label comes from model.key, and a click fills the field
 * with model.value, or 0.0 when the model is null.
 */
@Composable
fun LimitSelection(
    modifier: Modifier = Modifier,
    value: String,
    model: GenericKeyValueModel<Double>?,
    amount: Double,
    requester: FocusRequester,
    onValueChanged: (Double) -> Unit,
    onKeyboardAction: () -> Unit
) {
    GFTransferAmountTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = value,
        readOnly = false,
        amount = amount,
        onDone = { onKeyboardAction() },
        onValueChange = onValueChanged,
        // Fills the field with the value of the suggested limit
        onSuggestionClick = { setAmount ->
            setAmount(model?.value ?: 0.0)
        },
        title = localise("GF_BNPL_LIMIT_UPDATE_NEW_LIMIT"),
        wrapper = model?.key,
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.buttonBackgroundColor,
            contentColor = GFComposeColor.buttonContentColor
        ),
        buttonShape = RoundedCornerShape(Spacing.spacing16),
        showButton = true,
        isErrorVisible = false,
        isLoading = false,
        focusRequester = requester
    )
}

/**
 * Lays out the new-limit input above the current-limit row. The starting amount is initialValue,
 * which the caller takes from uiState.limit.
 */
@Composable
fun LimitUpdateContent(
    modifier: Modifier = Modifier,
    model: BNPLLimitUpdateConstantsModel,
    initialValue: Double,
    requester: FocusRequester,
    onValueChanged: (Double) -> Unit
) {
    // The controller can be null, so the keyboard action hides it with a safe call.
    val focusManager = LocalSoftwareKeyboardController.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A missing limit text falls back to an empty string, so the field always gets a non-null
        // value.
        val inputText = model.limitText ?: String.empty()
        LimitSelection(
            modifier = Modifier.padding(bottom = Spacing.spacing24),
            value = inputText,
            model = model.newLimit,
            amount = initialValue,
            requester = requester,
            onValueChanged = onValueChanged,
            onKeyboardAction = { focusManager?.hide() }
        )
        LimitAmountContent(
            modifier = Modifier.fillMaxWidth(),
            item = model.currentLimit
        )
    }
}

@Composable
fun ScheduleFocusForOnResume(
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    // Get the lifecycleOwner of the current composable
    val lifecycleOwner = LocalLifecycleOwner.current

    // Use the lifecycleOwner to add an observer to the lifecycle
    DisposableEffect(lifecycleOwner) {
        // Because the effect is keyed on lifecycleOwner, a new owner disposes the old observer
        // before registering on the new one.
        registerLifecycleObserver(
            owner = lifecycleOwner,
            onResume = onResume,
            onPause = onPause,
            scope = this
        )
    }
}

/**
 * Returns the onDispose result, so DisposableEffect removes the observer when the composable
 * leaves composition or its key changes.
 */
private fun registerLifecycleObserver(
    owner: LifecycleOwner,
    onResume: () -> Unit,
    onPause: () -> Unit,
    scope: DisposableEffectScope
): DisposableEffectResult {
    // Each lifecycle event the owner emits is handed to dispatchLifecycleEvent with the two
    // callbacks.
    val observer = LifecycleEventObserver { lifecycleOwner, event ->
        dispatchLifecycleEvent(
            onResume = onResume,
            onPause = onPause,
            owner = lifecycleOwner,
            event = event
        )
    }
    // If the owner is already resumed when this runs, the observer receives the catch-up events up
    // to its current state, so onResume fires right after registration.
    owner.lifecycle.addObserver(observer)
    return scope.onDispose {
        owner.lifecycle.removeObserver(observer)
    }
}

private fun dispatchLifecycleEvent(
    onResume: () -> Unit,
    onPause: () -> Unit,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Only resume and pause map to callbacks; create, start, stop, destroy and other events are
    // ignored.
    when (event) {
        Lifecycle.Event.ON_RESUME -> onResume()
        Lifecycle.Event.ON_PAUSE -> onPause()
        else -> Unit
    }
}
