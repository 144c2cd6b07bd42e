/*
 * Renders a time deposit simulation form in Compose. It loads data when the state becomes enabled,
 * and shows a shimmer placeholder until currency selection data exists. After that it shows a
 * scrollable card with currency, amount and maturity inputs, the simulation result, information
 * texts and a rates button. Each user edit goes to the view model and is usually followed by
 * updateSimulation. A pointer handler records whether the current touch became a horizontal drag
 * so that tap and dismiss handlers can skip recalculation during drags. The bottom area reports
 * its measured height to the card, which uses it to decide whether the rates button should
 * collapse.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.timedeposit

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationOpeningType
import com.dorvano.finance.gfacc.account.ui.components.currencyselection.CurrencySelectionComboBox
import com.dorvano.finance.gfacc.account.ui.components.currencyselection.CurrencySelectionDialog
import com.dorvano.finance.gfacc.account.ui.components.ratesbutton.RatesButton
import com.dorvano.finance.gfacc.account.ui.components.simulationamount.SimulationAmountTextField
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationViewModel
import com.dorvano.finance.gfacc.account.ui.simulation.components.SimulationResultView
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcomponents.components.gffilterchips.FilterChipColors
import com.dorvano.finance.gfcomponents.components.gffilterchips.GFFilterChipsSingleSelection
import com.dorvano.finance.gfcomponents.components.gfinformationview.GFInformationView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnTap
import com.dorvano.finance.gfcomponents.extensions.collapsedTo
import com.dorvano.finance.gfcomponents.extensions.keyboardAsState
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.toAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.asCurrencyIcon
import kotlinx.coroutines.android.awaitFrame
import kotlin.math.max

/**
 * Converted to pixels and subtracted from the parent height in the card's overflow check.
 */
val defaultSpacing = Spacing.xxLarge

/**
 * Reads state from TDSimulationScreen's view model each recomposition and routes all callbacks
 * back to it. It asks AccountCalculationViewModel only to decide whether it behaves as a bottom
 * sheet.
 */
