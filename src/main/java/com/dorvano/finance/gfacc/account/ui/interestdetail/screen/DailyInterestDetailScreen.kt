/*
 * Renders a scrollable interest-detail sheet from one InterestDetailResultModel: a handle bar and
 * header, an optional balance block, a stack of cards, information texts converted from HTML, and
 * a button list. DailyInterestDetailScreen hands interestDetailInfoList to
 * AmountInterestTableView, which emits one InfoCardView per item. Each card shows its main balance
 * through InfoRow and each sub-balance through SubInfoRow. SubInfoRow adds a tooltip icon when the
 * sub-item carries info and keeps the shown flag in its own remembered state. A null field in the
 * model drops its section, and button taps are passed back to the caller through onButtonClick.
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight

import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailInfoItem
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailInfoSubItem
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfinformationview.AnnotatedInformationView
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.tooltip.rememberBaseTooltipStyle
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.orDefaultText

@Composable
fun DailyInterestDetailScreen(
    modifier: Modifier = Modifier, interestDetailData: InterestDetailResultModel, onButtonClick: ((QuickActionButton) -> Unit)? = null,
) {
    // The with receiver brings interestDetailInfoList, informationTextList and
    // navigationButtonList into scope unqualified. Because the modifier padding comes before
    // verticalScroll, that padding stays outside the scrolled content.
    with(interestDetailData) {
        Column(
            modifier = modifier
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.g(),
            horizontalAlignment = Alignment.g()

        ) {

            Box(
                modifier = Modifier
                    .align(Alignment.g())
                    .width(Spacing.spacing48)
                    .height(Spacing.spacing4)
                    .clip(shapes.c())
                    .background(color = GFComposeColor.handleBarColor)
            )


            Text(
                modifier = Modifier
                    .padding(top = Spacing.spacing20)
                    .align(Alignment.g()),
                text = stringLocalise("GF_ACC_INTEREST_DETAILS_HEADER"),
                style = typography.body1.withSemiBold(),
                color = GFComposeColor.headerTextColor,
                softWrap = false,
                maxLines = 1,
            )

            // When balance is null, both the 24-unit spacer and the title-and-amount block are
            // skipped. The fixed 8-unit spacer below is then the only gap between the header and
            // the cards.
            interestDetailData.balance?.let {
                Spacer(modifier = Modifier.height(Spacing.spacing24))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.d(),
                    horizontalAlignment = Alignment.g(),
                ) {
                    Text(
                        text = it.titleWrapper?.asString().orEmpty(),
                        color = GFComposeColor.labelTextColor,
                        style = typography.subtitle1
                    )
                    GFAmountViewColored(data = it.amountData, colorOfCurrency = GFComposeColor.currencyTextColor, fontWeight = FontWeight.b())
                }
            }

            Spacer(modifier = Modifier.height(Spacing.spacing8))

            // A null list removes the table entirely. An empty list still emits
            // AmountInterestTableView with its chained padding: top 16, bottom 8 and horizontal 16
            // on each side, but no cards.
            interestDetailInfoList?.let {
                AmountInterestTableView(
                    list = it, modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .padding(bottom = Spacing.spacing8)
                        .padding(horizontal = Spacing.spacing16)
                )
            }

            // Each string is parsed from HTML into an AnnotatedString on every recomposition. One
            // view is emitted per entry, in list order, each with its own 16-unit top padding.
            informationTextList?.forEach {
                AnnotatedInformationView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .padding(horizontal = Spacing.spacing16),
                    informationText = it.fromHtmlToAnnotatedString(),
                    style = typography.subtitle1.withSemiBold(),

                )

            }

            // buttonsList is called even when navigationButtonList is null, and then receives an
            // empty list. Each click lambda is remembered with onButtonClick and the button as
            // keys, so it is rebuilt only when either changes. A null onButtonClick makes taps do
            // nothing.
            buttonsList(
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing16).padding(horizontal = Spacing.spacing16),
                buttons = navigationButtonList?.map { button ->
                    GFButtonsListData(title = button.textWrapper.orDefaultText(), onClick = remember(onButtonClick,button){
                        { onButtonClick?.invoke(button) }
                    })
                } ?: emptyList()
            )
        }
    }

}


/**
 * Draws one item as a card with a 16-unit corner radius and no elevation. Its balance row and
 * sub-rows are stacked in a column with 6 units between children.
 */
