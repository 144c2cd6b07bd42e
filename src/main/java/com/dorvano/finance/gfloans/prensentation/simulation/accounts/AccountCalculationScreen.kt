/*
 * Renders a deposit interest calculation screen with a currency chip row, a deposit amount field,
 * a maturity field with an option picker, a result card and a button that opens the interest rate
 * list. AccountCalculationScreen reads a mutable uiState from AccountCalculationViewModel and
 * forwards every edit to it. Currency and maturity picks trigger calculate at once. Typed amount
 * and maturity edits are calculated only on Done, keyboard dismiss or focus loss, and only under
 * the checks in the local helpers. The private composables below hold no view model reference and
 * report input only through callbacks. Two layout callbacks share measured sizes so the rates
 * button can collapse when the form and button don't fit together.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.dorvano.finance.gfcommon.simulations.models.AccInfoSubItem
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.models.MessageInformation
import com.dorvano.finance.gfcommon.simulations.models.MessageInformationType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.localizedText
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shape
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gffilterchips.FilterChipColors
import com.dorvano.finance.gfcomponents.components.gffilterchips.GFFilterChipsSingleSelection
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImageView
import com.dorvano.finance.gfcomponents.components.gfinformationview.GFInformationView
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.GFSelectionDialog
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.GFSelectionViewData
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.MaturityRowData
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.tooltip.tooltipStyle
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.fixedHeight
import com.dorvano.finance.gfcomponents.extensions.noRippleClickable
import com.dorvano.finance.gfcomponents.extensions.onKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.rememberKeyboardVisibility
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.toText
import com.dorvano.finance.gfcore.extensions.defaultCode
import com.dorvano.finance.gfcore.extensions.defaultSymbol
import com.dorvano.finance.gfcore.extensions.noContentDescription
import com.dorvano.finance.gfcore.extensions.toAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.prensentation.application.LoadingContent
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationScreenButton
import com.dorvano.finance.gfloans.prensentation.components.AmountTextField
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationViewModel
import kotlinx.coroutines.android.awaitFrame

/**
 * Converted to pixels at each overflow check and subtracted from the parent layout height in
 * updateDropdownOverflow.
 */
private val gapSpacing = Spacing.spacing420


/**
 * Wires uiState into the form and results, routes input to the view model through the local
 * helpers, and shows LoadingContent until uiState.constants is set; onRatesButtonClicked receives
 * a currency code and onButtonClicked receives a result button's links and label.
 */