@Composable
fun TDSimulationScreen(
    viewModel: TDSimulationViewModel,
    accountCalculationViewModel: AccountCalculationViewModel,
    onRatesButtonClicked: () -> Unit,
    onCustomMaturityClicked: (String, String) -> Unit,
    onButtonClicked: (List<Uri>, String) -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val uiState = viewModel.uiState
    // Read only by the tap-to-clear-focus handler, so a tap recalculates only if an edit with the
    // keyboard was under way.
    val isKeyboardOpen by keyboardAsState()
    // Written by the pointerInput gesture loop below and read by the clear-focus and input-dismiss
    // handlers.
    var isDragging by remember { mutableStateOf(false) }
    val enabled = uiState.isEnabled()
    val focusRequester = remember { FocusRequester() }
    // Stays 0 until the bottom column is first measured, so the earliest overflow check ignores
    // the rates button's height.
    var bottomContentHeight by remember { mutableIntStateOf(0) }
    var isContentOverflowing by remember { mutableStateOf(false) }
    // Since && binds tighter than ||, this is (enabled and input value 1) or opening type
    // TIME_DEPOSIT. For example, getEnabled false with TIME_DEPOSIT still yields true.
    val isBottomSheet = accountCalculationViewModel.getEnabled() &&
        accountCalculationViewModel.getInputValue() == 1 ||
        accountCalculationViewModel.getOpeningType() == AccountCalculationOpeningType.TIME_DEPOSIT
    val density = LocalDensity.current
    // Keyed on enabled, so the block reruns only when the flag changes. Clearing the flag after
    // starting the load means it must be set to true again before another load happens.
    LaunchedEffect(enabled) {
        if (enabled) {
            viewModel.loadInitialData()
            uiState.setEnabled(false)
        }
    }

    Column {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Spacing.small)
                .clearFocusOnTap {
                    // Focus is cleared on every tap, but the simulation reruns only when the
                    // keyboard was open, the touch was not a drag, and the screen is in
                    // bottom-sheet mode.
                    if (isKeyboardOpen && !isDragging && isBottomSheet) {
                        viewModel.updateSimulation()
                    }
                }
                .pointerInput(Unit) {
                    // Remembers whether the current touch turned into a drag
                    awaitEachGesture {
                        // Each new gesture first resets the flag, so a previous drag never
                        // suppresses a later plain tap.
                        val down = awaitFirstDown()
                        isDragging = false
                        // Sets the flag on any horizontal movement of the first pointer;
                        // vertical-only scrolling leaves it false.
                        horizontalDrag(down.id) { _, _ ->
                            isDragging = true
                        }
                    }
                },
        ) {
            // While currency data is null, the run branch at the end shows SectionLoading instead
            // of the form.
            uiState.getCurrencySelectionData()?.let { currencySelectionData ->
                LaunchedEffect(isBottomSheet) {
                    // Focuses the amount field automatically only before any result exists and
                    // only in bottom-sheet mode. awaitFrame gives the field holding focusRequester
                    // one frame to be placed first.
                    if (uiState.getSimulationResult() == null && isBottomSheet) {
                        awaitFrame()
                        focusRequester.requestFocus()
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = Spacing.medium)
                ) {
                    Column(
                        modifier = Modifier
                            .onGloballyPositioned { layoutCoordinates ->
                                val bounds = layoutCoordinates.boundsInWindow()
                                // A missing parent counts as 0 height. Example: parent 2000 px,
                                // spacing 48 px and bottom area 150 px give 2000 - 48 + 150 =
                                // 2102, which exceeds an 1800 px card, so the flag becomes true.
                                val parentHeight = layoutCoordinates.parentCoordinates?.size?.height
                                // The bottom content does not fit next to the card
                                isContentOverflowing = (parentHeight ?: 0) -
                                    with(density) { defaultSpacing.roundToPx() } +
                                    bottomContentHeight > bounds.height
                            }
                            .background(GFComposeColor.surface, RoundedCornerShape(Spacing.medium))
                            .padding(Spacing.medium)
                    ) {
                        currencySelectionData.currencyList?.let { currencyList ->
                            val checkCurrencyListSize = currencyList.size > 1
                            CurrencySelectionComboBox(
                                Modifier.align(Alignment.End),
                                uiState.getSelectedCurrency()?.currencyCode ?: String.empty(),
                                uiState.getSelectedCurrency()?.flagImage?.asCurrencyIcon(),
                                checkCurrencyListSize,
                                {
                                    // The keyboard is hidden before the dialog opens so it does
                                    // not stay over the dialog.
                                    keyboardController?.hide()
                                    // The dialog receives a copy whose selectedData is the current
                                    // currency, so it opens on that choice. Picking one stores its
                                    // code, or an empty string if the code is null, and then
                                    // reruns the simulation.
                                    CurrencySelectionDialog(
                                        context,
                                        currencySelectionData.copy(
                                            selectedData = uiState.getSelectedCurrency()
                                        )
                                    ) { newSelectedCurrency ->
                                        viewModel.setSelectedCurrency(
                                            newSelectedCurrency.currencyCode ?: String.empty()
                                        )
                                        viewModel.updateSimulation()
                                    }.show()
                                },
                            )
                        }
                        // With no selected currency, the field gets an empty symbol and a 0.0
                        // balance. The fixed 9 is passed as maxLength.
                        LimitSelection(
                            Modifier,
                            viewModel.getArguments().isPublicFlow,
                            uiState.getSelectedCurrency()?.currencySymbol ?: String.empty(),
                            uiState.getSelectedCurrency()?.balance ?: 0.0,
                            9,
                            focusRequester,
                            uiState.getAmount(),
                            { viewModel.updateAmount(it) },
                            {
                                // Input dismissal always hides the keyboard but reruns the
                                // simulation only when no drag is in progress and the screen is a
                                // bottom sheet.
                                keyboardController?.hide()
                                if (!isDragging && isBottomSheet) {
                                    viewModel.updateSimulation()
                                }
                            },
                            { newAmount ->
                                keyboardController?.hide()
                                // Choosing the total balance when it already equals the amount
                                // does nothing to the state. Otherwise a negative balance is
                                // clamped, so -12.5 becomes 0.0. The analytics event is sent in
                                // both cases.
                                if (newAmount != uiState.getAmount()) {
                                    viewModel.updateAmount(max(newAmount, 0.0))
                                    viewModel.updateSimulation()
                                }
                                AccountAnalyticsTrackEvents.trackSimulationAllBalanceClicked().send()
                            },
                        )
                        Spacer(Modifier.height(Spacing.small))
                        // The chip area appears only when the selected currency has maturity
                        // options. The custom flag is true whenever the view model holds a custom
                        // maturity.
                        uiState.getSelectedCurrency()?.maturityOptions?.let { maturityOptions ->
                            MaturityChipSelectionArea(
                                Modifier
                                    .padding(top = Spacing.medium)
                                    .align(Alignment.CenterHorizontally),
                                maturityOptions,
                                uiState.getSelectedMaturity(),
                                viewModel.getCustomMaturity() != null,
                                { newMaturity ->
                                    viewModel.setMaturity(newMaturity, onCustomMaturityClicked)
                                    // setMaturity receives onCustomMaturityClicked, and the
                                    // simulation reruns after every chip selection, including the
                                    // custom one.
                                    viewModel.updateSimulation()
                                },
                            )
                        }
                    }
                    Spacer(Modifier.height(Spacing.small))
                    // The result may be null here; SimulationResultView is given it as-is together
                    // with the button callback.
                    SimulationResultView(uiState.getSimulationResult(), onButtonClicked)
                    uiState.getInformationTexts()?.forEach { informationText ->
                        GFInformationView(
                            Modifier.padding(top = Spacing.small),
                            text = informationText.asString().toAnnotatedString(),
                            textStyle = typography.bodySmall.semiBold(),
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    Column(
                        modifier = Modifier
                            .padding(top = Spacing.medium)
                            .onGloballyPositioned {
                                // Stores the bottom area's height for the card's overflow check,
                                // which uses it on its next positioning pass.
                                bottomContentHeight = it.size.height
                            }
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        RatesButton(
                            Modifier.then(
                                if (isContentOverflowing && uiState.getSimulationResult() == null) {
                                    Modifier.collapsedTo(0)
                                } else {
                                    Modifier
                                }
                            ),
                            true,
                            stringLocalise("GF_ACC_INCOME_SEE_ALL_INTEREST_RATES"),
                            {
                                keyboardController?.hide()
                                onRatesButtonClicked.invoke()
                            },
                        )
                    }
                }
            } ?: run {
                // Shown until getCurrencySelectionData returns a non-null value.
                SectionLoading()
            }
        }
    }
}

