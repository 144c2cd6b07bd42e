/*
 * Hosts a Compose screen where the user simulates either a loan or an account, and forwards the
 * result to other features through deep links. createComposeContent starts the flow observers,
 * then switches on loanSimulationViewModel's product state: it opens the loans deep link on
 * Success, shows a loader while Loading, and otherwise draws the calculation page. That page shows
 * one screen when calculationViewModel.source is "loan" or "account", and otherwise two tabs whose
 * pager stays in step with calculationViewModel.selectedIndex. Popups built here carry button ids,
 * and onActionSelected routes each id back to the matching view model call or deep link.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBoxDomainEntity
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.TabArea
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.dialog.GFAlertBottomDialogFragment
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.dialog.StatusBar
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.prensentation.simulation.accounts.AccountCalculationScreen
import com.dorvano.finance.gfloans.prensentation.simulation.accounts.AccountCalculationViewModel
import com.dorvano.finance.gfloans.prensentation.simulation.loans.LoanProductsLoading
import com.dorvano.finance.gfloans.prensentation.simulation.loans.LoanSimulationScreen
import com.dorvano.finance.gfloans.prensentation.simulation.loans.LoanSimulationViewModel
import com.dorvano.finance.gfloans.prensentation.simulation.loans.LoansLimitsUiState
import com.dorvano.finance.gfloans.prensentation.simulation.loans.ProductUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view models below can be obtained through the by viewModels() delegate.
 */
@AndroidEntryPoint
class CalculationFragment : Hilt_CalculationFragment() {

    /**
     * Holds the shared source and selectedIndex, and is passed to both screens so they read the
     * same tab and loading state.
     */
    private val calculationViewModel: CalculationViewModel by viewModels()
    /**
     * Owns the loan uiState (product state, limits, amount and term) and the flows observed in
     * observeLoans.
     */
    private val loanSimulationViewModel: LoanSimulationViewModel by viewModels()
    /**
     * Owns the account constants and result flows observed in observeAccounts, plus the
     * hasInitialArgs flag used for analytics and deep links.
     */
    private val accountCalculationViewModel: AccountCalculationViewModel by viewModels()