@Composable
fun AccountCalculationScreen(
    viewModel: AccountCalculationViewModel,
    calculationViewModel: CalculationViewModel,
    onRatesButtonClicked: (String) -> Unit,
    onButtonClicked: (List<Uri>, String) -> Unit
) {
    // May be null, so every helper hides the keyboard through a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    val uiState = viewModel.uiState
    val keyboardOpened = rememberKeyboardVisibility()
    // True while a pointer is down on the form; passed to the helpers under the parameter name
    // dateDrawerAnimationCompleted, and while it is true no keyboard, Done or focus path calls
    // calculate.
    val isDragged = remember { mutableStateOf(false) }
    // Read as the key of the effect below; the view model sets it to request an expand.
    val shouldExpanded = uiState.isExpanded
    val amountRequester = remember { FocusRequester() }
    // Holds the measured height of the rates button column, written by updateWidthState and read
    // by updateDropdownOverflow.
    val amountWidth = remember { mutableIntStateOf(0) }
    // Written by updateDropdownOverflow; when true and no result exists yet, the rates button is
    // collapsed to zero height.
    val showMoveUp = remember { mutableStateOf(false) }
    // True when the calculation view model reports a simulation with a count of exactly one, or
    // the product type "account". When false, the amount field isn't auto-focused and the Done,
    // dismiss and focus paths never calculate, but currency and maturity picks still do.
    val comeFromSimulation = (calculationViewModel.isSimulation() && calculationViewModel.simulationCount() == 1) || (calculationViewModel.productType() == "account")

    val density = LocalDensity.current

    // One-shot request: when the flag turns true, onExpandRequested runs and the flag is reset.
    // The reset changes the key, so the effect restarts with false and does nothing, and the next
    // true is seen as a fresh change.
    LaunchedEffect(shouldExpanded) {
        if (shouldExpanded) {
            viewModel.onExpandRequested()
            uiState.isExpanded = false
        }
    }

    // Same one-shot pattern for focusing the amount field; resetting the flag lets a later request
    // fire again.
    LaunchedEffect(uiState.shouldFocusAmount) {
        if (uiState.shouldFocusAmount) {
            amountRequester.requestFocus()
            uiState.shouldFocusAmount = false
        }
    }

    // Called on every global placement of the form card. It compares the parent height minus the
    // gap plus the stored button column height with the card's bottom edge in root coordinates,
    // and writes the outcome into showMoveUp.
    fun updateDropdownOverflow(
        density: Density,
        amountWidth: MutableIntState,
        showMoveUp: MutableState<Boolean>,
        layoutCoordinates: LayoutCoordinates
    ) {
        val bounds = layoutCoordinates.boundsInRoot()
        // Despite its name, amountW takes the parent layout's height, or 0 when there is no
        // parent.
        val amountW = layoutCoordinates.parentLayoutCoordinates?.size?.height ?: 0
        // Worked case: parent height 1200 px, gap 700 px, stored amountWidth 150 px and card
        // bottom 600 px give 1200 - 700 + 150 = 650 > 600, so the flag turns true; with a card
        // bottom of 700 it stays false.
        val overflowR = (amountW - with(density) { gapSpacing.roundToPx() }) + amountWidth.intValue > bounds.bottom

        showMoveUp.value = overflowR
    }

    // Runs on keyboard dismiss. canApplyClick is the keyboard visibility state and
    // dateDrawerAnimationCompleted is isDragged, so calculate runs only if that visibility value
    // reads true when checked, no pointer is down and comeFromSimulation holds.
    fun triggerCalculationIfNeeded(
        comeFromSimulation: Boolean,
        accountCalculationViewModel: AccountCalculationViewModel,
        canApplyClick: State<Boolean>,
        dateDrawerAnimationCompleted: MutableState<Boolean>
    ) {
        if (canApplyClick.value && !dateDrawerAnimationCompleted.value && comeFromSimulation) {
            accountCalculationViewModel.calculate()
        }
    }

    // Done action of the amount field: the keyboard is hidden first, then calculate runs only if
    // no pointer is down and comeFromSimulation holds; keyboard visibility is not checked here.
    fun hideKeyboardOnDone(
        keyboard: SoftwareKeyboardController?,
        comeFromSimulation: Boolean,
        accountCalculationViewModel: AccountCalculationViewModel,
        dateDrawerAnimationCompleted: MutableState<Boolean>
    ) {
        keyboard?.hide()
        if (!dateDrawerAnimationCompleted.value && comeFromSimulation) {
            accountCalculationViewModel.calculate()
        }
    }

    // The pick is stored before calculate so the calculation sees the new maturity; neither
    // comeFromSimulation nor the drag state is checked.
    fun onMaturitySelected(
        accountCalculationViewModel: AccountCalculationViewModel,
        data: MaturityRowData
    ) {
        accountCalculationViewModel.onMaturitySelected(data)
        accountCalculationViewModel.calculate()
    }

    // Receives maturity text already filtered by fieldValueChangeListener and hands it to
    // onMaturityTextChanged; nothing is calculated until Done, focus loss or keyboard dismiss.
    fun onAmountTextChanged(accountCalculationViewModel: AccountCalculationViewModel, it: TextFieldValue) {
        accountCalculationViewModel.onMaturityTextChanged(it)
    }

    // Only stores the amount; calculation waits for Done or keyboard dismiss.
    fun onAmountChanged(accountCalculationViewModel: AccountCalculationViewModel, amount: Double) {
        accountCalculationViewModel.onAmountChanged(amount)
    }

    // key is ignored because each chip is built with the currency alias as both label and key, so
    // selecting by label is enough; calculate follows at once.
    fun onLabelSelected(accountCalculationViewModel: AccountCalculationViewModel, label: String, key: String) {
        accountCalculationViewModel.selectCurrency(label)
        accountCalculationViewModel.calculate()
    }

    // Stores the measured height (not the width) of the rates button column for the next overflow
    // check.
    fun updateWidthState(amountWidth: MutableIntState, layoutCoordinates: LayoutCoordinates) {
        amountWidth.intValue = layoutCoordinates.size.height
    }

    // Done and focus-loss action of the maturity field, with the same checks as
    // hideKeyboardOnDone: hide the keyboard, then calculate only when no pointer is down and
    // comeFromSimulation holds.
    fun hideKeyboardAndCalculate(
        keyboard: SoftwareKeyboardController?,
        comeFromSimulation: Boolean,
        accountCalculationViewModel: AccountCalculationViewModel,
        dateDrawerAnimationCompleted: MutableState<Boolean>
    ) {
        keyboard?.hide()
        if (!dateDrawerAnimationCompleted.value && comeFromSimulation) {
            accountCalculationViewModel.calculate()
        }
    }

    // Hides the keyboard before handing off the selected currency alias, or the default code when
    // no currency is selected or it has no alias.
    fun onRatesClicked(
        keyboard: SoftwareKeyboardController?,
        onRatesClicked: (String) -> Unit,
        state: AccountCalculationUiState
    ) {
        keyboard?.hide()
        onRatesClicked(
            state.selectedCurrency?.currencyCodeAlias ?: String.defaultCode()
        )
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyboard dismiss and pointer tracking sit on this full-size column, so they cover the
        // whole form, the results and the button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Spacing.spacing8)
                .onKeyboardDismiss {
                    // keyboardOpened and isDragged are passed as state objects, so their values
                    // are read when the dismiss fires, not at composition.
                    triggerCalculationIfNeeded(
                        comeFromSimulation,
                        viewModel,
                        keyboardOpened,
                        isDragged
                    )
                }
                .pointerInput(Unit) {
                    // Remembers whether a finger is on the screen so no calculation starts meanwhile
                    awaitEachGesture {
                        // requireUnconsumed = false lets the press be seen even when a child such
                        // as a text field, chip or button consumes it.
                        awaitFirstDown(requireUnconsumed = false)
                        isDragged.value = true
                        waitForUpOrCancellation()
                        isDragged.value = false
                    }
                }
        ) {
            // Until constants are present, LoadingContent takes the place of the whole form.
            uiState.constants?.let { initialUiData ->
                LaunchedEffect(comeFromSimulation) {
                    // Auto-focus happens only on entry without a result; the effect is keyed by
                    // comeFromSimulation, so it runs once unless that value changes.
                    if (uiState.result == null && comeFromSimulation) {
                        // Waits one frame so the amount field composed below has its
                        // FocusRequester attached; Compose throws when focus is requested through
                        // an unattached requester.
                        awaitFrame()
                        amountRequester.requestFocus()
                    }
                }
                // The form scrolls vertically, and its horizontal padding applies to the card,
                // results, hints and button alike.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(start = Spacing.spacing16, end = Spacing.spacing16)
                ) {
                    // This card's placement feeds updateDropdownOverflow.
                    Column(
                        modifier = Modifier
                            .onGloballyPositioned { layoutCoordinates ->
                                updateDropdownOverflow(
                                    density,
                                    amountWidth,
                                    showMoveUp,
                                    layoutCoordinates
                                )
                            }
                            .background(
                                color = GFComposeColor.background,
                                shape = RoundedCornerShape(Spacing.spacing16)
                            )
                            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing20)
                    ) {
                        // No chips at all when constants carry no currency selection.
                        initialUiData.currencySelection?.let { data ->
                            val shouldShow = (data.currencies?.size ?: 0) > 1
                            // Chips appear only for more than one currency; with zero or one, the
                            // selected currency can't be changed here.
                            if (shouldShow) {
                                GFFilterChipsSingleSelection(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = Spacing.spacing16),
                                    selectionList = data.currencies
                                        ?.map {
                                            // Label and key are both the currency alias, with the
                                            // default code when it is missing, which is why
                                            // onLabelSelected can ignore the key.
                                            Pair(
                                                it.currencyCodeAlias ?: String.defaultCode(),
                                                it.currencyCodeAlias ?: String.defaultCode()
                                            )
                                        } ?: emptyList(),
                                    onItemSelected = { label, key ->
                                        onLabelSelected(viewModel, label, key)
                                    },
                                    currentSelectedKey = uiState.selectedCurrency?.currencyCodeAlias
                                        ?: String.defaultCode(),
                                    centered = true,
                                    scrollable = false,
                                    wrapContent = false,
                                    chipSpacing = Spacing.spacing16,
                                    selectedChipColors = FilterChipColors(
                                        GFComposeColor.primary,
                                        GFComposeColor.onPrimary
                                    ),
                                    unSelectedChipColors = FilterChipColors(
                                        GFComposeColor.surface,
                                        GFComposeColor.onSurface
                                    ),
                                    borderColor = FilterChipColors(
                                        GFComposeColor.surfaceVariant,
                                        GFComposeColor.onSurface
                                    )
                                )
                            }
                        }

                        // The symbol comes from the selected currency or the default symbol, and
                        // the field accepts at most 9 characters.
                        LimitSelection(
                            symbol = uiState.selectedCurrency?.currencySymbolAlias
                                ?: String.defaultSymbol(),
                            maxLength = 9,
                            focusRequester = amountRequester,
                            amount = uiState.amount,
                            onAmountSelectedLambda = { onAmountChanged(viewModel, it) },
                            onDoneClickedLambda = {
                                hideKeyboardOnDone(
                                    keyboard,
                                    comeFromSimulation,
                                    viewModel,
                                    isDragged
                                )
                            }
                        )

                        Spacer(modifier = Modifier.height(Spacing.spacing8))

                        // The typed maturity text, the selected option and the picker data from
                        // constants are handed down; the area reports back only through these
                        // callbacks.
                        MaturityInputArea(
                            value = uiState.maturity,
                            maturityRowData = uiState.selectedMaturity,
                            gfSelectionViewData = initialUiData.maturitySelection,
                            onValueChanged = { onAmountTextChanged(viewModel, it) },
                            onMaturitySelected = { onMaturitySelected(viewModel, it) },
                            onDoneClickedLambda = {
                                hideKeyboardAndCalculate(
                                    keyboard,
                                    comeFromSimulation,
                                    viewModel,
                                    isDragged
                                )
                            }
                        )
                    }

                    Spacer(modifier = Modifier.height(Spacing.spacing16))

                    // Draws nothing until a result exists; its buttons pass their links and label
                    // to onButtonClicked.
                    ResultArea(
                        model = uiState.result,
                        onCalculateClick = onButtonClicked
                    )

                    // Each annotation hint becomes an information view below the result, and
                    // nothing is drawn when the list is null.
                    uiState.annotations?.let { annotationHints ->
                        annotationHints.forEach { hint ->
                            GFInformationView(
                                modifier = Modifier.padding(top = Spacing.spacing8),
                                text = hint.to().toAnnotatedString(),
                                textStyle = typography.body.regular()
                            )
                        }
                    }

                    // Takes the leftover height so the rates button sits at the bottom when the
                    // content is shorter than the screen.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    // This column's measured height is what updateWidthState stores.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(top = Spacing.spacing16)
                            .onGloballyPositioned { layoutCoordinates ->
                                updateWidthState(amountWidth, layoutCoordinates)
                            }
                            .fillMaxWidth()
                    ) {
                        // Collapses the button while the form overflows and no result is shown yet
                        val allInterestRatesViewModifier = Modifier.then(
                            if (showMoveUp.value && uiState.result == null)
                                Modifier.fixedHeight(0) else Modifier
                        )
                        // Keeps its slot in the layout even when the modifier above collapses it
                        // to zero height.
                        LoanApplicationScreenButton(
                            modifier = allInterestRatesViewModifier,
                            fullWidth = true,
                            value = localizedText("GF_ACC_INCOME_SEE_ALL_INTEREST_RATES"),
                            onClick = { onRatesClicked(keyboard, onRatesButtonClicked, uiState) }
                        )
                    }
                }
            } ?: LoadingContent()
        }
    }
}

