/*
 * Renders the checkout payment summary: a titled white card holding an optional invoice row, a run
 * of order-summary, balance and total rows chosen per item, and an agreement checkbox line at the
 * bottom. PaymentSummary is the entry point; it reads the UI data objects and hands plain strings,
 * colour strings and callbacks to the smaller composables below. User actions leave the card only
 * as CheckoutUIEvent values sent through the onEvent lambda. Expansion of each summary accordion
 * and the agreement checkbox keep their own remembered state, seeded once from the inputs. Colour
 * strings from the server pass through parseColor or parseColorDefaultBlack, which fall back to a
 * theme or black colour instead of throwing.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.LabeledCheckbox
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.core.api.model.ComponentType
import com.dorvano.market.R
import com.dorvano.market.api.model.EstimatedInvoiceInfo
import com.dorvano.market.api.model.Items
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent
import com.dorvano.market.feature.checkoutmvvm.uidataclass.InvoiceUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.PaymentSummaryUIData

/**
 * Every argument except onEvent may be null, and each null case is handled: a null title or
 * agreementText falls back to a string resource, a null data skips the invoice row, and a null
 * list draws no summary rows. The agreement section is drawn in all cases.
 */
@Composable
fun PaymentSummary(
    modifier: Modifier = Modifier,
    onEvent: (CheckoutUIEvent) -> Unit,
    list: ArrayList<PaymentSummaryUIData>? = null,
    data: InvoiceUIData? = null,
    title: String? = null,
    agreementText: String? = null,
    agreementChecked: Boolean? = null
) {
    // The padding has no bottom value, so the card's lower edge sits flush against whatever
    // follows this composable.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.background)
            .padding(
                start = AtlasTheme.spacing.medium,
                top = AtlasTheme.spacing.xSmall,
                end = AtlasTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A non-null title is shown as given, even when it is empty; only null switches to the
        // resource text.
        Text(
            title ?: stringResource(id = R.string.checkout_paymentSummarySectionTitleText),
            style = AtlasTheme.typography.titleSmall,
            modifier = Modifier.padding(bottom = 11.dp)
        )
        // The white background takes the rounded shape, so the invoice row, summary rows and
        // agreement row all appear on a single rounded card.
        Column(
            modifier = Modifier
                .background(
                    Color.White, RoundedCornerShape(AtlasTheme.spacing.small)
                )
        ) {

            // The invoice row and the divider under it appear together or not at all, depending
            // only on whether data is non-null.
            data?.let {
                InvoiceInfo(
                    addInvoiceIconUrl = it.addInvoiceIconUrl,
                    addInvoiceText = it.addInvoiceText,
                    changeInvoiceButtonText = it.changeInvoiceButtonText,
                    invoiceIconUrl = it.iconURL,
                    estimatedInvoiceInfo = it.estimatedInvoiceInfo,
                    onChangeClick = { onEvent(CheckoutUIEvent.ChangeInvoice) }
                )
                // Separates the invoice row from the first summary row; it is drawn even when list
                // is null or empty.
                CustomHorizontalDivider()
            }
            // Rows are drawn in list order. An item whose component string matches none of the
            // three branches below is skipped without drawing anything.
            list?.forEachIndexed { index, paymentSummaryUIData ->
                when (paymentSummaryUIData.component) {
                    // Drop-down items become collapsible order-summary sections, each preceded by
                    // a 14dp gap.
                    ComponentType.DROP_DOWN_COMPONENT.component -> {
                        Spacer(Modifier.height(14.dp))
                        // A null expanded default starts the section collapsed. isAccordionEnabled
                        // is true only when the next list item is also a drop-down. For example,
                        // in [drop-down, drop-down, total] the first section gets a closing
                        // divider and the second does not, because the total row draws its own
                        // border divider.
                        OrderSummarySection(
                            expandedDefault = paymentSummaryUIData.expandedAccordionDefaultState
                                ?: false,
                            items = paymentSummaryUIData.items,
                            collapsedText = paymentSummaryUIData.text ?: "",
                            collapsedAmount = paymentSummaryUIData.amountText ?: "",
                            collapsedAmountColor = paymentSummaryUIData.amountTextColor,
                            getirSelectBadgeUrl = paymentSummaryUIData.getirSelectBadgeURL,
                            isAccordionEnabled = (list.getOrNull(index + 1)?.component == ComponentType.DROP_DOWN_COMPONENT.component),
                            onPriceDetailsSelect = { onEvent(CheckoutUIEvent.ClickHowFeeWork) })
                    }

                    // Balance rows get a padded divider above them. The end padding is wider than
                    // the start padding, so the amount stops short of the card's right edge.
                    ComponentType.G_MONEY_COMPONENT.component -> {
                        CustomHorizontalDivider()
                        Box(
                            modifier = Modifier.padding(
                                start = AtlasTheme.spacing.medium,
                                top = AtlasTheme.spacing.medium,
                                end = AtlasTheme.spacing.xLarge,
                                bottom = AtlasTheme.spacing.medium
                            )
                        ) {
                            // The label is passed positionally and the amount by name. Null texts
                            // become empty strings, so the row still takes up its height.
                            GetirMoney(
                                paymentSummaryUIData.text ?: "",
                                amount = paymentSummaryUIData.amountText ?: ""
                            )
                        }
                    }

                    // The total row is framed by full-width dividers with no side padding, unlike
                    // CustomHorizontalDivider, so the gradient band reads as edge to edge.
                    ComponentType.TOTAL_COMPONENT.component -> {
                        HorizontalDivider(
                            color = AtlasTheme.colors.border
                        )
                        // Null label or amount text becomes an empty string, leaving a blank side
                        // in the band.
                        GradientBackground(
                            label = paymentSummaryUIData.text ?: "",
                            price = paymentSummaryUIData.amountText ?: ""
                        )
                        HorizontalDivider(
                            color = AtlasTheme.colors.border
                        )
                    }
                }
            }
            // The text tap and the checkbox tap go out as different events: the text tap sends
            // ClickAgreementText, while the checkbox change is sent from inside AgreementSection
            // through onEvent.
            AgreementSection(
                onClickAgreementText = { onEvent(CheckoutUIEvent.ClickAgreementText) },
                agreementText = agreementText,
                isChecked = agreementChecked,
                onEvent = onEvent
            )
        }
    }
}

