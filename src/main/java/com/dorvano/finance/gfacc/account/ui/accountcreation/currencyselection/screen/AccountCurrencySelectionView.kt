/*
 * Renders the currency choices for account creation as a scrolling column of titled sections.
 * GFCurrencySelectionWithBottomSheet walks the sections and passes each non-null item list to
 * CurrencyListView. That view draws a header row, then one row per item: CurrencyListItem when
 * isValidState is true, InvalidCurrencyListItem otherwise, with dividers between rows. Only valid
 * rows are clickable, and they report the item's currencyCode to onClick. The top-level function
 * also calls onClick itself during composition, for a preset currency and for a lone currency.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencyItem
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * Shows flag, label and rate in one row, with a null label or rate shown as empty text; the caller
 * supplies full width, click handling and horizontal padding through modifier.
 */
@Composable
internal fun CurrencyListItem(
    modifier: Modifier = Modifier,
    item: AccountCurrencyItem,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
    ) {
        GFImage(
            modifier = Modifier
                .width(Spacing.spacing22)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing12)),
            wrapper = item.flagWrapper
        )
        // weight(1f) gives the label all leftover width, so the rate stays at the right edge; with
        // no wrapping and one line, a long label is cut off rather than pushing the rate out.
        Text(
            modifier = Modifier
                .padding(vertical = Spacing.spacing16)
                .weight(1f),
            text = item.label.orEmpty(),
            color = GFComposeColor.primaryText,
            softWrap = false,
            maxLines = 1,
            style = typography.title.withSemiBold()
        )
        Text(
            modifier = Modifier
                .padding(vertical = Spacing.spacing16),
            text = item.rate.orEmpty(),
            color = GFComposeColor.primaryText,
            softWrap = false,
            maxLines = 1,
            style = typography.body.withSemiBold()
        )
    }
}

/**
 * Draws title and interestRateTitle side by side, then the rows; when onClick is null, tapping a
 * valid row does nothing.
 */
@Composable
internal fun CurrencyListView(
    title: String,
    interestRateTitle: String,
    currencyList: List<AccountCurrencyItem>,
    onClick: ((String) -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = GFComposeColor.titleText,
                softWrap = false,
                maxLines = 1,
                style = typography.body.withSemiBold(),
            )
            Text(
                text = interestRateTitle,
                color = GFComposeColor.secondaryText,
                softWrap = false,
                maxLines = 1,
                style = typography.body.withSemiBold(),
            )
        }

        // For three items, indices 0 and 1 get a divider and index 2 (lastIndex) does not; an
        // empty list draws only the header row.
        currencyList.forEachIndexed { index, item ->
            if (item.isValidState) {
                CurrencyListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .safeClickable { onClick?.invoke(item.currencyCode.orEmpty()) }
                        .padding(horizontal = Spacing.spacing16),
                    item = item,
                )
            } else {
                // Invalid items get no click handler, so they cannot be picked from the list.
                InvalidCurrencyListItem(item = item)
            }
            if (index != currencyList.lastIndex) {
                Divider()
            }
        }
    }
}

/**
 * Lays out every section inside one vertical scroll and reports selections through onClick, both
 * from taps and from its own checks below.
 */
@Composable
fun GFCurrencySelectionWithBottomSheet(
    modifier: Modifier = Modifier,
    data: AccountCurrencySelectionData,
    onClick: ((String) -> Unit),
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Nothing is drawn when currencySectionList is null; a section whose currencyItems is null
        // is skipped but still counts in sections.size below.
        data.currencySectionList?.let { sections ->
            sections.forEach { sectionWrapper ->
                sectionWrapper.currencyItems?.let {
                    CurrencyListView(
                        title = sectionWrapper.title.orEmpty(),
                        interestRateTitle = sectionWrapper.interestRateTitle.orEmpty(),
                        currencyList = it,
                        onClick = onClick,
                    )
                }
            }

            // Runs in the composition body, so a preset currency is reported again each time this
            // scope recomposes.
            data.currency?.let {
                onClick.invoke(it)
            }

            // Auto-select when there is a single section holding at most one currency
            val currencySections = if (sections.size > 1) null else sections.firstOrNull()
            val currencyList =
                if ((currencySections?.currencyItems?.size ?: 0) > 1) null else currencySections?.currencyItems
            // isValidState is not checked here, so a single invalid item is still reported,
            // possibly after the preset call above.
            val singleCurrencyCode = currencyList?.firstOrNull()?.currencyCode

            singleCurrencyCode?.let {
                onClick.invoke(it)
            }
        }
    }
}

/**
 * Unlike CurrencyListItem, this row sets its own full width and horizontal padding, and shows the
 * label in the secondary colour with the item's message underneath.
 */
@Composable
internal fun InvalidCurrencyListItem(
    modifier: Modifier = Modifier,
    item: AccountCurrencyItem,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
    ) {
        GFImage(
            modifier = Modifier
                .width(Spacing.spacing22)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing12)),
            wrapper = item.flagWrapper
        )
        // Vertical padding is 12 rather than 16 because label and message stack two lines here.
        Column(
            modifier = Modifier
                .padding(vertical = Spacing.spacing12)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.label.orEmpty(),
                color = GFComposeColor.secondaryText,
                softWrap = false,
                maxLines = 1,
                style = typography.title.withSemiBold()
            )
            Text(
                text = item.message.orEmpty(),
                color = GFComposeColor.secondaryText,
                softWrap = false,
                maxLines = 1,
                style = typography.body,
            )
        }
        Text(
            modifier = Modifier
                .padding(vertical = Spacing.spacing16),
            text = item.rate.orEmpty(),
            color = GFComposeColor.primaryText,
            softWrap = false,
            maxLines = 1,
            style = typography.body.withSemiBold()
        )
    }
}
