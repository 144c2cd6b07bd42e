/*
 * Draws one account card for a dashboard: a Card holds a ConstraintLayout that places the account
 * name, an optional balance block, a warning icon, sub-amount and sub-info sections, HTML info
 * text, a button list, an interest ticket and a days-left badge, each shown only when its field in
 * GFAccountViewData is present or its flag is set. The isKolasComponent flag decides whether the
 * info text is drawn and which buttons the list gets. Taps go out through the nullable callbacks;
 * a null callback makes that tap do nothing. The smaller composables below draw the badge and the
 * rows of the two sub sections.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfacc.account.ui.components.interestticket.InterestTicketView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asHtmlInfo
import com.dorvano.finance.gfcomponents.base.compose.theme.asTitle
import com.dorvano.finance.gfcomponents.base.compose.theme.asValue
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.accountitem.KeyValueAmountModel
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonListView
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.isTrue
import com.dorvano.finance.gfcore.extensions.labelSuffix
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.imageResOf
import com.dorvano.finance.gfcore.wrapper.lottieAssetOf
import com.dorvano.finance.gfcore.wrapper.textOrEmpty
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Small elevated badge that shows a text next to a lock animation; GFAccountItemView feeds it
 * data.infoText and pins it to the top of the card.
 */
@Composable
fun DaysLeftInfoView(modifier: Modifier = Modifier, daysLeftInfo: String) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.mediumPadding),
        elevation = Spacing.thinLine
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = Spacing.tinyPadding)
                .padding(start = Spacing.smallPadding, end = Spacing.tinyPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = daysLeftInfo,
                color = GFComposeColor.badgeText,
                style = typography.body
            )

            Spacer(modifier = Modifier.width(Spacing.iconGap))

            // iterations = 1 plays the lock animation a single time instead of looping it.
            GFLottie(
                modifier = Modifier.size(Spacing.mediumPadding),
                lottie = lottieAssetOf("gf_lottie_lock.json"),
                iterations = 1
            )
        }
    }
}

/**
 * Every callback defaults to null and is called with ?.invoke, so leaving one out only disables
 * that tap. onClick and onMenuClick both receive the same data object the card was drawn from.
 */