/**
 * The divider is inset by the medium spacing on both sides, so it lines up with the text padding
 * used in the summary rows.
 */
@Composable
fun CustomHorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(
            start = AtlasTheme.spacing.medium,
            end = AtlasTheme.spacing.medium
        ), color = AtlasTheme.colors.border
    )

}

/**
 * Shows a checkbox followed by agreement text in which only the pipe-marked span reacts to taps.
 * The checkbox state lives in this composable, not in the caller.
 */
@Composable
fun AgreementSection(
    onClickAgreementText: () -> Unit,
    agreementText: String?,
    isChecked: Boolean?,
    onEvent: (CheckoutUIEvent) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                AtlasTheme.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The remember has no key, so the initial isChecked is read once. Later changes to the
        // isChecked argument do not change the box while this composable stays in the composition.
        var checked by remember {
            mutableStateOf(isChecked ?: false)
        }
        Box(
            modifier = Modifier.wrapContentWidth(unbounded = true)
        ) {
            // The callback ignores the value the checkbox passes in and toggles the local state
            // instead. Because the event is built after the assignment, it carries the new state:
            // a box that was false sends ClickAgreementCheckBox(true). The label is empty because
            // the text is drawn next to it by ClickableText.
            LabeledCheckbox(
                checked = checked,
                onCheckedChange = {
                    checked = !checked
                    onEvent(CheckoutUIEvent.ClickAgreementCheckBox(checked))
                },
                label = ""
            )
        }
        // Pipes in the agreement text mark the tappable span, for example "Accept |terms|". The
        // marker pipes never appear on screen.
        val annotatedCountryText = generateAnnotatedString(
            agreementText ?: stringResource(id = R.string.checkout_defaultAgreementText)
        )
        // The weight lets the text take the remaining row width and wrap there, instead of pushing
        // the checkbox out of the row.
        ClickableText(
            text = annotatedCountryText,
            style = AtlasTheme.typography.labelLarge,
            modifier = Modifier.weight(1f),
            onClick = { offset ->
                annotatedCountryText.getStringAnnotations("clickable", offset, offset)
                    .firstOrNull()?.let {
                        // Only a tap whose character offset falls inside the span tagged
                        // "clickable" triggers the callback. Taps anywhere else in the text do
                        // nothing. The tag matches generateAnnotatedString's default.
                        onClickAgreementText()
                    }
            }
        )
    }
}