/**
 * Wraps AmountTextField with a localized hint and a minimum of 0.0. Each amount change goes to
 * onAmountSelectedLambda and the keyboard Done action to onDoneClickedLambda; the focus requester
 * lets the screen focus this field.
 */
@Composable
private fun LimitSelection(
    modifier: Modifier = Modifier,
    symbol: String,
    maxLength: Int,
    focusRequester: FocusRequester,
    amount: Double,
    onAmountSelectedLambda: (Double) -> Unit,
    onDoneClickedLambda: () -> Unit
) {
    val hint = localizedText("GF_ACC_INCOME_CALCULATION_DEPOSIT_AMOUNT")
    AmountTextField(
        modifier = modifier
            .fillMaxWidth(),
        currency = symbol,
        enabled = true,
        maxLength = maxLength,
        amount = amount,
        minAmount = 0.0,
        focusRequester = focusRequester,
        onAmountDoneClicked = {
            onDoneClickedLambda()
        },
        onAmountChanged = onAmountSelectedLambda,
        hint = hint
    )
}

/**
 * Shows a numeric text field for the maturity value beside a combo box that opens a selection
 * dialog. Done, or focus loss while the keyboard is hidden, calls onDoneClickedLambda. Text edits
 * are filtered before reaching onValueChanged.
 */
