/*
 * Renders the account dashboard from the view model's state: a toolbar, then either a loading view
 * or a pull-to-refresh list of total balance and account categories, with optional quick action
 * buttons laid over the bottom edge. AccountDashboardScreen reads the state and passes callbacks
 * down to AccountDashboardContent, which draws nothing until a dashboard model exists.
 * AccountListContent then builds the lazy list rows. Refresh, account selection and quick actions
 * go to private handlers that call the view model or open deep links through the UIStateHandler
 * taken from composition locals, and these handlers also send analytics events. A spacer at the
 * end of the list, sized by the number of quick action buttons, keeps the last rows scrollable
 * above the overlay.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardUIState
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardViewModel
import com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.GFAccountCategorizedView
import com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.totalbalance.GFAllAssets
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsList
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.swiperefresh.GFPullToRefreshBox
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * Navigation callbacks come from the caller, while refresh, account selection and quick actions
 * are handled here against viewModel. When onAllAssetsClicked is null, tapping the all-assets
 * header still sends its analytics event but invokes nothing else.
 */
@Composable
fun AccountDashboardScreen(
    viewModel: AccountDashboardViewModel,
    onBackClick: (() -> Unit)? = null,
    onAllAssetsClicked: ((GFAllAssetsViewData) -> Unit)? = null,
    onListItemClicked: (GFAccountViewData) -> Unit,
    onThreeDotClicked: (GFAccountViewData) -> Unit
) {
    val uiState = viewModel.state
    val textManager = LocalTextManager.current
    val uiStateHandler = LocalUIStateHandler.current
    // This is null while no dashboard model is loaded. With a model, the model's page title wins
    // and the localised list header key is the fallback, so orDefaultText below is applied to a
    // possibly null title.
    val toolbarTitle = uiState.dashboardModel?.let {
        it.pageTitle?.fromCharSequence() ?: "GF_ACC_LIST_HEADER".localise()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFToolbarView(
            modifier = Modifier,
            toolbarData = ToolbarViewData(
                title = toolbarTitle.orDefaultText(),
                leftIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_toolbar_back)
            ),
            onIconClick = onBackClick
        )

        // While the balance is hidden, only the loading view is drawn, so neither the list nor the
        // quick action buttons appear in that state.
        if (uiState.isBalanceHidden) {
            AccountDashboardLoadingView(
                isLoading = uiState.isLoading
            )
        } else {
            // Box draws its children in declaration order, so the button list declared after the
            // content is drawn on top of it and pinned to the bottom centre.
            Box(modifier = Modifier.fillMaxSize()) {
                AccountDashboardContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = GFComposeColor.background),
                    state = uiState,
                    model = uiState.dashboardModel,
                    onAllAssetsClicked = onAllAssetsClicked,
                    onListItemClicked = onListItemClicked,
                    onThreeDotClicked = onThreeDotClicked,
                    onAccountSelected = { selectAccount(viewModel, it) },
                    onRefresh = { onAccountListAction(viewModel) }
                )

                // The overlay appears only when the model has a navigation button list, matching
                // the zero count the spacer in AccountListContent uses otherwise. The background
                // comes after the horizontal padding but before the vertical padding, so the
                // gradient also fills the spacing32 top and spacing16 bottom padding. It fades
                // between the two colours over the first 100 pixels from its top.
                uiState.dashboardModel?.navigationButtonList?.let { quickActionButtons ->
                    GFButtonsList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        GFComposeColor.gradientStart,
                                        GFComposeColor.gradientEnd
                                    ),
                                    startY = 0f,
                                    endY = 100f
                                )
                            )
                            .padding(
                                top = Spacing.spacing32,
                                bottom = Spacing.spacing16
                            )
                            .align(Alignment.BottomCenter),
                        buttonDataList = quickActionButtons.map { button ->
                            GFButtonsListData(
                                title = button.textWrapper.orDefaultText(),
                                onClick = {
                                    onQuickActionClicked(
                                        button = button,
                                        textManager = textManager,
                                        uiStateHandler = uiStateHandler
                                    )
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * When model is null, nothing is emitted, so the area under the toolbar stays empty apart from any
 * button overlay.
 */
@Composable
private fun AccountDashboardContent(
    modifier: Modifier = Modifier,
    state: AccountDashboardUIState,
    model: AccountDashboardModel?,
    onAllAssetsClicked: ((GFAllAssetsViewData) -> Unit)? = null,
    onListItemClicked: (GFAccountViewData) -> Unit,
    onThreeDotClicked: (GFAccountViewData) -> Unit,
    onAccountSelected: (GFAccountViewData) -> Unit,
    onRefresh: () -> Unit
) {
    model?.let {
        AccountListContent(
            modifier = modifier,
            model = it,
            isRefreshing = state.isRefreshing,
            isLoading = state.isLoading,
            onAllAssetsClicked = onAllAssetsClicked,
            onListItemClicked = onListItemClicked,
            onThreeDotClicked = onThreeDotClicked,
            onAccountSelected = onAccountSelected,
            onRefresh = onRefresh
        )
    }
}

/**
 * The open-account analytics event is sent first, using the button's localised text or an empty
 * name when the button has no text wrapper. The button's deep links are opened only after that. If
 * there are no deep links or no UIStateHandler in composition, only the event is sent.
 */
private fun onQuickActionClicked(
    button: QuickActionButton,
    textManager: GFTextManager,
    uiStateHandler: UIStateHandler?
) {
    send(
        event = AccountAnalyticsTrackEvents.trackListOpenAccountClicked(
            buttonName = button.textWrapper?.text(textManager).orEmpty()
        )
    )

    button.deeplinkUris?.let {
        uiStateHandler?.performDeepLink(deepLinks = it)
    }
}

/**
 * Asks the view model to load constraint detail for the tapped account, then records the
 * blocked-info event; this function returns nothing, so any result has to reach the screen through
 * view model state.
 */
private fun selectAccount(
    model: AccountDashboardViewModel,
    viewData: GFAccountViewData
) {
    model.loadConstraintDetail(accountViewData = viewData)
    send(event = AccountAnalyticsTrackEvents.trackBlockedInfoClicked())
}

/**
 * Pull-to-refresh handler: the reload is started before the analytics event is sent.
 */
private fun onAccountListAction(model: AccountDashboardViewModel) {
    model.reloadDashboard()

    send(
        event = AccountAnalyticsTrackEvents.trackListPullToRefresh()
    )
}

/**
 * Builds the scrolling list inside the pull-to-refresh box. Its trailing lambda uses the
 * LazyListScope item and items builders, so each header, category and spacer becomes a separate
 * list entry rather than being laid out directly.
 */
@Composable
private fun AccountListContent(
    modifier: Modifier = Modifier,
    model: AccountDashboardModel,
    isRefreshing: Boolean = false,
    isLoading: Boolean,
    onAllAssetsClicked: ((GFAllAssetsViewData) -> Unit)? = null,
    onListItemClicked: (GFAccountViewData) -> Unit,
    onThreeDotClicked: (GFAccountViewData) -> Unit,
    onAccountSelected: (GFAccountViewData) -> Unit,
    onRefresh: () -> Unit
) {
    val textManager = LocalTextManager.current
    val uiStateHandler = LocalUIStateHandler.current

    GFPullToRefreshBox(
        modifier = modifier,
        contentModifier = Modifier.offset { IntOffset(0, 0) },
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        refreshTimeout = 15000L
    ) {
        if (isLoading.orFalse()) {
            // The total balance header is left out whenever the model has no totalBalance.
            model.totalBalance?.let { gfAllAssetsViewData ->
                item {
                    GFAllAssets(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = Spacing.spacing8
                            ),
                        viewData = gfAllAssetsViewData,
                        onAllAssetsClicked = {
                            onAllAssetsClicked?.invoke(it)
                            send(event = AccountAnalyticsTrackEvents.trackAllAssetClicked())
                        }
                    )
                }
            }
        }

        // Adds one lazy entry per category; a null category list adds no rows and leaves only the
        // trailing spacer. The widget button callback reports the first deep link through
        // toString, so a null or empty list is reported as the text null. The links themselves are
        // opened only when the list is non-null.
        model.accountCategoryList?.let { categoryDataList ->
            items(items = categoryDataList) { data ->
                GFAccountCategorizedView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .padding(horizontal = Spacing.spacing16),
                    data = data,
                    onListItemClicked = onListItemClicked,
                    onThreeDotClicked = onThreeDotClicked,
                    onAccountSelected = onAccountSelected,
                    onButtonClicked = { buttonName, deeplinks ->
                        send(
                            event = AccountAnalyticsTrackEvents.trackWidgetButtonClicked(
                                buttonName = buttonName.text(textManager = textManager),
                                deeplinkCode = deeplinks?.firstOrNull().toString()
                            )
                        )
                        deeplinks?.let { uiStateHandler?.performDeepLink(it) }
                    },
                    onIconClick = { deeplink ->
                        uiStateHandler?.performDeepLink(deeplink)
                    })
            }
        }

        // Leaves room at the end of the list for the quick action buttons drawn over it
        val buttonHeight = model.navigationButtonList?.size ?: 0
        // The value named buttonHeight holds a button count, so the height is spacing64 per quick
        // action button plus spacing8. For example, two buttons give 2 × spacing64 + spacing8, and
        // no button list leaves just spacing8.
        item {
            Spacer(
                modifier = Modifier.height(Spacing.spacing64 * buttonHeight + Spacing.spacing8)
            )
        }
    }
}
