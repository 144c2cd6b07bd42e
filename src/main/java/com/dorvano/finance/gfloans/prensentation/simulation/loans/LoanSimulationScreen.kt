/*
 * Renders the loan simulation screen in Compose. It collects limit and calculation state from
 * LoanSimulationViewModel, shows a shimmer while the limit loads, and then shows a card with an
 * amount field and a term combo box. Below the card come the products from a successful
 * calculation, a link or information text, a rates button and an interest note. A recalculation
 * starts when the amount field loses focus or when the user taps outside it with the keyboard
 * open; a drag flag set by a pointer gesture detector gates it, together with
 * CalculationViewModel's selectedIndex and source. Heights measured by onGloballyPositioned feed
 * shared state that decides whether the content counts as overflowing and whether the rates button
 * gets extra bottom padding.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.underlined
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.gfinformationview.GFInformationView
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieContent
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.gfClick
import com.dorvano.finance.gfcomponents.extensions.keyboardAsState
import com.dorvano.finance.gfcomponents.extensions.noRippleClickable
import com.dorvano.finance.gfcomponents.extensions.paddingBottomPx
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toAmountString
import com.dorvano.finance.gfcore.wrapper.lottieAsset
import com.dorvano.finance.gfloans.domain.model.InfoLinkModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel
import com.dorvano.finance.gfloans.prensentation.application.LoanTextButton
import com.dorvano.finance.gfloans.prensentation.application.TermModel
import com.dorvano.finance.gfloans.prensentation.application.UNSPECIFIED_INT
import com.dorvano.finance.gfloans.prensentation.components.AmountTextField
import com.dorvano.finance.gfloans.prensentation.components.GFLoanComboBox
import com.dorvano.finance.gfloans.prensentation.components.PickerModel
import com.dorvano.finance.gfloans.prensentation.components.ProductSelectionList
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationBackHandler
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gap converted to pixels and subtracted from the parent height in the overflow check below.
 */
private val spacing = Spacing.spacing360

/**
 * Top-level screen. onApplyClicked receives only the loanType of the chosen product, and
 * onKvkkInfoClicked receives the link url, or an empty string when the url is null.
 */
