/*
 * Renders the limit update screen: a toolbar, a requested-limit amount field, an existing-limit
 * row and a continue button, all driven by KmhLimitUpdateViewModel. Constants come from
 * constantsUiState, and only the success content gets the field, the focus effect and the
 * lifecycle observer. Amount edits flow down through LimitUpdateContent and LimitSelection into
 * KmhAmountTextField, and come back up through callbacks that end in viewModel.updateLimitAmount.
 * Focus timing is coordinated through the view model's loading flag, the uiState enabled flag and
 * ON_RESUME/ON_PAUSE events.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.rememberIsKeyboardOpen
import com.dorvano.finance.gfcore.extensions.formatAmount
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents
import com.dorvano.finance.gfkmh.domain.model.limitupdate.KmhLimitUpdateConstantsModel
import com.dorvano.finance.gfkmh.ui.common.KmhAmountTextField
import kotlinx.coroutines.delay

/**
 * Entry composable; the system back gesture and the toolbar arrow both call onBackClick.
 */
@Composable
fun KmhLimitUpdateScreen(
    viewModel: KmhLimitUpdateViewModel,
    onBackClick: () -> Unit,
) {
    // uiState is read directly rather than collected, while constantsUiState is collected into
    // Compose State, so changes to the constants recompose this screen.
    val uiState = viewModel.uiState
    val constantsUiState by viewModel.constantsUiState.collectAsState()
    val requester = remember { FocusRequester() }
    val isKeyboardOpen by rememberIsKeyboardOpen()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the screen analytics event is sent once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { KmhAnalyticScreenEvents.limitUpdateScreen().send() }
    BackHandler { onBackClick() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            modifier = Modifier.padding(bottom = Spacing.spacing8),
            title = "GF_KMH_LIMIT_UPDATE_HEADER".localise(),
            showBackButton = true,
            onBackClick = onBackClick
        )

        // The focus effect and the lifecycle observer are composed only inside onSuccessContent,
        // so neither is active while the constants are still loading or have failed.
        GFComponentUIState(
            uiState = constantsUiState,
            onSuccessContent = { constantsModel ->
                UpdateKeyboardFocus(viewModel.isLoading, uiState.isEnabled, requester, viewModel, uiState)
                ScheduleFocusForOnResume(
                    onResume = { viewModel.onScreenResumed() },
                    onPause = {
                        if (isKeyboardOpen) {
                            // The pause handler acts only when the keyboard is open: it hides the
                            // keyboard and tells the view model, and a pause with the keyboard
                            // closed does nothing.
                            keyboardController?.hide()
                            viewModel.onKeyboardClosedOnPause()
                        }
                    },
                )

                LimitUpdateContent(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Spacing.spacing16),
                    model = constantsModel,
                    limitAmount = uiState.limitAmount,
                    focusRequester = requester,
                    onDone = { viewModel.updateLimitAmount(it) },
                    onFocusLost = { viewModel.updateLimitAmount(it) },
                )

                GFButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                    text = "GF_KMH_CONTINUE_BUTTON".localise(),
                    onClick = {
                        KmhAnalyticsTrackEvents.limitUpdateContinueTrack().send()
                        viewModel.getConfirmation()
                    }
                )
            }
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun LimitUpdateContent(
    modifier: Modifier = Modifier,
    model: KmhLimitUpdateConstantsModel,
    limitAmount: Double,
    focusRequester: FocusRequester,
    onDone: (Double) -> Unit,
    onFocusLost: (Double) -> Unit,
) {
    // The keyboard controller may be null, so every hide call is null-safe.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The callbacks cross over here. Each value change goes to onDone, which calls
        // updateLimitAmount, and the field's done action hides the keyboard, then calls
        // onFocusLost, which also calls updateLimitAmount. Losing focus only hides the keyboard. A
        // null currency becomes an empty string and a null maxLimit becomes 0.0, so the field's
        // upper bound is then 0.0.
        LimitSelection(
            modifier = Modifier.padding(bottom = Spacing.spacing24),
            currency = model.currency ?: String.emptyString(),
            maxLimit = model.maxLimit ?: 0.0,
            amount = limitAmount,
            focusRequester = focusRequester,
            onValueChange = onDone,
            onFocusLost = {
                keyboardController?.hide()
            },
            onDone = {
                keyboardController?.hide()
                onFocusLost(it)
            },
        )

        // existingLimit may be null; LimitAmountContent then passes a null amount to the amount
        // view.
        LimitAmountContent(Modifier.fillMaxWidth(), model.existingLimit)
    }
}