@Composable
fun InfoCardView(modifier: Modifier = Modifier, item: InterestDetailInfoItem) {
    Card(modifier = modifier, shape = RoundedCornerShape(Spacing.spacing16), elevation = Spacing.spacing0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = GFComposeColor.cardBackgroundColor)
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing22),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing6),
            horizontalAlignment = Alignment.k()
        ) {
            item.balance?.let {
                InfoRow(modifier = Modifier.fillMaxWidth(), item = it)
            }
            // The spacer is itself a child of the spacedBy(6) column, so the gap between the
            // balance row and the first sub-row becomes 6 + 6 + 6 = 18 units. It is added even
            // when subBalanceList is empty or balance is null.
            item.subBalanceList?.let {
                Spacer(modifier = Modifier.height(Spacing.spacing6))
                // Inside this lambda, it is each sub-item and shadows the list from the enclosing
                // let.
                it.forEach()
                {
                    SubInfoRow(modifier = Modifier.fillMaxWidth(), item = it)
                }

            }
        }
    }
}


/**
 * Emits one full-width InfoCardView per list item, in order, 8 units apart. An empty list yields a
 * column with no children.
 */
@Composable
fun AmountInterestTableView(modifier: Modifier = Modifier, list: List<InterestDetailInfoItem>) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.spacing8), horizontalAlignment = Alignment.g()) {
        list.forEach {
            InfoCardView(modifier = Modifier.fillMaxWidth(), item = it)
        }
    }

}


/**
 * Lays out a title and an amount in one row. A null titleWrapper gives an empty title, and
 * softWrap false with maxLines 1 keeps the title on a single line. The amount uses normal weight,
 * unlike the header balance.
 */
@Composable
fun InfoRow(modifier: Modifier = Modifier, item: AmountItem) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.g(),
        verticalAlignment = Alignment.l(),
    ) {
        Text(
            text = item.titleWrapper?.asString().orEmpty(),
            color = GFComposeColor.labelTextColor,
            style = typography.body2,
            softWrap = false,
            maxLines = 1
        )
        GFAmountViewColored(data = item.amountData, colorOfCurrency = GFComposeColor.currencyTextColor, fontWeight = FontWeight.Normal)
    }
}

/**
 * The whole row is emitted only when the sub-item has a balance. A sub-item that has info but no
 * balance renders nothing, not even its tooltip.
 */
@Composable
fun SubInfoRow(modifier: Modifier = Modifier, item: InterestDetailInfoSubItem) {
    item.balance?.let {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.g(),
            verticalAlignment = Alignment.l(),
        ) {
            Row(horizontalArrangement = Arrangement.i(), verticalAlignment = Alignment.l()) {

                Text(
                    modifier = Modifier.padding(end = Spacing.spacing6),
                    text = it.titleWrapper?.asString().orEmpty(),
                    color = GFComposeColor.labelTextColor,
                    style = typography.subtitle1,
                    softWrap = false,
                    maxLines = 1
                )
                // Here it is the info value, which shadows the balance from the outer let, so
                // tooltipContent receives the info.
                item.info?.let {
                    // The flag is remembered inside this let, so it exists only while info is
                    // non-null. If info goes away and comes back, the tooltip starts hidden again.
                    var isToolTipShown by remember { mutableStateOf(false) }
                    // Visibility is driven both by the tap toggle and by onShowingChange. This
                    // lets the tooltip report its own show or hide changes back into
                    // isToolTipShown, so the two never disagree.
                    WithTooltip(
                        modifier = Modifier.onSafeClick {
                            // A tap flips the flag, so a second tap on the icon hides a tooltip
                            // that is showing.
                            isToolTipShown = !isToolTipShown
                        },
                        isShowing = isToolTipShown,
                        null,
                        //tooltip contents
                        tooltipContent = it,
                        false,
                        tooltipStyle = rememberBaseTooltipStyle(GFComposeColor.tooltipBackgroundColor),
                        edgePosition = EdgePosition(portion = 0.26f),
                        isFocusable = false,
                        onShowingChange = { shown ->
                            isToolTipShown = shown
                        },
                    ) {
                        // With a null contentDescription, accessibility services do not announce
                        // the icon.
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                }
            }

            // This it is the balance again, since it sits outside the info let. The amount is
            // pushed to the end of the outer row, opposite the title and icon group.
            GFAmountViewColored(data = it.amountData, colorOfCurrency = GFComposeColor.currencyTextColor, fontWeight = FontWeight.Normal)
        }
    }
}