@Composable
private fun MaturityInputArea(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    maturityRowData: MaturityRowData?,
    gfSelectionViewData: GFSelectionViewData?,
    onValueChanged: ((TextFieldValue) -> Unit)? = null,
    onMaturitySelected: ((MaturityRowData) -> Unit)? = null,
    onDoneClickedLambda: () -> Unit
) {
    val context = LocalContext.current
    val keyboardOpened = rememberKeyboardVisibility()
    // True when the picker offers more than one option; the combo box then gets the wider weight,
    // the arrow and a click handler. With one option or none it is a static label.
    val isDateDisabled = (gfSelectionViewData?.items?.size ?: 0) > 1
    // Builds and shows a fresh dialog on each click, with the current choice preset through copy;
    // nothing happens when there is no picker data.
    val onMaturitySelectedLambda: () -> Unit = {
        gfSelectionViewData?.let {
            GFSelectionDialog(
                context = context,
                inputData = it.copy(selectedData = maturityRowData),
                onSelected = onMaturitySelected
            ).show()
        }
    }

    // The action scope parameter is unused; Done simply runs onDoneClickedLambda.
    fun onDoneClick(keyboardController: KeyboardActionScope) {
        onDoneClickedLambda()
    }

    // Losing focus after the keyboard has closed acts like Done; losing focus while the keyboard
    // is still open does nothing here.
    fun onFocusChanged(focusState: FocusState) {
        if (!focusState.isFocused && !keyboardOpened.value)
            onDoneClickedLambda()
    }

    // Accepts at most 9 digits; input that isn't a number is dropped
    fun fieldValueChangeListener(fieldValue: TextFieldValue) {
        // A 10-character entry such as "1234567890" is dropped and the field keeps its previous
        // value; capping at 9 digits also keeps digit-only input inside Int range, so toIntOrNull
        // doesn't fail on size.
        if (fieldValue.text.length > 9)
            return
        // Normalizes through Int parsing: "007" becomes "7", while "12a" fails to parse and
        // becomes "".
        val newValue = fieldValue.text.toIntOrNull()?.toString().orEmpty()
        // "12a" is dropped because its result is empty while the raw text isn't. An empty field
        // passes "" through, so the user can clear it. The copy keeps the raw value's selection
        // with the normalized text.
        if (newValue.isNotEmpty() || fieldValue.text.isEmpty()) {
            onValueChanged?.invoke(fieldValue.copy(newValue))
        }
    }

    Column(
        modifier = modifier.background(GFComposeColor.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Spacing.spacing16
                )
        ) {
            // Weight 3 against the combo box's 1.2 or 0.8 lets the text field take most of the
            // row.
            GFOutlinedTextField(
                modifier = Modifier
                    .weight(3f)
                    .padding(end = Spacing.spacing8)
                    .background(color = GFComposeColor.surface, shape = shape.rounded)
                    .onFocusChanged {
                        onFocusChanged(it)
                    }
                    .clearFocusOnKeyboardDismiss(),
                value = value,
                textStyle = typography.medium.regular(),
                hintText = localizedText("GF_ACC_INCOME_CALCULATION_DATE_DRAWER_HEADER"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onDoneClick(this) }),
                onValueChange = { fieldValueChangeListener(it) }
            )

            // The wider weight is used when the combo box is clickable, to make room for the arrow
            // icon.
            ComboBox(
                modifier = Modifier.then(
                    if (isDateDisabled) Modifier.weight(1.2f)
                    else Modifier.weight(0.8f)
                ),
                selectedItem = maturityRowData?.title.orEmpty(),
                span = isDateDisabled,
                onClickLambda = onMaturitySelectedLambda
            )
        }
    }
}