@Composable
fun LoanSimulationScreen(
    viewModel: LoanSimulationViewModel,
    calculationViewModel: CalculationViewModel,
    onApplyClicked: (String) -> Unit,
    onRatesClicked: () -> Unit,
    onPreApproveButtonClicked: () -> Unit,
    onKvkkInfoClicked: (String) -> Unit
) {
    // One requester is shared by the amount field and UpdateKeyboardFocus, so every programmatic
    // focus request lands on the amount field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val limitState by viewModel.limitState.collectAsState()
    val calculationState by viewModel.calculationState.collectAsState()
    // uiState is read straight from the view model rather than collected like the two flows above.
    val uiState = viewModel.uiState
    val isKeyboardVisible by keyboardAsState()
    // Set by the pointer handler on the outer column. It is true when the last gesture ended
    // without a clean up event, and onFocusLost resets it to false.
    var isDragging by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val limitModel = uiState.limitModel
    val minAmount = uiState.minAmount
    val density = LocalDensity.current
    // The measured heights are in pixels and stay 0 until the first layout pass reports them.
    var bottomSectionHeight by remember { mutableIntStateOf(0) }
    var interestInfoHeight by remember { mutableIntStateOf(0) }
    var isContentOverflowing by remember { mutableStateOf(false) }
    // Restarts whenever limitModel changes, but fetches only while no limit is loaded and the
    // current amount is not valid. Once a limit arrives, the effect does nothing.
    LaunchedEffect(limitModel) {
        if (limitModel == null && !uiState.isAmountValid()) {
            viewModel.fetchCustomerLimit()
        }
    }
    // Stays null unless the calculation succeeded, so productList is also null while a calculation
    // is loading or has failed.
    val calculationModel =
        (calculationState as? GFUIState.Success<LoanSimulationCalculationModel>)?.data
    val productList = calculationModel?.productList
    Column {
        Column(
            modifier = Modifier
                .noRippleClickable {
                    // A tap outside the amount field recalculates while the keyboard is open
                    val shouldCalculate = !isDragging && calculationViewModel.selectedIndex == 0 ||
                        calculationViewModel.source == "loan"
                    // && binds tighter than ||, so a source of "loan" alone makes shouldCalculate
                    // true. For example, with source "loan", isDragging true and selectedIndex 2,
                    // the check still passes and calculate runs when the keyboard is visible.
                    if (isKeyboardVisible && shouldCalculate) {
                        viewModel.calculate(uiState.amount)
                    }
                }
                .pointerInput(Unit) {
                    // awaitEachGesture handles one gesture per loop. Passing requireUnconsumed =
                    // false lets it see downs that children such as the text field or buttons have
                    // already consumed.
                    awaitEachGesture {
                        awaitFirstDown(requireUnconsumed = false)
                        val up = waitForUpOrCancellation()
                        // waitForUpOrCancellation returns null when the pointer is consumed or the
                        // gesture is cancelled, for example when the vertical scroll takes the
                        // movement. Such gestures are recorded as drags.
                        isDragging = up == null
                    }
                }
                .padding(top = Spacing.spacingXSmall)
                .fillMaxSize()
        ) {
            // Picks the content from limitState: a shimmer while loading, the form on success, and
            // the Lottie evaluation view while processing.
            GFComponentUIState(
                state = limitState,
                loadingContent = { LoanSimulationLoading() },
                successContent = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                            .padding(start = Spacing.spacing16, end = Spacing.spacing16)
                    ) {
                        // The success branch renders nothing until the limit model exists.
                        if (limitModel != null) {
                            val amount = uiState.amount
                            val maxAmount = uiState.maxAmount
                            val selectedTerm = uiState.selectedTerm
                            val isAmountLocked = uiState.isAmountLocked.orFalse()
                            val isTermEnabled = uiState.isTermEnabled
                            val frequentTerms = uiState.frequentTerms
                            val allTerms = uiState.allTerms
                            val isTermError = uiState.isTermError
                            val isAmountFocusRequired = viewModel.isAmountFocusRequired
                            val isFocusRequested = uiState.isFocusRequested
                            // Falls back to an empty currency prefix when the limit has none.
                            val currency = limitModel.currency ?: ""
                            val infoLinkModel = uiState.infoLinkModel
                            // Keyed on Unit, so it scrolls to the top once each time this block
                            // enters composition, for example when limitModel turns from null to
                            // non-null.
                            LaunchedEffect(Unit) {
                                scrollState.scrollTo(0)
                            }
                            UpdateKeyboardFocus(
                                isAmountFocusRequired,
                                isFocusRequested,
                                focusRequester,
                                viewModel,
                                uiState,
                                calculationViewModel,
                                productList
                            )
                            // The first lambda forwards to onBackPressed. The second hides a
                            // visible keyboard and tells the view model that the keyboard was
                            // dismissed.
                            CalculationBackHandler(
                                { viewModel.onBackPressed() },
                                {
                                    if (isKeyboardVisible) {
                                        keyboardController?.hide()
                                        viewModel.onKeyboardDismissed()
                                    }
                                }
                            )
                            Column(
                                modifier = Modifier
                                    .onGloballyPositioned { layoutCoordinates ->
                                        // Marks the content as overflowing when the limit card and the bottom
                                        // section no longer fit into the parent
                                        val bounds = layoutCoordinates.boundsInParent()
                                        // A missing parent size counts as 0 in the check below.
                                        val parentHeight =
                                            layoutCoordinates.parentLayoutCoordinates?.size?.height
                                        // Worked example: parentHeight 2000 px, spacing converted
                                        // to 900 px and bottomSectionHeight 200 px give 1300. With
                                        // bounds.bottom at 1200, the flag becomes true.
                                        // bottomSectionHeight comes from the previous layout pass,
                                        // so on the first pass it is still 0.
                                        isContentOverflowing = (parentHeight ?: 0) -
                                            with(density) { spacing.toPx() } +
                                            bottomSectionHeight > bounds.bottom
                                    }
                                    .background(
                                        GFComposeColor.surface,
                                        RoundedCornerShape(Spacing.spacing16)
                                    )
                                    .padding(
                                        horizontal = Spacing.spacing16,
                                        vertical = Spacing.spacingMedium
                                    )
                            ) {
                                // maxLength defaults to 6 digits when the limit gives none.
                                // Tapping the upper limit first calls the navigation callback and
                                // then passes the value to onPreApproveRequested.
                                LimitSelection(
                                    currency = currency,
                                    maxAmount = maxAmount,
                                    maxLength = limitModel.maxAmountLength ?: 6,
                                    isAmountLocked = isAmountLocked,
                                    amount = amount,
                                    focusRequester = focusRequester,
                                    onAmountChanged = viewModel::onAmountChanged,
                                    onFocusLost = {
                                        keyboardController?.hide()
                                        if (!isDragging && calculationViewModel.selectedIndex == 0 ||
                                            calculationViewModel.source == "loan"
                                        ) {
                                            // Uses the same gating as the outside tap, including
                                            // the "loan" source shortcut. It calculates with the
                                            // amount captured in this composition, and the drag
                                            // flag is cleared afterwards so the next focus loss is
                                            // not blocked.
                                            viewModel.calculate(amount)
                                        }
                                        isDragging = false
                                    },
                                    onUpperLimitClicked = { value ->
                                        onPreApproveButtonClicked()
                                        viewModel.onPreApproveRequested(value)
                                    }
                                )
                                Spacer(modifier = Modifier.height(Spacing.spacingMedium))
                                LoanTermSelection(
                                    isKeyboardVisible = isKeyboardVisible,
                                    frequentTerms = frequentTerms,
                                    allTerms = allTerms,
                                    selectedTerm = selectedTerm,
                                    isEnabled = isTermEnabled,
                                    isError = isTermError,
                                    onTermSelected = viewModel::onTermSelected
                                )
                            }
                            // The products section appears only after a successful calculation.
                            if (productList != null) {
                                // DOB simulations use their own apply label. Other simulations use
                                // the select label.
                                val buttonText = if (viewModel.isDobSimulation) {
                                    "GF_LOANS_DOB_SIMULATION_APPLY_BUTTON".stringLocalise()
                                } else {
                                    "GF_LOANS_APPLICATION_SELECT_BUTTON".stringLocalise()
                                }
                                Spacer(modifier = Modifier.height(Spacing.spacing16))
                                // Of the four values the apply callback receives, only the loan
                                // type is forwarded.
                                ProductSelectionList(
                                    currency = currency,
                                    products = productList,
                                    buttonText = buttonText,
                                    onApplyClicked = { _, _, loanType, _ ->
                                        onApplyClicked(loanType)
                                    }
                                )
                                // Set only by a successful calculation model.
                                val informationTextKey = calculationModel?.informationTextKey
                                // The link text is shown unless this is a DOB simulation that has
                                // an information key. In the else branch, both conditions hold, so
                                // informationTextKey is known to be non-null there.
                                if (!viewModel.isDobSimulation || informationTextKey == null) {
                                    if (infoLinkModel != null) {
                                        Text(
                                            text = annotatedKvkkString(infoLinkModel),
                                            modifier = Modifier
                                                .padding(top = Spacing.spacing16)
                                                .fillMaxWidth()
                                                .gfClick {
                                                    // A null isClickable counts as false, so the text
                                                    // then ignores taps. Before navigating, the view
                                                    // model is told about a visible keyboard, and then
                                                    // the keyboard is hidden.
                                                    if (infoLinkModel.isClickable.orFalse()) {
                                                        if (isKeyboardVisible) {
                                                            viewModel.onKeyboardDismissed()
                                                        }
                                                        keyboardController?.hide()
                                                        onKvkkInfoClicked(infoLinkModel.url ?: "")
                                                    }
                                                },
                                            textAlign = TextAlign.Center,
                                            lineHeight = TextSpacing.lineHeightBody
                                        )
                                    }
                                } else {
                                    GFInformationView(
                                        modifier = Modifier.padding(top = Spacing.spacing16),
                                        text = informationTextKey.stringLocalise(),
                                        textStyle = typography.caption.semiBold().copy(
                                            color = GFComposeColor.brandPrimary
                                        )
                                    )
                                }
                            }
                            // Takes up the height left in the column, pushing the rates button
                            // section towards the bottom.
                            Spacer(modifier = Modifier.weight(1f))
                            // Its measured height feeds bottomSectionHeight, which the overflow
                            // check on the limit card reads.
                            Column(
                                modifier = Modifier
                                    .padding(top = Spacing.spacing16)
                                    .onGloballyPositioned { layoutCoordinates ->
                                        bottomSectionHeight = layoutCoordinates.size.height
                                    }
                                    .fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Keeps the button above the interest info while the content overflows
                                val buttonModifier = if (isContentOverflowing && productList.isNullOrEmpty()) {
                                    // The bottom padding equals the measured height of the
                                    // interest note. It applies only while the content overflows
                                    // and no products are shown, including an empty product list.
                                    Modifier.paddingBottomPx(interestInfoHeight)
                                } else {
                                    Modifier
                                }
                                LoanTextButton(
                                    Modifier.then(buttonModifier),
                                    true,
                                    "GF_LOANS_SIMULATION_ALL_RATES_BUTTON_LABEL".stringLocalise(),
                                    {
                                        // Same order as the link: notify about the open keyboard,
                                        // hide it, then navigate.
                                        if (isKeyboardVisible) {
                                            viewModel.onKeyboardDismissed()
                                        }
                                        keyboardController?.hide()
                                        onRatesClicked()
                                    }
                                )
                            }
                            // onGloballyPositioned sits before padding in the chain, so
                            // interestInfoHeight includes this text's padding.
                            Text(
                                text = "GF_LOANS_SIMULATION_INTEREST_RATE_INFO_LABEL".stringLocalise(),
                                modifier = Modifier
                                    .onGloballyPositioned { layoutCoordinates ->
                                        interestInfoHeight = layoutCoordinates.size.height
                                    }
                                    .padding(
                                        start = Spacing.spacing16,
                                        top = Spacing.spacingXSmall,
                                        end = Spacing.spacing16,
                                        bottom = Spacing.spacing16
                                    )
                                    .fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = typography.caption.copy(color = GFComposeColor.tertiaryText)
                            )
                        }
                    }
                },
                processingContent = { LoanProductsLoading() }
            )
        }
    }
}

