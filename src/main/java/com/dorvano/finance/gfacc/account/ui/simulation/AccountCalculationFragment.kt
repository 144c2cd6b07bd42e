/*
 * Shows an income simulation for a daily account, a time deposit, or both side by side in a
 * two-page pager, depending on the opening type held by the calculation view model. That view
 * model's inputValue is the selected page index, shared by the tab bar, the pager, screen
 * analytics and the rate-and-limit deep link. The daily and time-deposit view models drive their
 * own screens, and onViewCreated hands their flows to handleUIState at the RESUMED state after
 * sending a screen-view event. Choosing a maturity starts another screen for a result, and the
 * returned option is written into the time-deposit view model and recalculated.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationOpeningType
import com.dorvano.finance.gfacc.account.ui.simulation.daily.DailySimulationScreen
import com.dorvano.finance.gfacc.account.ui.simulation.daily.DailySimulationViewModel
import com.dorvano.finance.gfacc.account.ui.simulation.timedeposit.TDSimulationScreen
import com.dorvano.finance.gfacc.account.ui.simulation.timedeposit.TDSimulationViewModel
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.TabArea
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AccountCalculationFragment : Hilt_AccountCalculationFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CalculationPage()
    }

    /**
     * Fragment-scoped view models, so they survive configuration changes and are the same
     * instances both the pager pages and the lifecycle callbacks read.
     */
    val calculationViewModel: AccountCalculationViewModel by viewModels()
    val dailyViewModel: DailySimulationViewModel by viewModels()
    private val timeDepositViewModel: TDSimulationViewModel by viewModels()

    /**
     * Registered as a property initializer so it runs while the fragment is constructed, before it
     * is started, which registerForActivityResult requires; every result goes to
     * onCustomMaturityResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCustomMaturityResult(result)
    }

    private companion object

    /**
     * Analytics fire only when the index actually changes: moving to 0 sends the slide event,
     * moving to any other index sends the interest-rates tab event. The index is stored either
     * way, so re-tapping the current tab is silent but still writes the value.
     */
    private fun onTabSelected(index: Int) {
        if (index != calculationViewModel.inputValue) {
            if (index == 0) {
                AccountAnalyticsTrackEvents.trackDetailSlided().send()
            } else {
                AccountAnalyticsTrackEvents.trackInterestRatesTabClicked().send()
            }
        }
        calculationViewModel.inputValue = index
    }

    private fun countOptions(options: Array<GFToggleAppBarOption>) = options.size

    @Composable
    private fun CalculationPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GFComposeColor.background)
        ) {
            GFDefaultToolbar(
                modifier = Modifier.fillMaxWidth(),
                title = localise("GF_ACC_INCOME_CALCULATION_ACCOUNT_TYPE_HEADER_TEXT"),
                showNavigationIcon = true
            )

            // DAILY and TIME_DEPOSIT show a single screen with no tabs or pager; every other
            // opening type gets the tab bar plus a two-page pager.
            when (calculationViewModel.openingType) {
                AccountCalculationOpeningType.DAILY -> {
                    DailySimulationContent()
                }

                AccountCalculationOpeningType.TIME_DEPOSIT -> {
                    TimeDepositSimulationContent()
                }

                else -> {
                    val selectedIndex = calculationViewModel.inputValue
                    val keyboard = LocalSoftwareKeyboardController.current
                    val dailyLabel = stringLocalise("GF_ACC_INCOME_CALCULATION_ACCOUNT_TYPE_HEADER_DAILY")
                    val timeDepositLabel = stringLocalise("GF_ACC_INCOME_CALCULATION_ACCOUNT_TYPE_HEADER_TD")
                    // remember has no key, so the option array and the labels captured in it are
                    // built on the first composition and reused afterwards.
                    val tabOptions = remember {
                        arrayOf(
                            GFToggleAppBarOption("0", dailyLabel),
                            GFToggleAppBarOption("1", timeDepositLabel)
                        )
                    }

                    // With the two options built above this is true, so the tab bar is shown;
                    // tapping a tab only updates inputValue, and the pager follows through the
                    // effect below.
                    if (countOptions(tabOptions) > 1) {
                        TabArea(
                            modifier = Modifier
                                .padding(vertical = Spacing.tabVerticalPadding)
                                .size(Spacing.tabBarSize)
                                .padding(horizontal = Spacing.screenHorizontalPadding),
                            appBarOptions = tabOptions,
                            selectedTabIndex = selectedIndex
                        ) { index ->
                            onTabSelected(index)
                        }
                    }

                    // Starting from the stored inputValue means a recreated composition opens on
                    // the page that was last selected.
                    val pagerState = rememberPagerState(
                        initialPage = calculationViewModel.inputValue,
                        pageCount = { countOptions(tabOptions) }
                    )

                    // Relaunches whenever selectedIndex differs from the previous composition,
                    // jumping the pager to the tapped tab without animation.
                    LaunchedEffect(key1 = selectedIndex) {
                        pagerState.scrollToPage(
                            page = selectedIndex
                        )
                    }

                    // snapshotFlow emits the current page on start and then on each change, so the
                    // keyboard is hidden on entry and whenever the visible page changes.
                    LaunchedEffect(key1 = pagerState) {
                        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
                            keyboard?.hide()
                        }
                    }

                    // Writes the settled page back once scrolling stops, so a swipe moves the tab
                    // selection. After a tab tap, for example 0 to 1, scrollToPage lands on 1 and
                    // this writes 1 again, which matches selectedIndex and triggers no further
                    // scroll.
                    LaunchedEffect(key1 = pagerState) {
                        snapshotFlow { pagerState.isScrollInProgress }.collectLatest { isScrolling ->
                            if (!isScrolling) {
                                calculationViewModel.inputValue = pagerState.currentPage
                            }
                        }
                    }

                    // Page 0 is the daily simulation and every other page is the time deposit.
                    HorizontalPager(
                        state = pagerState
                    ) { page ->
                        if (page == 0) {
                            DailySimulationContent()
                        } else {
                            TimeDepositSimulationContent()
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun DailySimulationContent() {
        DailySimulationScreen(
            viewModel = dailyViewModel,
            calculationViewModel = calculationViewModel,
            onOpenRateAndLimit = {
                openRateAndLimit()
            },
            onOpenAccount = { allFunctions, buttonName ->
                navigateWithTracking(allFunctions, buttonName)
            }
        )
    }

    @Composable
    private fun TimeDepositSimulationContent() {
        TDSimulationScreen(
            viewModel = timeDepositViewModel,
            calculationViewModel = calculationViewModel,
            onOpenRateAndLimit = {
                openRateAndLimitFromTimeDeposit()
            },
            onOpenMaturitySelection = { currencyCode, amount ->
                openMaturitySelection(currencyCode, amount)
            },
            onOpenAccount = { allFunctions, buttonName ->
                navigateWithTrackingTimeDeposit(allFunctions, buttonName)
            }
        )
    }

    /**
     * Passes the current tab index and the daily state's public-flow flag as query values; if
     * asUri returns null no navigation happens.
     */
    private fun openRateAndLimit() {
        Deeplink.asUri(
            code = FunctionCodes.ACCOUNT_RATE_AND_LIMIT,
            keyValues = listOf(
                KeyValuePair("tabIndex", calculationViewModel.inputValue.toString()),
                KeyValuePair("isDobFlow", dailyViewModel.uiState.isPublicFlow().toString())
            )
        )?.let { performDeepLink(it) }
    }

    /**
     * The click event is sent before navigating, so it is recorded even if the deep link opens
     * another screen.
     */
    private fun navigateWithTracking(allFunctions: List<Any>, buttonName: String) {
        AccountAnalyticsTrackEvents.trackSimulationOpenAccountClicked(buttonName).send()
        performDeepLink(allFunctions)
    }

    /**
     * Builds the same link as openRateAndLimit, including the flag taken from the daily view
     * model's state.
     */
    private fun openRateAndLimitFromTimeDeposit() {
        Deeplink.asUri(
            code = FunctionCodes.ACCOUNT_RATE_AND_LIMIT,
            keyValues = listOf(
                KeyValuePair("tabIndex", calculationViewModel.inputValue.toString()),
                KeyValuePair("isDobFlow", dailyViewModel.uiState.isPublicFlow().toString())
            )
        )?.let { performDeepLink(it) }
    }

    /**
     * Sends the entered currency and amount to the maturity selection screen and starts it through
     * resultLauncher so the chosen option comes back to onCustomMaturityResult.
     */
    private fun openMaturitySelection(currencyCode: String, amount: String) {
        val deepLinkUri = Deeplink.asUri(
            code = FunctionCodes.ACCOUNT_TIME_DEPOSIT_MATURITY_SELECTION,
            keyValues = listOf(
                KeyValuePair("currencyCode", currencyCode),
                KeyValuePair("amount", amount)
            )
        )
        resultLauncher.launch(
            routerManager.createIntent(Route.Accounts(deeplink = deepLinkUri))
        )
    }

    private fun navigateWithTrackingTimeDeposit(allFunctions: List<Any>, buttonName: String) {
        AccountAnalyticsTrackEvents.trackSimulationOpenAccountClicked(buttonName).send()
        performDeepLink(allFunctions)
    }

    /**
     * A cancelled result, missing data, or a missing "custom_maturity_result" extra leaves the
     * time-deposit state unchanged.
     */
    private fun onCustomMaturityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getIntentSerializable("custom_maturity_result", OptionModel::class.java)?.let { selection ->
                timeDepositViewModel.selectMaturity(selection)
                timeDepositViewModel.validateAndCalculate()
            }
        }
    }

    /**
     * Reports the screen once with the tab name and the matching view model's text; in the tabbed
     * layout inputValue decides the tab, and a value other than 0 or 1 sends nothing.
     */
    private fun trackScreenView() {
        when (calculationViewModel.openingType) {
            AccountCalculationOpeningType.DAILY -> {
                AccountAnalyticScreenEvents
                    .simulationScreen(
                        tabName = "DAILY",
                        currency = dailyViewModel.uiState.text
                    ).send()
            }

            AccountCalculationOpeningType.TIME_DEPOSIT -> {
                AccountAnalyticScreenEvents
                    .simulationScreen(
                        tabName = "TIME_DEPOSIT",
                        currency = timeDepositViewModel.uiState.text
                    ).send()
            }

            else -> {
                when (calculationViewModel.inputValue) {
                    0 -> {
                        AccountAnalyticScreenEvents
                            .simulationScreen(
                                tabName = "DAILY",
                                currency = dailyViewModel.uiState.text
                            ).send()
                    }

                    1 -> {
                        AccountAnalyticScreenEvents
                            .simulationScreen(
                                tabName = "TIME_DEPOSIT",
                                currency = timeDepositViewModel.uiState.text
                            ).send()
                    }
                }
            }
        }
    }

    /**
     * Both daily flows are collected only while the fragment is at least resumed, as configured by
     * the RESUMED argument.
     */
    private fun observeDailySimulation() {
        handleUIState(
            flow = dailyViewModel.constantsFlow,
            lifecycleState = Lifecycle.State.RESUMED
        )

        handleUIState(
            flow = dailyViewModel.resultFlow,
            lifecycleState = Lifecycle.State.RESUMED
        )
    }

    private fun observeTimeDepositSimulation() {
        handleUIState(
            flow = timeDepositViewModel.constantsState,
            lifecycleState = Lifecycle.State.RESUMED
        )

        handleUIState(
            flow = timeDepositViewModel.resultState,
            lifecycleState = Lifecycle.State.RESUMED
        )
    }

    /**
     * Screen tracking runs first, reading the initial inputValue, then both simulations are
     * observed regardless of which layout is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView()
        observeDailySimulation()
        observeTimeDepositSimulation()
    }

    /**
     * Handles dialog buttons from the simulations; unknown action ids fall through to the base
     * implementation.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionId) {
            "ENTER_NEW_AMOUNT" -> {
                dialog?.dismiss()
                // Resetting the amount to 0.0 lets the user type a new daily amount after the
                // dialog closes.
                dailyViewModel.updateAmount(0.0)
            }

            "RETRY_WITH_NEW_MATURITY" -> {
                dialog?.dismiss()
                // Clears both the selected maturity and the last result so the time-deposit screen
                // no longer shows the previous calculation.
                timeDepositViewModel.updateSelectedMaturity(null)
                timeDepositViewModel.mutableResultState.value = null
            }

            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }
}