/**
 * Turns a server colour string into a Compose Color. Null, blank or unparsable input all fall back
 * to the theme's secondary text colour, so bad data never crashes the row.
 */
@Composable
fun parseColor(s: String?): Color {
    // This early return is also what GetirMoney relies on when it passes an empty string: it
    // always gets the secondary text colour.
    if (s.isNullOrBlank()) return AtlasTheme.colors.textSecondary
    return try {
        // The leading hash is optional in the input. For example, "FF0000" and "#FF0000" both
        // become "#FF0000" before parsing.
        val hex = if (s.startsWith("#")) s else "#$s"
        Color(android.graphics.Color.parseColor(hex))
    } catch (e: IllegalArgumentException) {
        // android.graphics.Color.parseColor throws IllegalArgumentException for text it cannot
        // read. Catching it keeps a malformed server value from breaking composition.
        AtlasTheme.colors.textSecondary
    }
}

/**
 * Works the same way as parseColor, but every fallback is plain black instead of a theme colour.
 * The collapsed accordion amount uses it.
 */
@Composable
fun parseColorDefaultBlack(s: String?): Color {
    if (s.isNullOrBlank()) return Color.Black
    return try {
        val hex = if (s.startsWith("#")) s else "#$s"
        Color(android.graphics.Color.parseColor(hex))
    } catch (e: IllegalArgumentException) {
        Color.Black
    }
}

/**
 * Has two layouts, chosen by whether estimatedInvoiceInfo is null. With info, it shows the invoice
 * icon, the title, the masked number and a change button. Without it, it shows an add icon and a
 * tappable add prompt. Both the button and the prompt call the same onChangeClick.
 */
@Composable
fun InvoiceInfo(
    addInvoiceIconUrl: String?,
    addInvoiceText: String?,
    changeInvoiceButtonText: String?,
    invoiceIconUrl: String?,
    estimatedInvoiceInfo: EstimatedInvoiceInfo?,
    onChangeClick: () -> Unit,
) {
    // The padding comes before background in the modifier chain, so the white rounded background
    // covers only the inner area, inside the extra-large padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AtlasTheme.spacing.xLarge)
            .background(Color.White, RoundedCornerShape(AtlasTheme.spacing.small)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            if (estimatedInvoiceInfo != null) {
                // The icon sits in a fixed 50x40dp box with end padding inside it, so the visible
                // tile is narrower than 50dp. The rounded border colour shows behind the image.
                Box(
                    modifier = Modifier
                        .size(width = 50.dp, height = 40.dp)
                        .padding(end = AtlasTheme.spacing.small)
                        .background(
                            AtlasTheme.colors.border,
                            RoundedCornerShape(AtlasTheme.spacing.medium)
                        )
                ) {
                    // A null icon URL becomes an empty model. The bundled invoice drawable then
                    // covers both loading and failure, so the tile is never blank.
                    AsyncImage(
                        model = invoiceIconUrl ?: "",
                        contentDescription = "InvoiceIcon",
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(id = R.drawable.ic_invoice_redesign),
                        error = painterResource(R.drawable.ic_invoice_redesign),
                        contentScale = ContentScale.FillBounds
                    )
                }
            } else {
                // Used when there is no invoice info. The add drawable stands in while loading and
                // when the URL is null or fails.
                AsyncImage(
                    model = addInvoiceIconUrl ?: "",
                    contentDescription = "AddIcon",
                    modifier = Modifier
                        .size(36.dp)
                        .padding(end = AtlasTheme.spacing.small),
                    placeholder = painterResource(id = R.drawable.ic_add_invoice),
                    error = painterResource(R.drawable.ic_add_invoice)
                )

            }
            if (estimatedInvoiceInfo != null) {
                // The weight makes this column take all space between the icon and the change
                // button, pushing the button to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    Text(
                        text = estimatedInvoiceInfo.title ?: "",
                        style = AtlasTheme.typography.titleMedium
                    )
                    Text(
                        estimatedInvoiceInfo.maskedVkn ?: "",
                        color = AtlasTheme.colors.textTertiary,
                        style = AtlasTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = AtlasTheme.spacing.xxLarge)
                    )
                }
                // Server text wins. The string resource is used only when changeInvoiceButtonText
                // is null.
                SecondaryButton(
                    text = changeInvoiceButtonText
                        ?: stringResource(id = R.string.invoicetoptions_itemButtonChangeInvoiceText),
                    onClick = { onChangeClick() },
                    state = ButtonState.Enabled,
                    size = ButtonSize.Small,
                    wrapContent = true,
                )
            } else {
                // This spacer sets only a height inside a Row, so it adds no horizontal gap.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
                // A short 2dp vertical bar in the border colour, sized to the theme's extra-small
                // spacing, sits between the add icon and the prompt text.
                VerticalDivider(
                    modifier = Modifier.size(
                        width = 2.dp, height = AtlasTheme.spacing.xxSmall
                    ),
                    thickness = 2.dp,
                    color = AtlasTheme.colors.border
                )
                // Only this text is clickable, and it is set up with no ripple indication. A null
                // addInvoiceText falls back to a string resource.
                Text(

                    text = addInvoiceText
                        ?: stringResource(id = R.string.invoiceadd_toolbarTitleTextForSelection),
                    style = AtlasTheme.typography.titleMedium,
                    color = AtlasTheme.colors.textPrimary,
                    modifier = Modifier
                        .padding(start = AtlasTheme.spacing.medium)
                        .clickable(
                            remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onChangeClick()
                            }
                        )
                )
            }
        })
}