/**
 * Drives focus on the amount field from two effects. One reacts to the view model's focus flags.
 * The other gives the field focus on the first selection while no products are loaded.
 */
@Composable
private fun UpdateKeyboardFocus(
    isAmountFocusRequired: Boolean,
    isFocusRequested: Boolean,
    focusRequester: FocusRequester,
    viewModel: LoanSimulationViewModel,
    uiState: LoanSimulationUiState,
    calculationViewModel: CalculationViewModel,
    productList: List<*>?
) {
    // Keyed on both flags, so it reruns when either changes and acts when at least one is true. It
    // waits 100 ms, focuses the field, hides the loading state and clears the drag flag stored in
    // uiState.
    LaunchedEffect(isAmountFocusRequired, isFocusRequested) {
        if (isAmountFocusRequired || isFocusRequested) {
            delay(100)
            focusRequester.requestFocus()
            viewModel.hideLoading()
            uiState.isDragging = false
        }
    }
    // Keyed on the result of isEnabled(), so it reruns only when that value changes. The flags and
    // productList are values captured at launch, not keys, so changing them alone does not restart
    // it.
    LaunchedEffect(calculationViewModel.isEnabled()) {
        val isFocusFree = !isAmountFocusRequired && !isFocusRequested
        val isFirstSelection = calculationViewModel.isEnabled() && calculationViewModel.selectedIndex == 0
        // Acts only when no other focus request is pending, no products are shown, and the first
        // entry is selected while enabled.
        if (isFocusFree && productList == null && isFirstSelection) {
            awaitFrame()
            // awaitFrame waits one frame before this request.
            focusRequester.requestFocus()
        }
    }
}

