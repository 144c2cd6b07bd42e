/*
 * Builds the currency rates overview screen in Jetpack Compose. RatesOverviewScreen collects
 * announcement and rate state from RatesOverviewViewModel, draws a toolbar, then hands
 * ratesUiState to GFComponentUIState with content, error and loading lambdas. The content path
 * goes to RatesOverviewScreenContent, which lays out a search area, sticky section headers and
 * rate rows in a pull-to-refresh LazyColumn. User actions flow back as callbacks: into the view
 * model for refresh, search, reload and the loading flag, or to the UI state handler for deep
 * links and blocking errors, and some send analytics events first. The opening type decides the
 * toolbar title, the list's bottom padding and whether bottom navigation buttons appear, while
 * RatesOverviewLoading draws a shimmer skeleton shaped like the list.
 */
package com.dorvano.finance.fx.ui.rates.screen

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.dorvano.finance.fx.R
import com.dorvano.finance.fx.domain.analytics.FxAnalyticScreenEvents
import com.dorvano.finance.fx.domain.analytics.FxAnalyticTrackEvents
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.enums.RatesOpeningType
import com.dorvano.finance.fx.ui.announcement.screen.AnnouncementPopup
import com.dorvano.finance.fx.ui.rates.RatesOverviewViewModel
import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.extensions.isBlocker
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsList
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.DashboardFxItem
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcomponents.components.swiperefresh.GFPullToRefresh
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.shimmerAlpha
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.imageRes
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.lottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * Entry composable for the screen; everything it shows comes from the view model passed in, and
 * this function keeps no state of its own beyond what Compose collects.
 */
@Composable
fun RatesOverviewScreen(viewModel: RatesOverviewViewModel) {
    // Nullable: every use below goes through ?., so without a provider, deep links and delegated
    // error handling are skipped.
    val uiStateHandler = LocalUIStateHandler.current

    // Used only by the toolbar back action; with no owner, the analytics event is still sent but
    // no back navigation happens.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    // Both flows are collected so each new emission recomposes the screen; announcementUiState
    // feeds the popup and ratesUiState is what GFComponentUIState receives.
    val announcementUiState by viewModel.announcementState.collectAsState()
    val ratesUiState by viewModel.ratesState.collectAsState()
    // Read as a plain property rather than collected; it supplies the rates override, search text,
    // enabled and refreshing flags and the loading flag used below.
    val screenUiState = viewModel.uiState

    // Box layers its children: the toolbar and state column first, then AnnouncementPopup drawn
    // over them.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // GetirFinans opening types get the logged-in title key; every other type gets the
            // pre-login key.
            val title = when {
                RatesOpeningType.isGetirFinans(viewModel.openingType) -> localise("GF_FX_RATES_OVERVIEW_TITLE")
                else -> localise("GF_FX_RATES_OVERVIEW_TITLE_PRELOGIN")
            }

            GFDefaultToolbar(
                title = title,
                isBackEnable = true,
                onBackClick = {
                    FxAnalyticTrackEvents.backButtonClicked(screenName = "FX Currency List").send()
                    onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
                },
            )

            // In the content lambda, screenUiState.rates wins over data, which is used only when
            // rates is null; errorMessage, empty when null, becomes the search field text;
            // onCurrencyClick fires on row image errors and sends the retry event with that
            // currency code before reloadRates(true); deep link clicks set the loading flag before
            // the handler performs the link.
            GFComponentUIState(
                uiState = ratesUiState,
                content = { data ->
                    RatesOverviewScreenContent(
                        model = screenUiState.rates ?: data,
                        title = screenUiState.errorMessage.orEmpty(),
                        enabled = screenUiState.enabled,
                        refreshing = screenUiState.refreshing,
                        openingType = viewModel.openingType,
                        onRefresh = { viewModel.refresh() },
                        onCurrencyClick = { errorCurrencyCode ->
                            FxAnalyticTrackEvents.retryClicked(errorCurrencyCode).send()
                            viewModel.reloadRates(true)
                        },
                        onSearchChange = { newValue -> viewModel.search(newValue) },
                        onDeepLinkClick = { deepLinks ->
                            viewModel.setLoadingState(true)
                            uiStateHandler?.performDeepLink(deepLinks = deepLinks)
                        },
                    )
                },
                error = { exception ->
                    if (exception.errorType !is ErrorType.RequiredAction && exception.messageBoxes?.any { messageBox -> messageBox.isBlocker } != true) {
                        // The inline retry view appears only when the error is not RequiredAction
                        // and no message box is a blocker; the != true check treats null
                        // messageBoxes as having no blocker. Every other case goes to the handler
                        // instead.
                        RatesOverviewError {
                            // The fixed "full_list" label marks a whole-list retry, unlike
                            // per-currency retries, which send the currency code.
                            FxAnalyticTrackEvents.retryClicked("full_list").send()
                            viewModel.getRates()
                        }
                    } else {
                        uiStateHandler?.handleError(exception)
                    }
                },
                loading = { RatesOverviewLoading() },
            )
        }

        // The popup's primary action only sets the loading flag; the other-button path also
        // performs the deep link, and the global button clears the session.
        AnnouncementPopup(
            isScreenLoading = screenUiState.loading,
            uiState = announcementUiState,
            primaryButtonClicked = { viewModel.setLoadingState(true) },
            primaryOtherClicked = { deepLinks ->
                viewModel.setLoadingState(true)
                uiStateHandler?.performDeepLink(deepLinks = deepLinks)
            },
            globalButtonClicked = { viewModel.clearSession() },
        )

        // Keyed on Unit, so the screen-view event is sent once when the Box enters composition,
        // not on each recomposition.
        LaunchedEffect(Unit) {
            FxAnalyticScreenEvents.currencyListScreen().send()
        }
    }
}