/**
 * Draws one priced line: an optional icon and label on the left, and an optional badge, an
 * optional struck-through old amount and the current amount on the right. A weighted spacer pushes
 * the right group to the row's end. isBold affects both amounts but never the label.
 */
@Composable
fun TextWithPriceWithStrikeAndIcon(
    label: String,
    labelColor: String?,
    strikeAmount: String?,
    amount: String,
    amountColor: String?,
    iconUrl: String? = null,
    badgeUrl: String? = null,
    isBold: Boolean = false
) {
    // Nothing is drawn for a null iconUrl, badgeUrl or strikeAmount, so the other parts of the row
    // close up. The large spacer before the amount is always present.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    iconUrl?.let { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = "iconUrl",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(end = AtlasTheme.spacing.small)
                        )
                    }
                    Text(
                        text = label,
                        style = AtlasTheme.typography.bodyLarge,
                        color = parseColor(labelColor)
                    )
                })
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    badgeUrl?.let { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = "iconUrl",
                            modifier = Modifier
                                .size(width = 72.dp, height = 24.dp)
                                .padding(end = AtlasTheme.spacing.small)
                        )
                    }
                    strikeAmount?.let {
                        // The old amount shares the current amount's colour and weight and differs
                        // only by the line-through decoration.
                        Text(
                            text = it,
                            style = AtlasTheme.typography.bodyMedium.copy(
                                fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
                                textDecoration = TextDecoration.LineThrough,
                            ),
                            color = parseColor(amountColor)
                        )
                    }
                    Spacer(modifier = Modifier.width(AtlasTheme.spacing.large))
                    Text(
                        text = amount,
                        style = AtlasTheme.typography.bodyMedium.copy(
                            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
                        ),
                        color = parseColor(amountColor)
                    )
                })
        })
}

/**
 * Draws a collapsible accordion. Collapsed, the header shows the title, a down arrow, an optional
 * badge and the amount. Expanded, the header shows the title and an up arrow, followed by a
 * bordered box listing each item. The expanded branch emits two sibling Columns, which stack only
 * because the caller places this composable inside a Column.
 */