/**
 * Builds the localised title and the upper limit text, then passes them to AmountTextField. A
 * locked amount makes the field not editable.
 */
@Composable
private fun LimitSelection(
    modifier: Modifier = Modifier,
    currency: String,
    maxAmount: Double,
    maxLength: Int,
    isAmountLocked: Boolean,
    amount: Double,
    focusRequester: FocusRequester,
    onAmountChanged: (Double) -> Unit,
    onFocusLost: () -> Unit,
    onUpperLimitClicked: (Double) -> Unit
) {
    val title = "GF_LOANS_SIMULATION_LOAN_AMOUNT_LABEL".stringLocalise()
    // The currency is put directly in front of the formatted maximum amount, with nothing between
    // them.
    val upperLimitText = "GF_LOANS_APPLICATION_UPPER_LIMIT_BUTTON".stringLocaliseWithParameters(
        currency + maxAmount.toAmountString()
    )
    AmountTextField(
        modifier.fillMaxWidth(),
        currency,
        !isAmountLocked,
        maxAmount,
        maxLength,
        amount,
        0.0,
        focusRequester,
        { onFocusLost() },
        onAmountChanged,
        onUpperLimitClicked,
        title = title,
        upperLimitText = upperLimitText
    )
}

/**
 * Turns the term lists into picker models and builds the combo label. It opens the picker on tap,
 * or by itself when no term is chosen.
 */