/**
 * stickyHeader needs the ExperimentalFoundationApi opt-in. Builds the pull-to-refresh list and,
 * for openings that are not GetirFinans, a bottom button bar overlaid on it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RatesOverviewScreenContent(
    model: CurrencyRateListModel,
    title: String,
    enabled: Boolean,
    refreshing: Boolean,
    openingType: RatesOpeningType,
    onRefresh: () -> Unit,
    onCurrencyClick: (String) -> Unit,
    onSearchChange: (String) -> Unit,
    onDeepLinkClick: (List<Uri>) -> Unit,
) {
    // Starts at zero each time this function runs and is summed inside the LazyColumn content
    // lambda, before the no-result check in that same lambda.
    var itemCount = 0
    // Currency codes whose error has already been reported in this composition
    val erroredCurrencyCodes = mutableListOf<String>()
    // Vertical gradient over the first 100 pixels of the button bar background, from gradientStart
    // to gradientEnd; beyond endY the end colour is kept.
    val brush = Brush.verticalGradient(
        colors = listOf(
            GFComposeColor.gradientStart,
            GFComposeColor.gradientEnd,
        ),
        startY = 0f,
        endY = 100f,
    )

    // Pulling follows the screen's enabled flag; the content lambda receives the current pull
    // offset in pixels, which the list uses to slide down.
    GFPullToRefresh(
        modifier = Modifier.hideKeyboardOnClick(),
        refreshing = refreshing,
        onRefresh = onRefresh,
        pullEnabled = enabled,
        successAnimationDelay = 3000L,
    ) { offset ->
        Box {
            // IntOffset(0, offset) moves the list only vertically, so it follows the pull. The
            // bottom padding is spacing56 when the opening type is not GetirFinans, leaving room
            // for the button bar drawn at the Box bottom in that case, and spacing8 otherwise.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Spacing.spacing16)
                    .offset { IntOffset(0, offset) },
                contentPadding = PaddingValues(
                    top = Spacing.spacing16,
                    bottom = if (RatesOpeningType.isGetirFinans(openingType)) Spacing.spacing8 else Spacing.spacing56,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The search area is the first list item, so it scrolls away with the list while
                // section headers stick.
                item {
                    SearchArea(model = model, searchText = title, onSearchChange = onSearchChange)
                }

                // Each section adds its row count to itemCount, and a null rateItems counts as
                // zero. Example: sections holding 3 and 0 rows give itemCount 3, and only the
                // first section gets a header.
                model.currencyRates?.forEach { list ->
                    val rateItemCount = list.rateItems?.size ?: 0
                    itemCount += rateItemCount
                    if (rateItemCount != 0) {
                        // Keyed by section title, so titles must be unique within the list;
                        // LazyColumn rejects duplicate keys.
                        stickyHeader(key = list.sectionTitleText) {
                            SectionHeader(text = list.sectionTitleText)
                        }
                    }

                    // Rows follow the map's entry order; index restarts in each section, so
                    // isFirstItem is true for the first row of every section.
                    list.rateItems?.entries?.forEachIndexed { index, entry ->
                        val viewData = entry.value
                        // Rows are added without keys, so the list identifies them by position.
                        item {
                            DashboardFxItem(
                                viewData = viewData,
                                isFirstItem = index == 0,
                                onClick = onDeepLinkClick,
                                onImageError = { errorCurrencyCode ->
                                    if (!erroredCurrencyCodes.contains(errorCurrencyCode)) {
                                        // The code is recorded before the callback, so later image
                                        // failures for the same currency, while this list lives,
                                        // send no further retry event or reload.
                                        erroredCurrencyCodes.add(errorCurrencyCode)
                                        onCurrencyClick(errorCurrencyCode)
                                    }
                                },
                            )
                        }
                    }
                }

                // Either condition shows the empty view: a null or empty section list, or sections
                // whose rows total zero, as when every section's map is empty.
                if (itemCount == 0 || model.currencyRates.isNullOrEmpty()) {
                    item {
                        RatesOverviewNoResult()
                    }
                }
            }

            // Bottom buttons exist only outside GetirFinans openings and only when
            // navigationButtonList is non-null; they are aligned to the Box bottom and drawn over
            // the list.
            if (!RatesOpeningType.isGetirFinans(openingType)) {
                // Each button's label comes from orDefaultText on its wrapper, and a button with
                // null deeplinkUris does nothing when clicked.
                model.navigationButtonList?.let { buttons ->
                    GFButtonsList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16)
                            .background(brush)
                            .padding(top = Spacing.spacing24, bottom = Spacing.spacing8)
                            .align(alignment = Alignment.BottomCenter),
                        data = buttons.map { button ->
                            GFButtonsListData(
                                text = button.textWrapper.orDefaultText(),
                                clicked = { button.deeplinkUris?.let { onDeepLinkClick(it) } },
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Puts start at the left and two fixed 80 by 32 slots at the right, so empty center and end
 * lambdas still reserve their space and the columns line up across rows.
 */