@Composable
fun OrderSummarySection(
    expandedDefault: Boolean, items: ArrayList<Items>?,
    collapsedText: String,
    collapsedAmount: String,
    collapsedAmountColor: String?,
    getirSelectBadgeUrl: String?,
    isAccordionEnabled: Boolean,

    onPriceDetailsSelect: () -> Unit
) {
    // Seeded once from expandedDefault with no key, so later changes to expandedDefault do not
    // reopen or close a section already on screen.
    var isExpanded by remember { mutableStateOf(expandedDefault) }
    // Tapping the whole header row or the arrow icon flips the flag. The icon's own clickable
    // handles taps on the arrow, so a single tap flips it only once.
    if (!isExpanded) {
        //Collapsed Mode
        Column() {
            // The bold amount and the badge appear only in this collapsed header. The expanded
            // header leaves them out, and the item list shows the amounts instead.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isExpanded = !isExpanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = collapsedText,
                    modifier = Modifier.padding(
                        start = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.small
                    ),
                    style = AtlasTheme.typography.titleMedium
                )
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            AtlasTheme.colors.border, CircleShape
                        ),
                    contentAlignment = Alignment.Center, // Align the content (Icon) to the center inside the Box
                ) {
                    // The arrow sits centered in a 20dp circle filled with the border colour.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AtlasTheme.spacing.small)
                            .clickable { isExpanded = !isExpanded },
                        tint = AtlasTheme.colors.textPrimary,
                    )

                }
                // The weighted spacer pushes the badge and the amount to the row's end, whatever
                // the title length.
                Spacer(modifier = Modifier.weight(1f))
                getirSelectBadgeUrl?.let {
                    AsyncImage(
                        model = it, contentDescription = null, modifier = Modifier
                            .size(width = 72.dp, height = 24.dp)
                            .padding(
                                end = AtlasTheme.spacing.small
                            )
                    )
                }
                // A null or blank colour string shows the amount in black, not the theme's
                // secondary colour.
                Text(
                    text = collapsedAmount, modifier = Modifier
                        .padding(end = AtlasTheme.spacing.medium),
                    style = AtlasTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = parseColorDefaultBlack(collapsedAmountColor)
                )
            }
            // The 14dp gap below the header matches the 14dp spacer the caller puts above it.
            Spacer(Modifier.height(14.dp))
            // The closing divider is drawn only when another drop-down follows. It belongs to the
            // collapsed layout only; the expanded layout never draws it.
            if (isAccordionEnabled)
                CustomHorizontalDivider()
        }

    } else {
        //Extended Mode
        Column() {
            // This header has the same toggle behaviour as the collapsed one, with the up arrow
            // showing that tapping will close the section.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isExpanded = !isExpanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = collapsedText,
                    modifier = Modifier.padding(
                        start = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.small
                    ),
                    style = AtlasTheme.typography.titleMedium
                )
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            AtlasTheme.colors.border, CircleShape
                        ),
                    contentAlignment = Alignment.Center, // Align the content (Icon) to the center inside the Box
                ) {
                    // The icon's clickable toggles the same isExpanded flag as the row, so the
                    // arrow and the row give the same result.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_up),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AtlasTheme.spacing.small)
                            .clickable { isExpanded = !isExpanded },
                        tint = AtlasTheme.colors.textPrimary,
                    )

                }
            }
        }

        // Inner box for orders
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    AtlasTheme.spacing.medium
                )
                .background(
                    Color.White, RoundedCornerShape(AtlasTheme.spacing.small)
                )
                .border(
                    width = 1.dp,
                    color = AtlasTheme.colors.border,
                    shape = RoundedCornerShape(AtlasTheme.spacing.small)
                )
        ) {
            // No bottom padding is set here. The 13dp spacer after each item provides the space
            // above the box's bottom border instead.
            Column(
                modifier = Modifier
                    .padding(
                        start = AtlasTheme.spacing.medium,
                        top = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.medium
                    )
            ) {
                // A null items list leaves the bordered box empty. Items with action type 5 become
                // a tappable details row; every other item becomes a priced line.
                items?.forEach { item ->
                    if (item.action?.actionType == 5) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            color = AtlasTheme.colors.border
                        )
                        // The whole row sends onPriceDetailsSelect with no ripple indication. The
                        // dividers drawn above and below set it apart from the priced lines.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 9.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        onPriceDetailsSelect()
                                    }
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Text(
                                    text = item.text ?: "",
                                    style = AtlasTheme.typography.titleMedium,
                                    color = AtlasTheme.colors.textPrimary
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                item.iconUrl?.let {
                                    // Drawn only when the item has an icon URL. If loading fails,
                                    // the bundled right-arrow drawable is shown instead.
                                    AsyncImage(
                                        model = item.iconUrl,
                                        contentDescription = "PriceDetails",
                                        modifier = Modifier.size(24.dp),
                                        error = painterResource(R.drawable.ic_arrow_right)
                                    )
                                }
                            })
                        // This closing divider and the 13dp spacer after it give the details row
                        // the same trailing gap as a priced line.
                        HorizontalDivider(
                            color = AtlasTheme.colors.border
                        )
                        Spacer(Modifier.height(13.dp))
                    } else {
                        // A null text or amountText becomes an empty string. The colour strings
                        // pass through unchanged, so parseColor applies its secondary-colour
                        // fallback.
                        TextWithPriceWithStrikeAndIcon(
                            label = item.text ?: "",
                            labelColor = item.textColor,
                            strikeAmount = item.strikeAmountText,
                            amount = item.amountText ?: "",
                            amountColor = item.amountTextColor,
                            iconUrl = item.iconUrl,
                            badgeUrl = item.getirSelectBadgeURL,
                            isBold = item.isBold
                        )
                        // Each priced line is followed by a 13dp gap, including the last one, and
                        // that gap forms the box's bottom inset.
                        Spacer(Modifier.height(13.dp))
                    }

                }
            }
        }
    }
}