/**
 * Wraps SimulationAmountTextField with localized title and total-balance texts. It passes 0.0 as
 * the seventh positional argument and forwards dismissal through a lambda that calls
 * onInputDismissed.
 */
@Composable
fun LimitSelection(
    modifier: Modifier = Modifier,
    isPublicFlow: Boolean,
    currencySymbol: String,
    balance: Double,
    maxLength: Int,
    focusRequester: FocusRequester,
    amount: Double,
    onAmountChanged: (Double) -> Unit,
    onInputDismissed: () -> Unit,
    onTotalBalanceClicked: (Double) -> Unit,
) {
    val title = stringLocalise("GF_ACC_INCOME_CALCULATION_DEPOSIT_AMOUNT")
    val totalBalanceButtonText = stringLocalise("GF_ACC_INCOME_CALCULATION_TOTAL_BALANCE_BUTTON")
    SimulationAmountTextField(
        modifier.fillMaxWidth(),
        currencySymbol,
        isPublicFlow,
        balance,
        maxLength,
        amount,
        0.0,
        focusRequester,
        { onInputDismissed() },
        onAmountChanged,
        onTotalBalanceClicked,
        title = title,
        totalBalanceButtonText = totalBalanceButtonText,
    )
}

/**
 * Turns OptionModel entries into label/code string pairs for a single-selection chip row. When a
 * chip is selected, it rebuilds an OptionModel from the chip's strings before calling
 * onMaturitySelected.
 */
@Composable
fun MaturityChipSelectionArea(
    modifier: Modifier = Modifier,
    maturities: List<OptionModel>,
    selectedMaturity: OptionModel? = null,
    isCustomMaturityEnabled: Boolean = true,
    onMaturitySelected: ((OptionModel) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringLocalise("GF_ACC_INCOME_CALCULATION_SELECT_TERM_DAYS_TD"),
            modifier = Modifier,
            color = GFComposeColor.textDefault,
            softWrap = false,
            maxLines = 1,
            style = typography.bodySmall.semiBold(),
        )
        GFFilterChipsSingleSelection(
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.medium),
            ImageWrapper.Image.Res(R.drawable.gf_ic_cheveron_down),
            GFComposeColor.primary,
            true,
            maturities.map { (it.value ?: "") to (it.code?.toString() ?: "") },
            { value, code ->
                onMaturitySelected?.invoke(
                    OptionModel(
                        code.toIntOrNull(),
                        value,
                        code.toIntOrNull() == selectedMaturity?.code
                    )
                )
            },
            selectedMaturity?.value ?: "",
            false,
            false,
            false,
            Spacing.small,
            contentPadding = PaddingValues(horizontal = Spacing.xSmall, vertical = Spacing.small),
            textStyle = typography.bodySmall.semiBold(),
            // Only the last, selected chip shows the icon, and only when a custom maturity exists
            showIcon = { index, isSelected ->
                index == maturities.lastIndex && isSelected && isCustomMaturityEnabled
            },
            selectedColors = FilterChipColors(GFComposeColor.primary, GFComposeColor.white),
            unselectedColors = FilterChipColors(GFComposeColor.white, GFComposeColor.textSecondary),
            disabledColors = FilterChipColors(GFComposeColor.white, GFComposeColor.textDisabled),
        )
    }
}

/**
 * Placeholder shown while currency selection data is not yet available, using the time deposit
 * simulation shimmer type.
 */
@Composable
fun SectionLoading() {
    GFShimmerView(listOf(ShimmerType.ACCOUNT_SIMULATION_TIME_DEPOSIT))
}