    /**
     * Observers are started before the state is read, so their handlers are in place while the
     * screen is drawn. Only one of three outcomes is composed: the Success branch emits no UI and
     * only performs navigation.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        observeLoans()
        observeAccounts()

        val uiState = loanSimulationViewModel.uiState

        when (uiState.productState) {
            is ProductUiState.Success -> {
                // Builds a loans deep link from the current amount and selected term index, marked
                // as an approved product with popupTo set to the true string. If the mapper
                // returns null, nothing is navigated and nothing is drawn.
                DeeplinkObjectMapper.map(
                    Deeplink(
                        FunctionCodes.LOANS.code,
                        listOf(
                            KeyValuePair(
                                "loanAmount",
                                uiState.loanAmount.toString()
                            ),
                            KeyValuePair("term", uiState.selectedTermIndex.toString()),
                            KeyValuePair("isApprovedProduct", "true"),
                            "popupTo".toKeyValuePair(
                                String.trueString
                            )
                        )
                    )
                )?.let {
                    // Hands the mapped link to the fragment's deep link handling, which leaves
                    // this screen for the loans flow.
                    performDeepLink(it)
                }
            }

            else -> if (uiState.productState is ProductUiState.Loading) {
                // Placeholder shown while products are being fetched after the user taps apply.
                LoanProductsLoading()
            } else {
                // Every state other than Success and Loading falls back to the normal simulation
                // page.
                CalculationPage()
            }
        }
    }

    /**
     * Full-screen column with the toolbar on top and the simulation content below it, padded clear
     * of the system bars.
     */
    @Composable
    private fun CalculationPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GFComposeColor.NEUTRAL_WHITE)
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same simulation title whichever content is shown below it.
            GFDefaultToolbar(
                modifier = Modifier
                    .fillMaxWidth(),
                title = "GF_LOANS_SIMULATION_TITLE".localise(),
                isSmallTitle = true
            )

            // A fixed source shows a single screen with no tabs; any other value, including null,
            // shows the two-tab pager.
            when (calculationViewModel.source) {
                "loan" -> LoanCalculationContent()
                "account" -> AccountCalculationContent()
                else -> {
                    // The view model's index is the single source of truth for the tabs; the tab
                    // bar and the pager both follow it, and both report changes back through
                    // onTabSelected.
                    val selectedTabIndex = calculationViewModel.selectedIndex
                    // Captured here because the keyboard controller has to be read in composition,
                    // while it is used later inside a coroutine.
                    val keyboardController = LocalSoftwareKeyboardController.current

                    // Tab 0 is the loan simulation and tab 1 the account simulation, which matches
                    // the page order in the pager below.
                    val optionItem1 = "GF_LOANS_SIMULATION_TAB_LOAN".stringLocalise()
                    val optionItem2 = "GF_ACC_SIMULATION_TAB_ACC".stringLocalise()

                    // Remembered without keys, so the labels and option ids are fixed at the first
                    // composition. The ids "0" and "1" match the page indexes.
                    val appBarOptions = remember {
                        // Two options give a pager with a page count of 2.
                        arrayOf(
                            GFToggleAppBarOption("0", optionItem1),
                            GFToggleAppBarOption("1", optionItem2)
                        )
                    }

                    if (appBarOptions.size > 1) {
                        // A tap goes through onTabSelected, which updates selectedIndex; the first
                        // LaunchedEffect below then scrolls the pager to match.
                        TabArea(
                            modifier = Modifier
                                .padding(vertical = Spacing.toggleTabBarVerticalPadding)
                                .height(Spacing.toggleTabBarHeight)
                                .padding(horizontal = Spacing.toggleTabBarHorizontalPadding),
                            selectedItem = selectedTabIndex,
                            appBarOptions = appBarOptions,
                            onOptionSelected = { onTabSelected(it) }
                        )
                    }

                    // The pager starts on the stored index, so a recreated view reopens on the tab
                    // that was last selected.
                    val pagerState = rememberPagerState(
                        initialPage = selectedTabIndex,
                        pageCount = {
                            appBarOptions.size
                        }
                    )

                    // Restarts whenever the selected index changes. The page check stops a scroll
                    // when the change came from a swipe and the pager is already on that page.
                    LaunchedEffect(selectedTabIndex) {
                        if (selectedTabIndex != pagerState.currentPage) {
                            pagerState.animateScrollToPage(selectedTabIndex)
                        }
                    }

                    // Reports swipes back to the view model. Comparing against the current
                    // selectedIndex, rather than the captured value, avoids sending a tab-click
                    // event for a page that was set programmatically.
                    LaunchedEffect(pagerState) {
                        snapshotFlow { pagerState.currentPage }
                            .collect { page ->
                                if (page != calculationViewModel.selectedIndex) {
                                    // Hides the keyboard so it does not stay open over the other
                                    // tab's inputs after a page change.
                                    keyboardController?.hide()
                                    onTabSelected(page)
                                }
                            }
                    }

                    // A second safety net that reconciles the index once a scroll settles. It
                    // covers a settled page that differs from the stored index after the
                    // currentPage collector has run.
                    LaunchedEffect(pagerState) {
                        snapshotFlow { pagerState.isScrollInProgress }
                            .collect { inProgress ->
                                if (!inProgress && pagerState.currentPage != calculationViewModel.selectedIndex) {
                                    onTabSelected(pagerState.currentPage)
                                }
                            }
                    }

                    // Page 0 shows the loan content; any other page shows the account content.
                    HorizontalPager(
                        state = pagerState
                    ) { page ->
                        if (page == 0) {
                            LoanCalculationContent()
                        } else {
                            AccountCalculationContent()
                        }
                    }
                }
            }
        }
    }

    /**
     * Analytics fire only on a real change, so re-selecting the current tab sends nothing. The
     * index is still written every time. Example: with index 0, onTabSelected(1) sends the
     * account-tab event and stores 1, and a second onTabSelected(1) only stores 1.
     */
    private fun onTabSelected(selectedIndex: Int) {
        if (selectedIndex != calculationViewModel.selectedIndex) {
            if (selectedIndex == 0) {
                LoanAnalyticTrackEvents.simulationLoanTabClicked().send()
            } else {
                LoanAnalyticTrackEvents.accSimulationAccountTabClicked().send()
            }
        }
        calculationViewModel.setSelectedIndex(selectedIndex)
    }

    /**
     * Shows a popup keyed to the current loan limit state, then draws the loan simulation screen
     * with callbacks for apply, rates and pre-approved limits.
     */
    @Composable
    private fun LoanCalculationContent() {
        // Every popup except NoAuth is shown only when isLoading() returns true at the time this
        // composable runs.
        val hasFetchedConstants = calculationViewModel.isLoading()
        val limitState = loanSimulationViewModel.uiState.limits
        // Keyed on the limit state, so each new limit value shows its popup once, and
        // recomposition with the same value does not show it again.
        LaunchedEffect(limitState) {
            when (val limit = limitState) {
                is LoansLimitsUiState.Default -> {
                    if (hasFetchedConstants) {
                        // The single button carries the id UPDATE_MIN_LIMIT, which
                        // onActionSelected handles.
                        showInfoPopUp {
                            GFAlertBottomDialogFragment.Companion.BottomSheetDialogSetup(
                                messageSetup = GFAlertBottomDialogFragment.Companion.BottomSheetMessageSetup(
                                    title = "GF_LOANS_SIMULATION_MIN_INFO_TITLE".localise(),
                                    message = limit.message.localise,
                                    buttons = arrayOf(
                                        GFAlertBottomDialogFragment.ButtonItem(
                                            text = "GF_LOANS_SIMULATION_MIN_INFO_BUTTON_TITLE".localise(),
                                            id = "UPDATE_MIN_LIMIT"
                                        )
                                    )
                                ),
                                statusBar = StatusBar.Stretch,
                            )
                        }
                    }
                }

                is LoansLimitsUiState.Max -> {
                    if (hasFetchedConstants) {
                        // The single button carries the id UPDATE_MAX_LIMIT, which
                        // onActionSelected handles.
                        showInfoPopUp {
                            GFAlertBottomDialogFragment.Companion.BottomSheetDialogSetup(
                                messageSetup = GFAlertBottomDialogFragment.Companion.BottomSheetMessageSetup(
                                    title = "GF_LOANS_SIMULATION_MAX_INFO_TITLE".localise(),
                                    message = limit.message.localise,
                                    buttons = arrayOf(
                                        GFAlertBottomDialogFragment.ButtonItem(
                                            text = "GF_LOANS_SIMULATION_MAX_INFO_BUTTON_TITLE".localise(),
                                            id = "UPDATE_MAX_LIMIT"
                                        )
                                    )
                                ),
                                statusBar = StatusBar.Stretch,
                            )
                        }
                    }
                }

                is LoansLimitsUiState.Success -> {
                    // The primary button stores the amount, term and term bounds as string extras.
                    // LIST_PRODUCTS in onActionSelected reads them back by key and passes them on
                    // under the loans deep link.
                    if (hasFetchedConstants) {
                        // Values are taken from the limit state, not from uiState, so the popup
                        // reflects the amount and term the limit response proposed.
                        val loanAmount = limit.initialAmount
                        val term = limit.initialTermIndex
                        // Two buttons: LIST_PRODUCTS continues to the product list, and the
                        // secondary ENTER_NEW_AMOUNT lets the user start again.
                        showInfoPopUp {
                            GFAlertBottomDialogFragment.Companion.BottomSheetDialogSetup(
                                messageSetup = GFAlertBottomDialogFragment.Companion.BottomSheetMessageSetup(
                                    title = "GF_LOANS_SIMULATION_AMOUNT_INFO_TITLE".localise(),
                                    message = limit.message.localise,
                                    buttons = arrayOf(
                                        GFAlertBottomDialogFragment.ButtonItem(
                                            text = "GF_LOANS_SIMULATION_AMOUNT_INFO_BUTTON_TITLE".localise(),
                                            id = "LIST_PRODUCTS",
                                            isSecondary = false,
                                            extra = listOf(
                                                KeyValuePair(
                                                    "loanAmount",
                                                    loanAmount.toString()
                                                ),
                                                KeyValuePair("selectedTerm", term.toString()),
                                                KeyValuePair("isApprovedProduct", "false"),
                                                KeyValuePair(
                                                    "minAvailableTerm",
                                                    limit.minTerm.toString()
                                                ),
                                                KeyValuePair(
                                                    "maxAvailableTerm",
                                                    limit.maxTerm.toString()
                                                )
                                            )
                                        ),
                                        GFAlertBottomDialogFragment.ButtonItem(
                                            text = "GF_LOANS_SIMULATION_AMOUNT_INFO_LINK_TITLE".localise(),
                                            id = "ENTER_NEW_AMOUNT",
                                            isSecondary = true
                                        )
                                    )
                                ),
                                statusBar = StatusBar.Stretch,
                            )
                        }
                    }
                }

                is LoansLimitsUiState.InitFailed -> {
                    if (hasFetchedConstants) {
                        // The error box's button resets the loan amount through the view model
                        // directly, without going through onActionSelected.
                        showErrorMessage(
                            errorMessage = MessageBoxDomainEntity(
                                title = "GF_LOANS_SIMULATION_ERROR_TITLE".localise(),
                                desc = limit.message.localise,
                                buttonTitle = "GF_LOANS_SIMULATION_MIN_INFO_BUTTON_TITLE".localise(),
                                onButtonClick = {
                                    loanSimulationViewModel.resetAmount()
                                }
                            )
                        )
                    }
                }

                // No popup while a limit request is running.
                LoansLimitsUiState.InProgress -> Unit

                // Shown whatever isLoading() returns, unlike the other states, and with an empty
                // description.
                LoansLimitsUiState.NoAuth -> {
                    showErrorMessage(
                        errorMessage = MessageBoxDomainEntity(
                            title = "GF_FRAUD_CIF_NOT_FOUND".localise(),
                            desc = "",
                            buttonTitle = "OK".localise()
                        )
                    )
                }
            }
        }

        // All loan interactions leave the composable through these callbacks; the fragment owns
        // the navigation and analytics.
        LoanSimulationScreen(
            viewModel = loanSimulationViewModel,
            calculationViewModel = calculationViewModel,
            onCreateAccount = { loanType ->
                LoanAnalyticTrackEvents.simulationApplyClicked(loanType).send()
                if (loanSimulationViewModel.hasArgs) {
                    // With launch arguments present, apply goes straight to identity information
                    // for a LOAN product instead of loading products.
                    DeeplinkObjectMapper.map(
                        Deeplink(
                            FunctionCodes.DOB_IDENTITY_INFORMATION.code,
                            listOf(
                                KeyValuePair(
                                    "productType",
                                    "LOAN"
                                )
                            )
                        )
                    )?.let {
                        performDeepLink(it)
                    }
                } else {
                    // Without arguments, products are loaded. When uiState.productState becomes
                    // Success, createComposeContent opens the loans deep link.
                    loanSimulationViewModel.loadProducts()
                }
            },
            onCheckRates = {
                LoanAnalyticTrackEvents.simulationRatesClicked().send()
                navigateForward()
            },
            onCheckPreApprovedLoans = {
                LoanAnalyticTrackEvents.simulationPreapprovedLimitClicked().send()
            },
            onTextInput = {

            }
        )
    }

    /**
     * Receives button presses from the bottom sheets built in this fragment and in
     * observeAccounts, matched by button id. Unknown ids go to the superclass.
     */
    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // Each handled branch dismisses the dialog before acting, so the sheet does not stay on
        // screen over the next step.
        when (messageBoxAction.actionId) {
            "LIST_PRODUCTS" -> {
                dialog?.dismiss()
                // Extras are matched on keyAlt. A missing key or an unparsable value gives null,
                // and null.toString() later writes the string "null" into the link. Example: an
                // extra of "5000.0" becomes 5000.0 and is written back as "5000.0".
                val loanAmount =
                    messageBoxAction.rawParameters?.firstOrNull { it.keyAlt == "loanAmount" }?.value?.toDoubleOrNull()
                // Read from the "selectedTerm" extra but sent in the deep link under the key
                // "term", the same key the Success branch of createComposeContent uses.
                val selectedTerm =
                    messageBoxAction.rawParameters?.firstOrNull { it.keyAlt == "selectedTerm" }?.value?.toIntOrNull()
                // String.toBoolean is true only for "true" in any letter case; any other text
                // gives false before orFalse is applied.
                val isApproved = messageBoxAction.rawParameters?.firstOrNull { it.keyAlt == "isApprovedProduct" }
                    ?.value?.toBoolean().orFalse()
                val minAvailableTerm =
                    messageBoxAction.rawParameters?.firstOrNull { it.keyAlt == "minAvailableTerm" }?.value?.toIntOrNull()
                val maxAvailableTerm =
                    messageBoxAction.rawParameters?.firstOrNull { it.keyAlt == "maxAvailableTerm" }?.value?.toIntOrNull()
                // Same link shape as the approved-product link in createComposeContent, with the
                // term bounds added and popupTo set.
                val destinationUrl = DeeplinkObjectMapper.map(
                    Deeplink(
                        FunctionCodes.LOANS.code,
                        listOf(
                            KeyValuePair(
                                "loanAmount",
                                loanAmount.toString()
                            ),
                            KeyValuePair("term", selectedTerm.toString()),
                            KeyValuePair("isApprovedProduct", isApproved.toString()),
                            KeyValuePair(
                                "minAvailableTerm",
                                minAvailableTerm.toString()
                            ),
                            KeyValuePair(
                                "maxAvailableTerm",
                                maxAvailableTerm.toString()
                            ),
                            "popupTo".toKeyValuePair(
                                String.trueString
                            )
                        )
                    )
                )
                // A null mapping result means no navigation, although the dialog has already been
                // dismissed.
                destinationUrl?.let {
                    performDeepLink(it)
                }
            }

            "ENTER_NEW_AMOUNT" -> {
                // The loan amount popup's secondary button hands a zero amount to the account
                // calculation view model.
                dialog?.dismiss()
                accountCalculationViewModel.updateAmountAndShow(0.0)
            }

            "FOCUS_LOAN_LIMIT" -> {
                // Resets the loan amount, as the InitFailed error button does.
                dialog?.dismiss()
                loanSimulationViewModel.resetAmount()
            }

            "UPDATE_MIN_LIMIT" -> {
                // Paired with the Default-limit popup; it moves the slider to the view model's
                // maxLoanAmount.
                dialog?.dismiss()
                loanSimulationViewModel.onSliderAmountChanged(loanSimulationViewModel.maxLoanAmount)
            }

            "UPDATE_MAX_LIMIT" -> {
                // Paired with the Max-limit popup; it moves the slider to the view model's
                // minLoanAmount.
                dialog?.dismiss()
                loanSimulationViewModel.onSliderAmountChanged(loanSimulationViewModel.minLoanAmount)
            }

            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    /**
     * Sends the screen event tagged with whether the account flow started with arguments, then
     * draws the account screen.
     */
    @Composable
    private fun AccountCalculationContent() {
        // Runs in the composable body, so it is sent each time this function is composed.
        LoanAnalyticScreenEvents.dobFlowSimulationScreen(accountCalculationViewModel.hasInitialArgs)
            .send()
        // Rates open the rate-and-limit deep link for the chosen currency. Opening an account logs
        // the event name passed by the screen and then follows the given link.
        AccountCalculationScreen(
            viewModel = accountCalculationViewModel,
            calculationViewModel = calculationViewModel,
            onCheckRates = { currencyCode ->
                openAccountRateAndLimit(currencyCode)
            },
            onOpenAccount = { deepLink, eventName ->
                LoanAnalyticTrackEvents.accSimulationOpenAccountClicked(eventName).send()
                performDeepLink(deepLink)
            }
        )
    }

    /**
     * Builds the rate-and-limit link from the currency code and the hasInitialArgs flag written as
     * a string, "true" or "false". A null URI skips navigation.
     */
    private fun openAccountRateAndLimit(currencyCode: String) {
        val destinationUrl = Deeplink.asUri(
            FunctionCodes.ACCOUNT_RATE_AND_LIMIT,
            listOf(
                KeyValuePair("currencyCode", currencyCode),
                KeyValuePair("isDobFlow", accountCalculationViewModel.hasInitialArgs.toString())
            )
        )
        destinationUrl?.let {
            performDeepLink(it)
        }
    }

    /**
     * The only navigation in this file that goes through the navigation graph instead of a deep
     * link.
     */
    private fun navigateForward() {
        safeNavigate(
            CalculationFragmentDirections.actionCalculationFragmentToLoanRatesAndLimitFragment()
        )
    }

    /**
     * Collects the account constants and result flows in the view lifecycle scope, with RESUMED
     * passed as the minimum state. Both share the same message handling: a dialog payload becomes
     * a bottom sheet, and any other payload becomes an error box.
     */
    private fun observeAccounts() {
        // Read once into locals, so each launched coroutine keeps the flow and owner it started
        // with.
        val constantsStateFlow = accountCalculationViewModel.constantsStateFlow
        val constantsLifecycleOwner = viewLifecycleOwner
        constantsLifecycleOwner.lifecycleScope.launch {
            constantsStateFlow.observeAccountsConstantsUIState(
                lifecycleOwner = constantsLifecycleOwner,
                minActiveState = Lifecycle.State.RESUMED,
                onLoadingHandler = { },
                onSuccessHandler = {

                },
                onMessageBoxHandler = {
                    if (it.isDialog) {
                        // The mapping pair sets the title of the NEW_AMOUNT action from a
                        // localised key when the dialog setup is converted to a bottom sheet.
                        showInfoPopUp {
                            GFAlertBottomDialogFragment.Companion.BottomSheetDialogSetup(
                                messageSetup = it.dialogData.setup.toBottomSheetMessageSetup(
                                    "NEW_AMOUNT" to "ACC_SIMULATION_DIALOG_INFO_CTA_TITLE".localise(),
                                ),
                                statusBar = StatusBar.Stretch
                            )
                        }
                    } else {
                        // When isDialog is false, messageBoxData must be non-null, since the !!
                        // throws otherwise. The button only closes the box.
                        showErrorMessage(it.messageBoxData!!) {
                            closeOnly()
                        }
                    }
                },
                onErrorHandler = { _, _ -> },
                onNoAuthHandler = { }
            )
        }

        // Same handling as the constants flow, applied to calculation results.
        val resultStateFlow = accountCalculationViewModel.resultStateFlow
        val resultLifecycleOwner = viewLifecycleOwner
        resultLifecycleOwner.lifecycleScope.launch {
            resultStateFlow.observeAccountsResultUIState(
                lifecycleOwner = resultLifecycleOwner,
                minActiveState = Lifecycle.State.RESUMED,
                onLoadingHandler = { },
                onSuccessHandler = {

                },
                onMessageBoxHandler = {
                    if (it.isDialog) {
                        // Uses the same NEW_AMOUNT title mapping as the constants dialog.
                        showInfoPopUp {
                            GFAlertBottomDialogFragment.Companion.BottomSheetDialogSetup(
                                messageSetup = it.dialogData.setup.toBottomSheetMessageSetup(
                                    "NEW_AMOUNT" to "ACC_SIMULATION_DIALOG_INFO_CTA_TITLE".localise(),
                                ),
                                statusBar = StatusBar.Stretch
                            )
                        }
                    } else {
                        // Same non-null requirement on messageBoxData as in the constants branch.
                        showErrorMessage(it.messageBoxData!!) {
                            closeOnly()
                        }
                    }
                },
                onErrorHandler = { _, _ -> },
                onNoAuthHandler = { }
            )
        }
    }

    /**
     * Starts collectors for the loan limit, term, calculation and product flows, with empty
     * handlers. Reaction to these flows comes through loanSimulationViewModel.uiState, read in
     * createComposeContent and LoanCalculationContent.
     */
    private fun observeLoans() {
        val limitFlow = loanSimulationViewModel.limitFlow
        val limitLifecycleOwner = viewLifecycleOwner
        limitLifecycleOwner.lifecycleScope.launch {
            limitFlow.observeLoansLimitUIState(
                lifecycleOwner = limitLifecycleOwner,
                minActiveState = Lifecycle.State.RESUMED,
                onLoadingHandler = { },
                onSuccessHandler = { },
                onErrorHandler = { _, _ -> }
            )
        }

        // Term results are collected the same way as the limits, with a minimum state of RESUMED.
        val termFlow = loanSimulationViewModel.termFlow
        val termLifecycleOwner = viewLifecycleOwner
        termLifecycleOwner.lifecycleScope.launch {
            termFlow.observeLoansTermUIState(
                lifecycleOwner = termLifecycleOwner,
                minActiveState = Lifecycle.State.RESUMED,
                onLoadingHandler = { },
                onSuccessHandler = { },
                onErrorHandler = { _, _ -> }
            )
        }

        // The calculation flow also takes a no-auth handler, which is empty here.
        val calculationFlow = loanSimulationViewModel.calculationFlow
        val calculationLifecycleOwner = viewLifecycleOwner
        calculationLifecycleOwner.lifecycleScope.launch {
            calculationFlow.observeLoansCalculationUIState(
                lifecycleOwner = calculationLifecycleOwner,
                minActiveState = Lifecycle.State.RESUMED,
                onLoadingHandler = { },
                onSuccessHandler = { },
                onErrorHandler = { _, _ -> },
                onNoAuthHandler = { }
            )
        }

        // Product list collection. The UI reacts to it through uiState.productState, not through
        // these handlers.
        val productListFlow = loanSimulationViewModel.productListFlow
        val productListLifecycleOwner = viewLifecycleOwner
        productListLifecycleOwner.lifecycleScope.launch {
            productListFlow.observeLoansProductUIState(
                lifecycleOwner = productListLifecycleOwner,
                minActiveState = Lifecycle.State.RESUMED,
                onLoadingHandler = { },
                onSuccessHandler = { },
                onErrorHandler = { _, _ -> }
            )
        }
    }

    companion object
}