@Composable
fun GFAccountItemView(
    modifier: Modifier = Modifier,
    data: GFAccountViewData,
    onClick: ((GFAccountViewData) -> Unit)? = null,
    onAttachmentClick: ((TextWrapper, List<Uri>) -> Unit)? = null,
    onMenuClick: ((GFAccountViewData) -> Unit)? = null,
    onInfoClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.cardRadius),
        elevation = Spacing.cardRadius
    ) {
        // The whole padded layout is clickable and sends taps to onClick. The warning icon and the
        // button list have their own click handlers.
        ConstraintLayout(
            modifier = Modifier
                .safeClickable(null) { onClick?.invoke(data) }
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Spacing.mediumPadding)
        ) {
            // All ten references are created up front so any constraint block can name any of
            // them, whichever optional children end up being emitted.
            val (
                accountName,
                balanceTitle,
                balanceAmount,
                menu,
                subAmountArea,
                subInfoArea,
                warningIcon,
                infoHtmlText,
                interestTicket,
                daysLeftBadge
            ) = createRefs()

            // The name is kept to one line and cut with an ellipsis. Its start edge is the anchor
            // that most sections below align to.
            Text(
                text = data.accountName.orEmpty(),
                modifier = Modifier.constrainAs(accountName) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
                color = GFComposeColor.primaryText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.body.asTitle()
            )
            // When amountItem is null, neither the balance title nor the balance amount is
            // emitted. Elements that link to balanceAmount then point at a reference with no
            // content.
            data.amountItem?.let { item ->
                Text(
                    text = item.title?.asString().orEmpty(),
                    modifier = Modifier.constrainAs(balanceTitle) {
                        start.linkTo(accountName.start)
                        top.linkTo(accountName.bottom, margin = Spacing.tinyPadding)
                    },
                    color = GFComposeColor.primaryText,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.body,
                )
                // The decimal part is passed 24 and the currency and amount parts 16, so the
                // balance is drawn larger than the 12 used in SubAmountArea.
                GFAmountView(
                    modifier = Modifier.constrainAs(balanceAmount) {
                        start.linkTo(accountName.start)
                        top.linkTo(balanceTitle.bottom)
                    },
                    data = GFAmountViewData(
                        GFAmountItemViewData(item.amountData?.decimal?.text, 24),
                        GFAmountItemViewData(item.amountData?.currency?.text, 16),
                        GFAmountItemViewData(item.amountData?.amount?.text, 16),
                        textColor = GFComposeColor.amountText
                    ),
                    fontWeight = FontWeight.Bold,
                )
            }

            // The icon sits to the right of the balance amount. Linking both its top and bottom to
            // that amount centres it vertically on the amount, and tapping it calls onInfoClick.
            if (data.isAccountBlocked) {
                Image(
                    painter = painterResource(id = R.drawable.gf_ic_warning),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Spacing.iconSize)
                        .constrainAs(warningIcon) {
                            start.linkTo(balanceAmount.end, margin = Spacing.sectionSpacing)
                            top.linkTo(balanceAmount.top)
                            bottom.linkTo(balanceAmount.bottom)
                        }
                        .safeClickable {
                            onInfoClick?.invoke()
                        }
                )
            }

            // One SubAmountArea is stacked per entry. The column stretches from the name's start
            // edge to the button list's start edge, so long labels ellipsize before they reach the
            // buttons.
            data.amountItemList?.let {
                Column(
                    modifier = Modifier.constrainAs(subAmountArea) {
                        start.linkTo(accountName.start)
                        top.linkTo(balanceAmount.bottom, margin = Spacing.sectionSpacing)
                        end.linkTo(menu.start)
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    it.forEach { subAmount ->
                        SubAmountArea(item = subAmount)
                    }
                }
            }

            // The sub-info row hangs below subAmountArea and takes its start edge, so its position
            // depends on the sub-amount column.
            data.subInformationList?.let {
                Row(
                    modifier = Modifier.constrainAs(subInfoArea) {
                        start.linkTo(subAmountArea.start)
                        top.linkTo(subAmountArea.bottom, margin = Spacing.sectionSpacing)
                        end.linkTo(menu.start)
                        width = Dimension.fillToConstraints
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A divider follows every item except the last. For example, with 3 items the
                    // check index < 2 is true for indices 0 and 1, which gives 2 dividers.
                    it.forEachIndexed { index, subInfoItem ->
                        SubInfoArea(modifier = Modifier, model = subInfoItem)
                        if (index < it.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .padding(
                                        horizontal = Spacing.smallPadding,
                                        vertical = Spacing.itemSpacing
                                    )
                                    .size(
                                        width = Spacing.thinLine,
                                        height = Spacing.dividerHeight
                                    ),
                                color = GFComposeColor.divider
                            )
                        }
                    }
                }
            }

            // Only Kolas cards show the HTML text. It uses the same infoText that also feeds the
            // days-left badge further down.
            if (data.isKolasComponent) {
                GFHtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(infoHtmlText) {
                            start.linkTo(accountName.start)
                            end.linkTo(menu.start, margin = Spacing.sectionSpacing)
                            // Sits below the sub amounts when there are any, otherwise below the balance
                            if (!data.amountItemList.isNullOrEmpty()) {
                                top.linkTo(subAmountArea.bottom, margin = Spacing.sectionSpacing)
                            } else {
                                top.linkTo(balanceAmount.bottom, margin = Spacing.sectionSpacing)
                            }
                            width = Dimension.fillToConstraints
                        },
                    wrapper = data.infoText.orEmpty().toTextWrapper(),
                    textStyle = typography.body.asHtmlInfo().copy(
                        color = GFComposeColor.primaryText,
                        textAlign = TextAlign.Start
                    )
                )
            }

            // A non-Kolas card gets a single three-dot button. A Kolas card gets its action
            // buttons instead.
            val isSingleButton = !data.isKolasComponent
            // For a non-Kolas card the list holds one icon-only item flagged
            // isCloseDashboardAfterClick = true. For a Kolas card there is one item per action
            // button with its icon, title and files, each flagged false. A null actionButtons list
            // leaves the list empty.
            val threeDotMenuItems = mutableListOf<ThreeDotMenuItem>().apply {
                if (isSingleButton) {
                    add(
                        ThreeDotMenuItem(
                            icon = imageResOf(R.drawable.gf_ic_button_three_dot),
                            label = null,
                            files = null,
                            isCloseDashboardAfterClick = true
                        )
                    )
                } else {
                    data.actionButtons?.forEach {
                        val titleText = it.title?.toTextWrapper()
                        add(
                            ThreeDotMenuItem(
                                icon = it.icon,
                                label = titleText,
                                files = it.files,
                                isCloseDashboardAfterClick = false
                            )
                        )
                    }
                }
            }

            // Clicks are routed by the flag. A true flag calls onMenuClick with the whole card
            // data. A false flag calls onAttachmentClick with the item's title (empty if null) and
            // its files, but only when files is non-null; an item without files does nothing when
            // tapped.
            DashboardButtonListView(
                modifier = Modifier.constrainAs(menu) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                items = ThreeDotMenuList(threeDotMenuItems.toList()),
                onItemClick = {
                    if (it.isCloseDashboardAfterClick.isTrue()) {
                        onMenuClick?.invoke(data)
                    } else {
                        it.files?.let { fileItems ->
                            onAttachmentClick?.invoke(
                                textOrEmpty(it.title),
                                fileItems
                            )
                        }
                    }
                }
            )
            // The interest ticket is pinned to the top-right corner of the card. It is passed
            // false as its third positional argument.
            data.interestRateOffer?.let { offer ->
                InterestTicketView(
                    modifier = Modifier.constrainAs(interestTicket) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    data = offer,
                    false
                )
            }
            // When a ticket is present, the badge ends at the ticket's start so the two sit side
            // by side instead of overlapping. Otherwise it ends near the card's right edge. Both
            // cases use a mediumPadding margin.
            data.infoText?.let { info ->
                DaysLeftInfoView(
                    modifier = Modifier.constrainAs(daysLeftBadge) {
                        if (data.interestRateOffer != null) {
                            end.linkTo(interestTicket.start, margin = Spacing.mediumPadding)
                        } else {
                            end.linkTo(parent.end, margin = Spacing.mediumPadding)
                        }
                        top.linkTo(parent.top)
                    },
                    daysLeftInfo = info
                )
            }
        }
    }
}