/**
 * Bordered, rounded box of at least 56 dp height showing an optional image and the selected title.
 * When span is true it also shows a down arrow and becomes clickable; otherwise it only displays.
 */
@Composable
private fun ComboBox(
    modifier: Modifier = Modifier,
    selectedItem: String,
    imageWrapper: ImageWrapper? = null,
    span: Boolean = false,
    onClickLambda: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.border,
                shape = shape.rounded
            )
            .background(
                color = GFComposeColor.surface,
                shape = shape.rounded
            )
            .defaultMinSize(
                minHeight = Spacing.spacing56
            )
            .padding(
                horizontal = Spacing.spacing12
            )
            .then(
                if (span) Modifier.safeClickable {
                    // A null onClickLambda makes the click a no-op.
                    onClickLambda?.invoke()
                } else Modifier
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(end = Spacing.spacing4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is drawn only when a wrapper is passed.
            imageWrapper?.let {
                GFImageView(
                    modifier = Modifier
                        .padding(end = Spacing.spacing4)
                        .size(
                            width = Spacing.spacing22,
                            height = Spacing.spacing16
                        ),
                    imageWrapper = it,
                    contentDescription = null
                )
            }

            Text(
                text = selectedItem,
                modifier = Modifier
                    .padding(start = Spacing.spacing4),
                softWrap = false,
                style = typography.large.regular().copy(
                    color = GFComposeColor.textPrimary
                )
            )
        }

        // The arrow is drawn only when the box is clickable.
        if (span) {
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                contentDescription = String.noContentDescription(),
                tint = GFComposeColor.primary
            )
        }
    }
}

