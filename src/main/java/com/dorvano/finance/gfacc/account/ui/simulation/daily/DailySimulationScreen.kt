/*
 * Renders the daily account simulation form and sends every edit to DailySimulationViewModel,
 * whose uiState it reads and partly writes. Until the constants load it shows a shimmer; after
 * that a card holds a currency picker, an amount field and a day-count field, followed by the
 * result, message boxes and a rates button. Each edit calls the matching setter, and
 * validateInputs runs on Done, on a tap outside, on a currency change or on a confirmed amount.
 * The flags isShowInitial and showError act once each, because the effects clear them. A pointer
 * listener records whether the current gesture is a vertical drag, and that check stops validation
 * from running while the user is scrolling.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.daily

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationOpeningType
import com.dorvano.finance.gfacc.account.ui.components.currencyselection.CurrencySelectionComboBox
import com.dorvano.finance.gfacc.account.ui.components.currencyselection.CurrencySelectionDialog
import com.dorvano.finance.gfacc.account.ui.components.ratesbutton.ratesButton
import com.dorvano.finance.gfacc.account.ui.components.simulationamount.SimulationAmountTextField
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationViewModel
import com.dorvano.finance.gfacc.account.ui.simulation.components.simulationResultView
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextFieldValue
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.keyboardVisibilityAsState
import com.dorvano.finance.gfcomponents.extensions.noRippleNonSafeClickable
import com.dorvano.finance.gfcomponents.extensions.withAlpha
import com.dorvano.finance.gfcore.extensions.defaultCurrencyCodeTl
import com.dorvano.finance.gfcore.extensions.defaultCurrencySymbolTl
import com.dorvano.finance.gfcore.extensions.digitsOnly
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import kotlinx.coroutines.android.awaitFrame
import kotlin.math.max

/**
 * Lowered from the parent height in the overflow check, after conversion to pixels with the
 * current density.
 */
private val defaultSpacing = Spacing.spacing420