/**
 * Draws a label on the left and an amount on the right, in the same layout as
 * TextWithPriceWithStrikeAndIcon but with fixed colours: black for the label and the theme's
 * secondary colour for the amount.
 */
@Composable
fun GetirMoney(label: String, amount: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = label,
                        color = Color.Black,
                        style = AtlasTheme.typography.bodyLarge
                    )
                })
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Spacer(modifier = Modifier.width(AtlasTheme.spacing.large))
                    Text(
                        text = amount,
                        color = parseColor(""),
                        style = AtlasTheme.typography.bodyMedium
                    )
                })
        })
}

/**
 * Draws the total as a 44dp band with the label at the start and the bold price at the end. The
 * band is shaded by a horizontal gradient that is white at both edges and half-alpha border colour
 * in the middle.
 */
@Composable
fun GradientBackground(label: String, price: String) {
    // The Box sets no width of its own. The Row inside uses fillMaxSize, so it takes the full
    // available width, and the Box and its gradient stretch to match.
    Box(
        modifier = Modifier
            .height(44.dp)
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        Color.White, AtlasTheme.colors.border.copy(alpha = 0.5f), Color.White
                    )
                )
            )
    ) {
        // SpaceBetween keeps the label at the start and the price at the end, with free space
        // between them.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = AtlasTheme.spacing.medium
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                label,
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.titleMedium
            )
            Text(
                price,
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Takes text with a span wrapped in pipe characters, removes every pipe, and returns the text with
 * that span underlined, coloured as primary text and tagged with the annotation tag so a tap can
 * be matched to it. Text with fewer than two pipes comes back plain, with no style or tag.
 */
@Composable
fun generateAnnotatedString(
    input: String,
    annotation: String = "clickable"
): AnnotatedString {
    // -1 means "not found yet". Both must be set before any style or tag is added.
    var startIndex = -1
    var endIndex = -1

    // Find the positions of |text|
    for ((index, char) in input.withIndex()) {
        // The first pipe records the start and the second records the end. The loop stops right
        // after the second pipe, so later pipes are removed from the text but never define another
        // span.
        if (char == '|') {
            if (startIndex == -1) {
                startIndex = index
            } else {
                // The end is stored as the position just before the closing pipe, so it points at
                // the last character inside the markers in the raw input.
                endIndex = index - 1
            }

        }
        // The break is reached only once both markers are found. With a single pipe the loop runs
        // to the end of the input and no span is added.
        if (startIndex != -1 && endIndex != -1) {
            break
        }
    }

    // Remove the pipe markers from input
    val inputWithoutPipes = input.replace("|", "")

    // The indices come from the input with pipes, while the appended text has every pipe removed.
    // The style and the tag are placed using the same start and end values.
    return buildAnnotatedString {
        // The stripped text is always appended, so the caller gets pipe-free text even when no
        // span is styled.
        append(inputWithoutPipes)

        // Style and tag are applied together or not at all, so the underlined text and the
        // tappable area cover the same range.
        if (startIndex != -1 && endIndex != -1) {
            addStyle(
                style = SpanStyle(
                    color = AtlasTheme.colors.textPrimary,
                    textDecoration = TextDecoration.Underline
                ),
                start = startIndex,
                end = endIndex + 1
            )
            // The tag comes from the annotation parameter, but the annotation value is always
            // "clickable". AgreementSection matches only on the tag, so the value does not affect
            // which tap triggers the callback.
            addStringAnnotation(
                tag = annotation,
                annotation = "clickable",
                start = startIndex,
                end = endIndex + 1
            )
        }
    }
}