/**
 * Draws the result card only when both the model and its resultItem are present. It shows a title
 * with an optional HTML badge, amount rows, typed information messages and action buttons.
 */
@Composable
private fun ResultArea(
    model: AccInterestCalculationResultModel?,
    onCalculateClick: ((List<Uri>, String) -> Unit)? = null
) {
    val textManager = LocalTextManager.current
    val shouldAdd = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(model) {
        shouldAdd.value = false
    }

    // A result without a resultItem draws nothing, the same as no result.
    model?.resultItem?.let { item ->
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(Spacing.spacing16),
            border = BorderStroke(
                width = Spacing.spacing1,
                color = GFComposeColor.border
            ),
            elevation = Spacing.spacing0
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = GFComposeColor.surface)
                    .padding(Spacing.spacing16)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing8, bottom = Spacing.spacing12),
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    item.title?.let {
                        Text(
                            text = it.to(),
                            modifier = Modifier,
                            color = GFComposeColor.textPrimary,
                            softWrap = false,
                            maxLines = 1,
                            style = typography.medium.regular()
                        )
                    }
                    // The badge HTML is drawn inside a rounded pill on the light primary
                    // background, next to the title.
                    item.badgeHtml?.let { htmlText ->
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(Spacing.spacing16))
                                .background(
                                    color = GFComposeColor.primaryLight,
                                    shape = RoundedCornerShape(CornerSize(Spacing.spacing16))
                                )
                                .padding(horizontal = Spacing.spacing12)
                                .padding(vertical = Spacing.spacing6),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            GFHtmlText(
                                modifier = Modifier,
                                wrapper = htmlText.toTextWrapper(),
                                textStyle = typography.body.regular().semiBold().copy(
                                    color = GFComposeColor.primary,
                                )
                            )
                        }
                    }
                }

                // Each sub item becomes one SubInfoRow; rows without an amount item draw nothing.
                item.subItems?.forEach { subItem ->
                    SubInfoRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = Spacing.spacing3),
                        item = subItem
                    )
                }

                // Messages with a null type are skipped; TEXT shows the description only, and
                // TEXT_WITH_IMAGE also shows the title and optional image.
                item.informations?.forEach { walletInformation ->
                    walletInformation.type?.let { type ->
                        when (type) {
                            MessageInformationType.TEXT -> {
                                GFInformationView(
                                    modifier = Modifier.padding(top = Spacing.spacing8),
                                    text = walletInformation.description?.toText().orEmpty(),
                                    textStyle = typography.body.regular()
                                )
                            }

                            MessageInformationType.TEXT_WITH_IMAGE -> {
                                InfoWithImageView(
                                    modifier = Modifier.padding(top = Spacing.spacing8),
                                    viewData = walletInformation
                                )
                            }
                        }
                    }
                }

                // One full-width button per entry; a button whose links are null, or a card shown
                // without a callback, does nothing on click.
                item.buttons?.forEach { button ->
                    GFButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16),
                        text = button.text,
                        onClick = {
                            val links = button.links
                            if (links != null && onCalculateClick != null) {
                                // The label is resolved through the text manager and becomes empty
                                // when the button has no text.
                                onCalculateClick(
                                    links,
                                    button.text?.asString(textManager).orEmpty()
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing unless the item has an amount item. Otherwise the label sits on the left with an
 * optional info icon and the amount on the right.
 */
@Composable
private fun SubInfoRow(
    modifier: Modifier = Modifier,
    item: AccInfoSubItem
) {
    // Label and amount are pushed to opposite ends by SpaceBetween.
    item.amountItem?.let { amountItem ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                Text(
                    text = amountItem.label?.toText().orEmpty(),
                    modifier = Modifier.padding(end = Spacing.spacing6),
                    color = GFComposeColor.textSecondary,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.small
                )

                // Visibility is remembered per row. Tapping the icon toggles it, and since
                // dismissOnClickOutside is false, it stays open until toggled again or
                // onTooltipClose reports a new value.
                item.tooltip?.let { tooltipInfo ->
                    var tooltipVisible by remember { mutableStateOf(false) }

                    // The icon inside is the tooltip anchor; the click handler on this modifier
                    // toggles visibility.
                    WithTooltip(
                        modifier = Modifier.noRippleClickable { tooltipVisible = !tooltipVisible },
                        show = tooltipVisible,
                        title = null,
                        text = tooltipInfo.to(),
                        isHtml = false,
                        tooltipStyle = tooltipStyle(backgroundColor = GFComposeColor.tooltipBackground),
                        boundsOffset = EdgePosition(0.25f),
                        dismissOnClickOutside = false,
                        onTooltipClose = {
                            tooltipVisible = it
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.gf_ic_info),
                            contentDescription = String.noContentDescription(),
                            tint = GFComposeColor.textPrimary
                        )
                    }
                }
            }

            // The amount is drawn in semi-bold primary text.
            GFAmountView(
                Modifier,
                amountItem.amount,
                GFComposeColor.textPrimary,
                FontWeight.SemiBold
            )
        }
    }
}