@Composable
private fun RowLayout(
    modifier: Modifier = Modifier,
    start: @Composable () -> Unit,
    center: @Composable () -> Unit,
    end: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(contentAlignment = Alignment.CenterStart) { start() }
        // The inner Row keeps center and end together at the right edge, while the outer
        // SpaceBetween pushes that group away from start.
        Row(
            horizontalArrangement = Arrangement.End,
        ) {
            // The end padding of spacing8 separates the center slot from the end slot.
            Box(
                modifier = Modifier
                    .padding(end = Spacing.spacing8)
                    .size(width = Spacing.spacing80, height = Spacing.spacing32),
                contentAlignment = Alignment.Center,
            ) {
                center()
            }
            Box(
                modifier = Modifier
                    .size(width = Spacing.spacing80, height = Spacing.spacing32),
                contentAlignment = Alignment.Center,
            ) {
                end()
            }
        }
    }
}

/**
 * The field shows searchText supplied by the caller and sends each edit to onSearchChange rather
 * than storing it here.
 */
@Composable
private fun SearchArea(
    modifier: Modifier = Modifier,
    model: CurrencyRateListModel,
    searchText: String,
    onSearchChange: (String) -> Unit,
) {
    // Used by the Search IME action, which only clears focus; the query has already been sent on
    // each change.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing12),
    ) {
        // The last-update line is left out when lastUpdated is null.
        model.lastUpdated?.let {
            UpdateHeader(text = it)
        }

        GFOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = searchText,
            onValueChange = { newValue ->
                onSearchChange(newValue)
            },
            placeholder = stringLocalise("GF_FX_RATES_OVERVIEW_SEARCH"),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
            prefix = {
                Icon(
                    painter = painterResource(id = R.drawable.gf_ic_search),
                    contentDescription = null,
                )
            },
            suffix = {
                if (searchText.isNotEmpty()) {
                    // The clear button shows only while searchText is non-empty, and it sends an
                    // empty string through the same callback as typing.
                    IconButton(
                        onClick = { onSearchChange(String.empty()) },
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.gf_ic_reject),
                            contentDescription = null,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Section title at the left of a RowLayout whose center and end slots are empty, with a divider
 * under the row.
 */
@Composable
private fun SectionHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    Column(
        modifier = modifier,
    ) {
        RowLayout(
            modifier = Modifier
                .padding(vertical = Spacing.spacing12)
                .fillMaxWidth(),
            start = {
                Text(
                    text = text,
                    style = typography.subtitle.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textSecondary),
                )
            },
            center = {},
            end = {},
        )
        Divider(
            color = GFComposeColor.divider,
        )
    }
}

@Composable
private fun UpdateHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Joins the localised label, one space and the given text into a single line.
    Text(
        text = buildAnnotatedString {
            append(stringLocalise("GF_FX_RATES_OVERVIEW_LAST_UPDATE"))
            append(String.space())
            append(text)
        },
        modifier = modifier,
        color = GFComposeColor.lastUpdateColor,
        style = typography.subtitle.withOpenSansFont(),
    )
}

