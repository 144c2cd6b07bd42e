/*
 * Renders a loan rates screen from a view model's UI state. The top-level composable collects the
 * state, sends an analytics event whenever a successful model arrives, and draws a toolbar above
 * the content. The content builds tab options from the entries' title texts and a horizontal pager
 * whose page count equals the number of options. It keeps the selected tab index and the pager's
 * current page in sync in both directions. Each page lists sections, each with an optional title
 * and tooltip, a three-column header and one row per rate detail, then optional information text,
 * and every row shares one column layout so cells line up.
 */
package com.dorvano.finance.gfloans.prensentation.rates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R as GFCompR
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.TabArea
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.model.application.rates.RateDetailModel
import com.dorvano.finance.gfloans.domain.model.application.rates.RateDetailWrapperModel

@Composable
fun RatesScreen(
    ratesViewModel: RatesViewModel
) {
    // collectAsState recomposes this screen each time the view model's state flow emits.
    val rates by ratesViewModel.rates.collectAsState()

    // Only a Success state yields data; any other state gives null, so just the toolbar is drawn.
    val ratesModel = (rates as? GFUIState.Success)?.data

    // Keyed on the model, so the event is sent again whenever a new, non-equal model arrives; a
    // null model sends nothing.
    LaunchedEffect(ratesModel) {
        // A null mixpanelRate is sent as an empty string rather than skipping the event.
        ratesModel?.let { model ->
            LoanAnalyticScreenEvents.rateListScreen(model.mixpanelRate.orEmpty()).send()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        GFDefaultToolbar(
            title = localise("GF_LOANS_RATES_LOAN_RATES_LABEL"),
            showBackButton = true
        )

        // The content appears only once a Success model exists.
        ratesModel?.let { model ->
            RatesContent(model = model)
        }
    }
}

@Composable
private fun RatesValueText(value: String) {
    Text(
        text = value,
        style = typography.bodySmall.copy(GFComposeColor.valueTextColor)
    )
}

/**
 * Fills the three columns with range, interest rate and the passed value; the caller passes the
 * same loan rate for every row. A null piece leaves its cell empty, but the weights still reserve
 * its width.
 */
@Composable
private fun RatesValueRow(model: RateDetailModel, value: String?) {
    RatesRow(
        modifier = Modifier.padding(vertical = Spacing.spacing10),
        first = {
            model.range?.let {
                RatesValueText(value = it)
            }
        },
        second = {
            model.interestRate?.let {
                RatesValueText(value = it)
            }
        },
        third = {
            value?.let {
                RatesValueText(value = it)
            }
        },
    )
}

/**
 * Shared by header and value rows so their columns align. The weights 68, 123 and 136 sum to 327,
 * so the first column gets 68/327, about 21% of the width, the second about 38% and the third
 * about 42%. Each cell centers its content horizontally.
 */
@Composable
private fun RatesRow(
    modifier: Modifier = Modifier,
    first: @Composable RowScope.() -> Unit = {},
    second: @Composable RowScope.() -> Unit = {},
    third: @Composable RowScope.() -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            Modifier.weight(68f, true),
            horizontalArrangement = Arrangement.Center
        ) { first.invoke(this) }

        Row(
            Modifier.weight(123f, true),
            horizontalArrangement = Arrangement.Center
        ) { second.invoke(this) }

        Row(
            Modifier.weight(136f, true),
            horizontalArrangement = Arrangement.Center
        ) { third.invoke(this) }
    }
}

/**
 * Fixed height with the content vertically centered, built on RatesRow so labels sit over the
 * value columns.
 */
@Composable
private fun RatesHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.spacing48),
        verticalArrangement = Arrangement.Center
    ) {
        RatesRow(
            first = {
                RatesHeaderText(localise("GF_LOANS_RATES_TERM_LABEL").asString())
            },
            second = {
                RatesHeaderText(localise("GF_LOANS_RATES_INTEREST_RATE_LABEL").asString())
            },
            third = {
                RatesHeaderText(localise("GF_LOANS_RATES_LOAN_FEE_LABEL").asString())
            }
        )
    }
}

@Composable
internal fun RatesHeaderText(value: String) {
    Text(
        text = value,
        style = typography.bodySmall.copy(GFComposeColor.headerTextColor)
    )
}