@Composable
private fun LoanTermSelection(
    modifier: Modifier = Modifier,
    isKeyboardVisible: Boolean,
    frequentTerms: List<TermModel>,
    allTerms: List<TermModel>,
    selectedTerm: Int,
    isEnabled: Boolean,
    isError: Boolean,
    onTermSelected: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val defaultStringLabel = "GF_LOANS_SIMULATION_TERM_LABEL".stringLocalise()
    val selectTermLabel = "GF_LOANS_SIMULATION_SELECT_TERM_LABEL".stringLocalise()
    // For example, a selectedTerm of 12 produces the month label with "12". UNSPECIFIED_INT shows
    // the default term label instead.
    val simulationLabel = if (selectedTerm != Int.UNSPECIFIED_INT) {
        "GF_LOANS_SIMULATION_MONTH_LABEL".stringLocaliseWithParameters(selectedTerm.toString())
    } else {
        defaultStringLabel
    }
    val frequentTermsTitle = "GF_LOANS_APPLICATION_FREQUENTLY_USED_TERMS".stringLocalise()
    // Each TermModel becomes a picker keyed by its term value and labelled with the same month
    // text and body style. allTerms uses identical mapping below.
    val frequentTermPickers = frequentTerms.map { term ->
        PickerModel(
            term.term,
            Pair(
                "GF_LOANS_SIMULATION_MONTH_LABEL".stringLocaliseWithParameters(term.term.toString()),
                typography.body.copy(color = GFComposeColor.primaryText)
            )
        )
    }
    val allTermsTitle = "GF_LOANS_APPLICATION_ALL_TERMS".stringLocalise()
    val allTermPickers = allTerms.map { term ->
        PickerModel(
            term.term,
            Pair(
                "GF_LOANS_SIMULATION_MONTH_LABEL".stringLocaliseWithParameters(term.term.toString()),
                typography.body.copy(color = GFComposeColor.primaryText)
            )
        )
    }
    val errorText = "GF_LOANS_SIMULATION_SELECT_TERM_ERROR_MESSAGE".stringLocalise()
    val context = LocalContext.current
    // rememberUpdatedState keeps the latest lambda, so both the effect and the click always open
    // the picker with the current lists, selection and callback.
    val termPickerState by rememberUpdatedState {
        coroutineScope.launch {
            // Focus is cleared first, so the amount field is no longer focused while the picker is
            // shown.
            if (isKeyboardVisible) {
                focusManager.clearFocus()
            }
            // hasAllTerms is false when allTerms is empty.
            context.showTermPicker(
                title = selectTermLabel,
                frequentTermsTitle = frequentTermsTitle,
                frequentTerms = frequentTermPickers,
                allTermsTitle = allTermsTitle,
                allTerms = allTermPickers,
                hasAllTerms = allTerms.isNotEmpty(),
                selectedTerm = selectedTerm,
                onTermSelected = onTermSelected
            )
        }
    }
    // Opens the picker by itself while no term is chosen yet
    LaunchedEffect(frequentTerms, allTerms, selectedTerm) {
        // The error state suppresses the automatic opening. The check repeats whenever either term
        // list or the selection changes.
        if (selectedTerm == Int.UNSPECIFIED_INT && !isError) {
            termPickerState()
        }
    }
    // A term counts as selected whenever the value is not UNSPECIFIED_INT.
    LoanTermSelectionContent(
        modifier = modifier,
        label = simulationLabel,
        errorText = errorText,
        isEnabled = isEnabled,
        isTermSelected = selectedTerm != Int.UNSPECIFIED_INT,
        isError = isError,
        onClick = { termPickerState() }
    )
}