@Suppress("LongMethod", "LongParameterList")
@Composable
private fun LimitSelection(
    modifier: Modifier = Modifier,
    currency: String,
    maxLimit: Double,
    amount: Double,
    focusRequester: FocusRequester,
    onValueChange: (Double) -> Unit,
    onFocusLost: () -> Unit,
    onDone: (Double) -> Unit,
) {
    // The currency is prefixed to the formatted maximum with no separator. For example, currency
    // "₺" and maxLimit 5000.0 give "₺" followed by 5000.0.formatAmount(), and that text fills the
    // localised hint's single parameter.
    val hint = stringLocaliseWithParameters(
        "GF_KMH_LIMIT_UPDATE_SCREEN_MAX_LIMIT",
        arrayOf("$currency${maxLimit.formatAmount()}")
    )
    // The field's value is bounded by minValue 0.0 and maxValue maxLimit, with a length cap of 9,
    // and isEnabled is always passed as false.
    KmhAmountTextField(
        modifier = modifier.fillMaxWidth(),
        currencySymbol = currency,
        isEnabled = false,
        maxValue = maxLimit,
        maxLength = 9,
        value = amount,
        minValue = 0.0,
        focusRequester = focusRequester,
        onFocusLost = { onFocusLost() },
        onValueChange = onValueChange,
        onDone = onDone,
        label = stringLocalise("GF_KMH_LIMIT_UPDATE_SCREEN_REQUESTED_LIMIT"),
        hint = hint,
    )
}

@Composable
private fun LimitAmountContent(modifier: Modifier = Modifier, item: AmountItem?) {
    // The row gets a one-unit outline in the stroke colour with 12-unit rounded corners; the
    // padding comes after the border, so it sits inside the outline.
    val borderStroke = BorderStroke(Spacing.spacing1, GFComposeColor.strokeColor)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(borderStroke, RoundedCornerShape(Spacing.spacing12))
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing14),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringLocalise("GF_KMH_LIMIT_UPDATE_SCREEN_EXISTING_LIMIT"),
            modifier = Modifier,
            color = GFComposeColor.secondaryTextColor,
            style = getTypography().bodyRegular
        )
        GFAmountViewColored(
            modifier = Modifier,
            data = item?.amount,
            color = GFComposeColor.primaryTextColor,
            fontWeight = FontWeight.b.h()
        )
    }
}

/**
 * Delay in milliseconds before the focus step in UpdateKeyboardFocus runs.
 */
@Suppress("TopLevelPropertyNaming", "VariableNaming")
private const val GF_KEYBOARD_OPEN_DELAY = 100L

@Composable
private fun UpdateKeyboardFocus(
    isLoading: Boolean, isEnabled: Boolean, focusRequester: FocusRequester,
    viewModel: KmhLimitUpdateViewModel, uiState: KmhLimitUpdateUiState
) {
    // The effect restarts whenever isLoading or isEnabled changes and cancels any delay still
    // pending. For example, with isLoading true and isEnabled false it waits 100 ms, calls f(),
    // then hideLoading and setEnabled(false). That changes a key, so the effect relaunches, and
    // the body runs again only if either flag is still true.
    LaunchedEffect(isLoading, isEnabled) {
        if (isLoading || isEnabled) {
            delay(GF_KEYBOARD_OPEN_DELAY)
            focusRequester.f()
            viewModel.hideLoading()
            uiState.setEnabled(false)
        }
    }
}

@Composable
fun ScheduleFocusForOnResume(
    onResume: () -> Unit, onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer and adds a fresh one.
    // The observer keeps the onResume and onPause lambdas from the composition that created it.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        }
        // A lifecycle that is already resumed replays ON_RESUME to a newly added observer, so
        // onScreenResumed runs when the success content first appears.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops resume and pause callbacks once this content
        // leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