@Composable
private fun RatesContent(model: LoanRateListModel?) {

    // Starts from the model's tabIndex, or 0 without one; remember has no key, so a later change
    // to tabIndex is ignored while this composable stays in place.
    var selectedIndex by remember { mutableIntStateOf(model?.tabIndex ?: 0) }

    val rateEntries = model?.rateEntries.orEmpty()
    // Entries without a title are dropped, so the option count can be smaller than the entry
    // count.
    val tabText = rateEntries.mapNotNull { it.titleText }.map { it.asString() }

    // Remembered without keys, so options are built once from the first titles and are not rebuilt
    // when the model changes.
    val options = remember {
        tabText.mapIndexed { index, item ->
            GFToggleAppBarOption(
                key = index.toString(),
                text = item
            )
        }.toTypedArray()
    }

    // With one option or none, no tab bar is shown and the pager is the only navigation.
    if (options.size > 1){
        TabArea(
            modifier = Modifier
                .padding(vertical = Spacing.spacing8)
                .height(Spacing.spacing40)
                .padding(horizontal = Spacing.spacing16),
            selectedIndex = selectedIndex,
            options = options,
            onSelect = { index -> selectedIndex = index }
        )
    }

    // The page count comes from the options, not from rateEntries.
    val pagerState = rememberPagerState(pageCount = { options.size })
    // Falls back to an empty string, which then fills the third column of every row.
    val rate = model?.loanRate ?: String.empty()

    // Tab to pager: a new selection animates the pager. The first check skips a scroll when the
    // change came from the pager itself. The second skips an index past the options, for example
    // tabIndex 3 with two options.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex != pagerState.currentPage && selectedIndex < options.size) {
            pagerState.animateScrollToPage(selectedIndex)
        }
    }

    // Pager to tab: snapshotFlow emits whenever the current page changes, so a swipe updates
    // selectedIndex. That re-runs the effect above, whose equality check then stops a second
    // scroll.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            selectedIndex = pagerState.currentPage
        }
    }

    HorizontalPager(state = pagerState) {
        // An index with no entry renders an empty page instead of throwing.
        rateEntries.getOrNull(it)?.also { pageModel ->
            RatesPage(
                loanRate = rate,
                model = pageModel
            )
        }
    }
}

@Composable
private fun RatesPage(
    loanRate: String,
    model: RateDetailWrapperModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {

        // With no section list, the page shows only the optional information text.
        model.sectionList?.forEachIndexed { index, sectionModel ->

            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The first section gets no top padding and later ones get 16, separating sections
                // without a gap under the tabs.
                sectionModel.sectionModel?.let { section ->

                    val padding = if (index == 0) Spacing.spacing0 else Spacing.spacing16

                    // The title row, and the tooltip inside it, are drawn only when the section
                    // has a title.
                    section.titleText?.also {
                        Row(
                            Modifier.padding(top = padding).fillMaxWidth()
                                .height(Spacing.spacing56)
                                .padding(horizontal = Spacing.spacing16),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = it.asString(),
                                style = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.headerTextColor),
                            )

                            Spacer(modifier = Modifier.width(Spacing.spacing8))

                            // The tooltip state is remembered per position, anchored below the
                            // icon. With no close icon and outside clicks not dismissing it,
                            // tapping the icon is the only way to open or close it.
                            section.infoText?.let { text ->

                                val tooltipState = remember {
                                    TooltipState(Alignment.BottomCenter)
                                }

                                ToolTip(
                                    tooltipState = tooltipState,
                                    title = null,
                                    text = text.asString(),
                                    showCloseIcon = false,
                                    dismissOnOutsideClick = false,
                                    content = {
                                        GFImage(
                                            modifier = Modifier
                                                .onSafeClick {
                                                    // Toggle the tooltip between shown and hidden
                                                    if (tooltipState.isVisible) {
                                                        tooltipState.dismiss()
                                                    } else {
                                                        tooltipState.show()
                                                    }
                                                }
                                                .size(Spacing.spacing18),
                                            wrapper = GFCompR.drawable.gf_ic_info.toImageRes()
                                        )
                                    }
                                )
                            }
                        }
                    }
                }

                // The header and divider are drawn for every section, even one without a section
                // model or title.
                RatesHeader()

                GFDividerView(modifier = Modifier.padding(start = Spacing.spacing16, end = Spacing.spacing16))

                // Adds one value row per rate model, each given the same loan rate for its third
                // column.
                sectionModel.rateModel?.forEach { value ->
                    RatesValueRow(value, loanRate)
                }
            }
        }

        // Information text follows all sections and scrolls with them.
        model.info?.let { information ->
            StringInformationView(
                text = information.asString(),
                modifier = Modifier.padding(Spacing.spacing16)
            )
        }
    }
}
