/*
 * Renders a scrollable detail view for a time deposit's interest: a small rounded bar, a localised
 * header, one card per section of key/value rows, then an optional list of quick action buttons.
 * TimeDepositInterestDetailScreen passes the section list to TDAccountInterestTableView, which
 * stacks one InfoSectionView card per section, and each card draws one InfoRow per entry. Clicks
 * on the quick action buttons are passed back to the caller through onQuickActionClick, so the
 * screen holds no state of its own beyond its scroll position.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfacc.account.domain.model.common.KeyValueInfoModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.TDInterestDetailInfoSection
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * Draws one key/value line, with the key at the start and the value pushed to the end of the row;
 * a null key shows as empty text rather than failing.
 */
@Composable
internal fun InfoRow(modifier: Modifier = Modifier, model: KeyValueInfoModel) {
    Row(
        modifier = modifier.padding(vertical = Spacing.spacing10), verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.key?.asString().orEmpty(),
            modifier = Modifier.padding(end = Spacing.spacing16),
            color = GFComposeColor.keyTextColor,
            style = typography.bodyRegular
        )

        // The weighted spacer takes up all free width, so the value sits at the right edge however
        // short the key is.
        Spacer(modifier = Modifier.weight(1f))

        // The amount view is shown when an amount is present, otherwise the plain value text
        model.amount?.let {
            GFAmountViewColored(
                data = it.amount, color = GFComposeColor.valueTextColor, fontWeight = FontWeight.Bold
            )
        } ?: Text(
            text = model.value.orEmpty(),
            color = GFComposeColor.valueTextColor,
            textAlign = TextAlign.End,
            style = typography.bodyRegular.withSemiBold()
        )
    }
}

/**
 * Wraps one section's rows in a rounded card filled with the section background colour.
 */
@Composable
private fun InfoSectionView(modifier: Modifier = Modifier, section: TDInterestDetailInfoSection) {
    Card(
        modifier = modifier, shape = RoundedCornerShape(Spacing.spacing16), elevation = Spacing.spacing0
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(GFComposeColor.sectionBackground)
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null row list still draws the card with its padding, but it has no rows.
            section.timeDepositInfoSection?.forEach {
                InfoRow(modifier = Modifier.fillMaxWidth(), model = it)
            }
        }
    }
}

/**
 * Stacks the section cards with 16-spacing gaps between them; an empty list draws nothing.
 */
@Composable
private fun TDAccountInterestTableView(
    modifier: Modifier = Modifier,
    sections: List<TDInterestDetailInfoSection>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        sections.forEach { item ->
            InfoSectionView(
                modifier = Modifier.fillMaxWidth(),
                section = item
            )
        }
    }
}
/**
 * Public entry point; the caller supplies every piece of data, and the buttons and click callback
 * may both be null.
 */
@Suppress("LongMethod")
@Composable
fun TimeDepositInterestDetailScreen(
    modifier: Modifier = Modifier,
    interestDetailData: List<TDInterestDetailInfoSection>,
    quickActionButtons: List<QuickActionButton>? = null,
    onQuickActionClick: ((button: QuickActionButton) -> Unit)? = null
) {
    // The whole column scrolls, so long section lists stay reachable; rememberScrollState keeps
    // the scroll offset across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 48 by 4 rounded bar drawn above the header, with no content of its own.
        Box(
            modifier = Modifier
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing4)
                .width(Spacing.spacing48)
                .height(Spacing.spacing4)
                .clip(shapes.medium)
                .background(GFComposeColor.quickActionBackground)
        )
        Text(
            text = "GF_ACC_INTEREST_DETAILS_HEADER".stringLocalise(),
            modifier = Modifier.padding(Spacing.spacing16),
            color = GFComposeColor.headerTextColor,
            style = typography.subtitle.withSemiBold()
        )

        // The two padding calls add up to 8 at the top, 16 at the bottom and 16 on each side of
        // the table.
        TDAccountInterestTableView(
            modifier = Modifier
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            sections = interestDetailData
        )

        // Each button's click calls onQuickActionClick with the original QuickActionButton, so the
        // caller can tell which one was pressed; with a null callback the click does nothing.
        val buttons = quickActionButtons?.map {
            GFButtonsListData(title = it.buttonText.orDefaultText(), onClick = { onQuickActionClick?.invoke(it) })
        }
        // When quickActionButtons is null, buttons is null too, and orEmpty passes an empty list,
        // so the list is still called but gets no items.
        buttonsList(
            modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16), buttons = buttons.orEmpty()
        )
    }
}