/**
 * Shows the combo box across the full width, with the error text below it only when isError is
 * true.
 */
@Composable
private fun LoanTermSelectionContent(
    modifier: Modifier = Modifier,
    label: String,
    errorText: String,
    isEnabled: Boolean,
    isTermSelected: Boolean,
    isError: Boolean,
    onClick: () -> Unit
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.weight(1f)) {
            GFLoanComboBox(
                Modifier.fillMaxWidth(),
                label,
                isEnabled = isEnabled,
                isSelected = isTermSelected,
                isError = isError,
                onClick = onClick
            )
            if (isError) {
                Text(
                    text = errorText,
                    modifier = Modifier
                        .padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacingXSmall,
                            end = Spacing.spacing16
                        )
                        .fillMaxWidth(),
                    style = typography.caption.semiBold().copy(color = GFComposeColor.error)
                )
            }
        }
    }
}

/**
 * Processing view for the limit state: a Lottie animation with an evaluation message under it.
 */
@Composable
fun LoanProductsLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacing48Alias))
        GFLottieContent(
            modifier = Modifier.size(Spacing.loadingAnimationSize),
            asset = lottieAsset("gf_lottie_simulation_loading.json")
        )
        Spacer(modifier = Modifier.height(Spacing.spacing38))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacingLarge,
                    vertical = Spacing.spacing38
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "GF_LOANS_SIMULATION_APPLICATION_EVALUATION_TEXT".stringLocalise(),
                style = typography.subtitle.semiBold()
            )
        }
    }
}

/**
 * Joins the optional prefix, link and suffix into one styled string and skips any part that is
 * null. When all three are null, the result is empty. Each TextStyle contributes only its color,
 * font size, weight and style to its span. The result is remembered per infoLinkModel, so it is
 * rebuilt only when that model changes, even if the resolved texts differ.
 */
@Composable
fun annotatedKvkkString(infoLinkModel: InfoLinkModel): AnnotatedString {
    val prefixText = infoLinkModel.prefixText?.asString()
    val linkText = infoLinkModel.linkText?.asString()
    val suffixText = infoLinkModel.suffixText?.asString()
    return remember(infoLinkModel) {
        buildAnnotatedString {
            if (prefixText != null) {
                // The prefix and suffix share the secondary caption colour, and the link uses the
                // brand colour.
                val style = typography.caption.copy(color = GFComposeColor.secondaryText)
                withStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle
                    )
                ) {
                    append(prefixText)
                }
            }
            if (linkText != null) {
                val style = typography.caption.underlined().copy(color = GFComposeColor.brandPrimary)
                withStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle
                    )
                ) {
                    append(linkText)
                }
            }
            if (suffixText != null) {
                val style = typography.caption.copy(color = GFComposeColor.secondaryText)
                withStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle
                    )
                ) {
                    append(suffixText)
                }
            }
        }
    }
}

/**
 * Loading content for the limit state: a single loan simulation shimmer.
 */
@Composable
fun LoanSimulationLoading() {
    GFShimmerView(listOf(ShimmerType.LOAN_SIMULATION))
}