/**
 * Public view used by ResultArea for TEXT_WITH_IMAGE messages. It shows an optional 48 dp image on
 * the left and a column with the title and description; a missing title or description becomes
 * empty text.
 */
@Composable
fun InfoWithImageView(modifier: Modifier = Modifier, viewData: MessageInformation) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.spacing12))
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.infoBorder,
                shape = RoundedCornerShape(CornerSize(Spacing.spacing16))
            )
            .background(
                color = GFComposeColor.infoBackground
            )
    ) {
        // Without an image, only the text column fills the row.
        viewData.image?.let {
            GFImageView(
                modifier = Modifier
                    .padding(start = Spacing.spacing16)
                    .padding(vertical = Spacing.spacing8)
                    .size(Spacing.spacing48)
                    .align(Alignment.CenterVertically),
                imageWrapper = it,
                contentDescription = null
            )
        }

        // weight(1f) gives the text column all the width the image leaves.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing14)
                .padding(start = Spacing.spacing8, end = Spacing.spacing16)
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            Text(
                text = viewData.title?.to().orEmpty(),
                style = typography.small.regular().semiBold().copy(
                    color = GFComposeColor.textPrimary
                )
            )

            Spacer(modifier = Modifier.height(Spacing.spacing2))

            Text(
                text = viewData.description?.toText().orEmpty(),
                style = typography.body.semiBold().copy(
                    color = GFComposeColor.textPrimary
                )
            )
        }
    }
}