/**
 * Full-screen error view used for errors that do not block; retrying is its only action.
 */
@Composable
private fun RatesOverviewError(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.spacing16)
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iterations = 1 plays the animation once instead of looping.
        GFLottie(
            modifier = Modifier
                .size(Spacing.errorImageSize)
                .padding(top = Spacing.spacing32),
            lottieImageWrapper = lottieAsset("gf_lottie_information.json"),
            iterations = 1,
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringLocalise("GF_FX_RATES_OVERVIEW_ERROR_DATA"),
            style = typography.body.withOpenSansFont().copy(color = GFComposeColor.textPrimary),
            textAlign = TextAlign.Center,
        )

        // The weighted Spacer takes the leftover height, pushing the retry button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        GFButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_FX_RATES_OVERVIEW_RETRY"),
            image = imageRes(com.dorvano.finance.gfcomponents.R.drawable.gf_ic_repeat),
            contentColor = GFComposeColor.background,
            onClick = { onRetry() },
        )
    }
}

/**
 * Public skeleton shaped like the list: a title bar and a search bar, then two sections, each with
 * a header row, a divider and six item rows.
 */
@Composable
fun RatesOverviewLoading() {
    // Shimmer placeholder; rounded unless the radius is zero
    @Composable
    fun getShimmer(radius: Dp = Spacing.shimmerRadius): Modifier =
        Modifier
            .alpha(shimmerAlpha())
            .then(if (radius != Spacing.spacing0) Modifier.clip(RoundedCornerShape(radius)) else Modifier)
            .background(GFComposeColor.shimmerColor)

    // getShimmer applies alpha, then the clip, then the background, so the colour is painted
    // inside the rounded shape; dividers pass spacing0 to get square edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(GFComposeColor.background),
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.spacing16))

        // Padding comes after the width here, so the shimmer area is shimmerTitleWidth minus
        // spacing16 on each side; the search bar below is inset the same way.
        Spacer(
            modifier = Modifier
                .width(Spacing.shimmerTitleWidth)
                .height(Spacing.shimmerTitleHeight)
                .padding(horizontal = Spacing.spacing16)
                .align(Alignment.CenterHorizontally)
                .then(getShimmer()),
        )

        Spacer(modifier = Modifier.height(Spacing.spacing12))

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.shimmerSearchHeight)
                .padding(horizontal = Spacing.spacing16)
                .then(getShimmer()),
        )

        // Two passes, 0 and 1, draw two placeholder sections; i is not used inside the loop.
        for (i in 0..1) {
            Spacer(modifier = Modifier.height(Spacing.spacing12))

            // The header row mimics a section title on the left and two value columns on the
            // right, separated by weighted space.
            Row(
                modifier = Modifier
                    .height(Spacing.shimmerHeaderHeight)
                    .padding(horizontal = Spacing.spacing16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(Spacing.spacing76).height(Spacing.spacing16).then(getShimmer(Spacing.spacing8)))

                Spacer(modifier = Modifier.weight(1f))

                Spacer(modifier = Modifier.width(Spacing.spacing46).height(Spacing.spacing16).then(getShimmer(Spacing.spacing8)))

                Spacer(modifier = Modifier.width(Spacing.spacing16))

                Spacer(modifier = Modifier.width(Spacing.spacing46).height(Spacing.spacing16).then(getShimmer(Spacing.spacing8)))

                Spacer(modifier = Modifier.width(Spacing.spacing24))
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Spacing.dividerHeight)
                    .then(getShimmer(Spacing.spacing0)),
            )

            // Six item rows per section, j from 0 to 5, giving twelve rows across both sections.
            for (j in 0..5) {
                Row(
                    modifier = Modifier
                        .height(Spacing.spacing56)
                        .padding(horizontal = Spacing.spacing16),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Flag-sized block; both the shapes.medium clip and getShimmer's own clip
                    // apply to it.
                    Spacer(
                        modifier = Modifier
                            .width(Spacing.spacing40)
                            .height(Spacing.spacing24)
                            .clip(shapes.medium)
                            .then(getShimmer(Spacing.shimmerItemRadius)),
                    )

                    Spacer(modifier = Modifier.width(Spacing.spacing8))

                    // Two stacked bars stand in for the currency code and name.
                    Column {
                        Spacer(
                            modifier = Modifier
                                .width(Spacing.spacing40)
                                .height(Spacing.shimmerRadius)
                                .then(getShimmer(Spacing.shimmerItemRadius)),
                        )

                        Spacer(modifier = Modifier.height(Spacing.spacing4))

                        Spacer(
                            modifier = Modifier
                                .width(Spacing.shimmerSubtitleWidth)
                                .height(Spacing.spacing8)
                                .then(getShimmer(Spacing.shimmerItemRadius)),
                        )
                    }

                    // The weighted spacer pushes the two rate bars to the right edge.
                    Spacer(modifier = Modifier.weight(1f))

                    Spacer(
                        modifier = Modifier
                            .width(Spacing.spacing76)
                            .height(Spacing.shimmerRateHeight)
                            .clip(shapes.small)
                            .then(getShimmer(Spacing.shimmerItemRadius)),
                    )

                    Spacer(modifier = Modifier.width(Spacing.spacing8))

                    Spacer(
                        modifier = Modifier
                            .width(Spacing.spacing76)
                            .height(Spacing.shimmerRateHeight)
                            .clip(shapes.small)
                            .then(getShimmer(Spacing.shimmerItemRadius)),
                    )
                }

                // Dividers go only between rows: j below 5 gives five per section, with none after
                // the last row.
                if (j < 5) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Spacing.dividerHeight)
                            .padding(horizontal = Spacing.spacing16)
                            .then(getShimmer(Spacing.spacing0)),
                    )
                }
            }
        }
    }
}

/**
 * Empty-state view added as a list item when no rows exist; it fills the width but keeps its own
 * height.
 */
@Composable
private fun RatesOverviewNoResult(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_filter),
            contentDescription = null,
            modifier = Modifier.size(Spacing.spacing64),
            tint = GFComposeColor.iconColor,
        )

        Text(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = stringLocalise("GF_FX_RATES_OVERVIEW_SEARCH_NO_RESULT_TITLE"),
            style = typography.body.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
        )

        Text(
            modifier = Modifier.padding(top = Spacing.spacing4),
            text = stringLocalise("GF_FX_RATES_OVERVIEW_SEARCH_NO_RESULT"),
            style = typography.subtitle.copy(color = GFComposeColor.lastUpdateColor),
        )
    }
}