/**
 * One row of the sub-amount column: a label with String.labelSuffix added, followed by the amount,
 * whose three parts are all passed 12.
 */
@Composable
fun SubAmountArea(modifier: Modifier = Modifier, item: AmountItem) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the label shrink and ellipsize when space is short, so the
        // amount keeps its full width. A short label still takes only the width it needs.
        Text(
            text = item.title?.asString().orEmpty() + String.labelSuffix,
            modifier = Modifier.weight(1f, fill = false),
            color = GFComposeColor.primaryText,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = typography.body
        )
        GFAmountView(
            modifier = Modifier,
            data = GFAmountViewData(
                GFAmountItemViewData(item.amountData?.decimal?.text, 12),
                GFAmountItemViewData(item.amountData?.currency?.text, 12),
                GFAmountItemViewData(item.amountData?.amount?.text, 12),
                textColor = GFComposeColor.amountText
            ),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * One column of the sub-info row: the title above either a formatted amount or a plain value text.
 */
@Composable
fun SubInfoArea(modifier: Modifier = Modifier, model: KeyValueAmountModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title?.asString().orEmpty(),
            modifier = Modifier,
            color = GFComposeColor.primaryText,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = typography.body
        )
        // The let block returns Unit, which is non-null, so the run branch runs only when
        // amountItem is null. An amount therefore takes priority over model.value.
        model.amountItem?.let { amountModel ->
            GFAmountView(
                modifier = Modifier,
                data = amountModel.amountData,
                color = GFComposeColor.amountText,
                fontWeight = FontWeight.Bold
            )
        } ?: run {
            // The value text uses the amount colour and the value style, so it matches the amount
            // view it replaces. A null value shows as empty text.
            Text(
                text = model.value?.asString().orEmpty(),
                modifier = Modifier,
                color = GFComposeColor.amountText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.body.asValue()
            )
        }
    }
}