@Composable
fun DailySimulationScreen(
    viewModel: DailySimulationViewModel,
    accountCalculationViewModel: AccountCalculationViewModel,
    onRatesButtonClicked: () -> Unit,
    onButtonClicked: (List<Uri>?, String?) -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The fields on uiState are mutable, and this screen writes some of them itself (isShowInitial
    // and showError).
    val uiState = viewModel.uiState
    val isKeyboardOpen by keyboardVisibilityAsState()

    // Becomes true while the current gesture has passed the vertical touch slop and false on each
    // new press; despite its name, it tracks dragging rather than text focus.
    var isFocused by remember { mutableStateOf(false) }
    val isShowInitial = uiState.isShowInitial
    val focusRequester = remember { FocusRequester() }
    // Height in pixels of the rates button column, written by that column's layout callback. Until
    // that column is first placed it stays 0.
    var rowHeight by remember { mutableIntStateOf(0) }
    var isOverflowing by remember { mutableStateOf(false) }

    // Because && binds tighter than ||, this reads as (enabled and inputValue is 0) or the opening
    // type is DAILY.
    val isDailySelected = accountCalculationViewModel.enabled && accountCalculationViewModel.inputValue == 0
        || accountCalculationViewModel.openingType == AccountCalculationOpeningType.DAILY
    val density = LocalDensity.current

    // Keyed on the flag, so the constants are fetched once; clearing the flag stops a later
    // recomposition from fetching them again.
    LaunchedEffect(isShowInitial) {
        if (isShowInitial) {
            viewModel.fetchConstants()
            uiState.isShowInitial = false
        }
    }

    // An error moves focus to the amount field, which holds focusRequester, and then clears the
    // flag so that a later error can fire again.
    LaunchedEffect(uiState.showError) {
        when {
            uiState.showError -> {
                focusRequester.requestFocus()
                uiState.showError = false
            }
        }
    }

    Column {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Spacing.spacing8)
                .noRippleNonSafeClickable(onClick = {
                    if (isKeyboardOpen && !isFocused && isDailySelected) {
                        viewModel.validateInputs()
                    }
                })
                .pointerInput(Unit) {
                    // A gesture counts as a drag once it passes the vertical touch slop
                    awaitEachGesture {
                        // Each new press resets the drag flag, and it is set again only if the
                        // finger moves past the vertical slop before it lifts or the gesture is
                        // cancelled.
                        val down = awaitFirstDown()
                        isFocused = false
                        awaitVerticalTouchSlopOrCancellation(down.id) { _, _ ->
                            isFocused = true
                        }
                    }
                }
        ) {
            // With no constants yet, only the shimmer is drawn and the rest of this Column,
            // including the focus effect below, is skipped.
            val constantsModel = uiState.constantsModel ?: return@Column run {
                SectionLoading()
            }

            // When no result exists, focus moves to the amount field. The wait for one frame lets
            // the field that owns focusRequester attach first, because requestFocus on an
            // unattached requester throws.
            LaunchedEffect(isDailySelected) {
                if (uiState.result == null && isDailySelected) {
                    awaitFrame()
                    focusRequester.requestFocus()
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Spacing.spacing16)
            ) {
                Column(
                    modifier = Modifier
                        .onGloballyPositioned { layoutCoordinates ->
                            // Parent height less the spacing plus the rates button height, against the card's bottom
                            val bounds = layoutCoordinates.boundsInParent()
                            // A missing parent counts as height 0. For example, with parent
                            // 1000px, spacing 40px and rowHeight 120px the left side is 1080, so a
                            // card whose bottom is at 600 gives true.
                            val parentHeight = layoutCoordinates.parentLayoutCoordinates?.size?.height
                            isOverflowing = (parentHeight ?: 0) - with(density) { defaultSpacing.roundToPx() } +
                                rowHeight > bounds.bottom
                        }
                        .background(GFComposeColor.cardBackground, RoundedCornerShape(Spacing.spacing16))
                        .padding(Spacing.spacing16)
                ) {
                    // The picker appears only when a currency list exists, and it is enabled only
                    // with more than one entry, so a list of zero or one entries shows it
                    // disabled.
                    constantsModel.currencyValueList?.let { currencyListData ->
                        CurrencySelectionComboBox(
                            modifier = Modifier.align(Alignment.End),
                            value = uiState.currency?.currencyCode ?: String.defaultCurrencyCodeTl(),
                            icon = uiState.currency?.flagUrl?.toImageWrapper(),
                            enabled = currencyListData.currencyList.orEmpty().size > 1,
                            onClick = {
                                keyboardController?.hide()
                                CurrencySelectionDialog(
                                    context = context,
                                    currencyListViewData = currencyListData.copy(
                                        selectedData = uiState.currency
                                    ),
                                    onCurrencySelected = { newSelectedCurrency ->
                                        viewModel.selectCurrency(
                                            newSelectedCurrency.currencyCode ?: String.defaultCurrencyCodeTl()
                                        )
                                        viewModel.validateInputs()
                                    }
                                ).show()
                            }
                        )
                    }

                    LimitSelection(
                        modifier = Modifier.fillMaxWidth(),
                        isPublicFlow = viewModel.args.isPublicFlow,
                        currencyText = uiState.currency?.minAmountText ?: String.defaultCurrencySymbolTl(),
                        minAmount = uiState.currency?.minAmount ?: 0.0,
                        maxLength = 9,
                        focusRequester = focusRequester,
                        amount = uiState.amount,
                        onAmountChange = { newValue ->
                            viewModel.setAmount(newValue)
                        },
                        onDone = {
                            keyboardController?.hide()
                            if (!isFocused && isDailySelected) {
                                viewModel.validateInputs()
                            }
                        },
                        onAmountConfirmed = { newAmount ->
                            keyboardController?.hide()
                            if (newAmount != uiState.amount) {
                                // Runs only when the confirmed amount differs from the current
                                // one, and negatives are clamped, so -5.0 is stored as 0.0. The
                                // analytics event below is sent either way.
                                viewModel.setAmount(max(newAmount, 0.0))
                                viewModel.validateInputs()
                            }
                            AccountAnalyticsTrackEvents.amountEntered.send()
                        }
                    )

                    Spacer(modifier = Modifier.height(Spacing.spacing8))

                    MaturityInputArea(
                        modifier = Modifier,
                        value = uiState.maturity,
                        onValueChange = { newValue ->
                            viewModel.setMaturity(newValue)
                        },
                        onDone = {
                            keyboardController?.hide()
                            if (!isFocused && isDailySelected) {
                                viewModel.validateInputs()
                            }
                        }
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.spacing8))

                // Receives the result even when it is null, along with the callback for its
                // button.
                simulationResultView(uiState.result, onButtonClicked)

                // Each message box string is converted from HTML into annotated text and shown as
                // its own caption below the result.
                uiState.messageBoxes?.forEach {
                    StringInformationView(
                        modifier = Modifier.padding(top = Spacing.spacing8),
                        text = it.asString().fromHtmlToAnnotatedString(),
                        textStyle = typography.caption.withSemiBold()
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // Records its own height into rowHeight, which the card's overflow check then
                // reads on its next layout pass.
                Column(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .onGloballyPositioned { layoutCoordinates ->
                            rowHeight = layoutCoordinates.size.height
                        }
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ratesButton(
                        modifier = Modifier.then(
                            if (isOverflowing && uiState.result == null) Modifier.withAlpha(0) else Modifier
                        ),
                        enabled = true,
                        text = "GF_ACC_INCOME_SEE_ALL_INTEREST_RATES".stringLocalise(),
                        onClick = {
                            keyboardController?.hide()
                            onRatesButtonClicked()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the shimmer placeholder for the daily simulation while the constants are still loading.
 */
@Composable
fun SectionLoading() {
    GFShimmerView(
        dataList = listOf(ShimmerType.ACCOUNT_SIMULATION_DAILY)
    )
}

/**
 * Wraps SimulationAmountTextField with the localised title and button text and a default amount of
 * 0.0, and passes the focus requester and all three callbacks through unchanged.
 */
@Composable
fun LimitSelection(
    modifier: Modifier = Modifier,
    isPublicFlow: Boolean,
    currencyText: String,
    minAmount: Double,
    maxLength: Int,
    focusRequester: FocusRequester,
    amount: Double,
    onAmountChange: (Double) -> Unit,
    onDone: () -> Unit,
    onAmountConfirmed: (Double) -> Unit
) {
    val title = "GF_ACC_INCOME_CALCULATION_DEPOSIT_AMOUNT".stringLocalise()
    val buttonText = "GF_ACC_INCOME_CALCULATION_TOTAL_BALANCE_BUTTON".stringLocalise()
    SimulationAmountTextField(
        modifier = modifier,
        value = currencyText,
        isPublicFlow = isPublicFlow,
        minAmount = minAmount,
        maxLength = maxLength,
        amount = amount,
        defaultAmount = 0.0,
        focusRequester = focusRequester,
        onDone = { onDone() },
        onValueChange = onAmountChange,
        onAmountConfirmed = onAmountConfirmed,
        title = title,
        buttonText = buttonText
    )
}

/**
 * Draws the day-count field and calls onDone either from the keyboard Done action or when focus
 * leaves the field while the keyboard is already closed.
 */
@Composable
fun MaturityInputArea(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    onDone: () -> Unit
) {
    val isKeyboardOpen by keyboardVisibilityAsState()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderOutlinedTextFieldValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GFComposeColor.inputBackground, shapes.medium)
                    .onFocusChanged { focus ->
                        if (!focus.isFocused && !isKeyboardOpen) {
                            // Treats leaving the field after the keyboard has closed as a Done, so
                            // an entry that was never confirmed with Done is still committed.
                            onDone()
                        }
                    }
                    .clearFocusOnKeyboardDismiss(),
                value = value,
                onValueChange = { newValue ->
                    // Keeps only a whole number of at most nine digits
                    val text = newValue.text.digitsOnly().toIntOrNull()?.toString()?.take(9) ?: ""
                    if (text.isNotEmpty() || newValue.text.isEmpty()) {
                        // Copying keeps the incoming selection and composition, and only the text
                        // is replaced.
                        onValueChange?.invoke(newValue.copy(text = text))
                    }
                },
                placeholder = "GF_ACC_INCOME_CALCULATION_DAILY_ACCOUNT_TERM_DAY_COUNT".stringLocalise(),
                textStyle = typography.body.withSemiBold(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() })
            )
        }
    }
}
