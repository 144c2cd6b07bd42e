/*
 * Renders the checkout's delivery-time section in Compose. DeliveryOptions reads a list of
 * DeliveryTimeOptions and checks which keys are present. It draws each slotted entry with
 * SlotDeliveryOption and every other entry with OnDemandOption. Which kinds of option are in the
 * list decides whether slotted rows show fees and an info box, whether on-demand rows show a radio
 * button, and whether a divider comes before slotted rows. Row taps, radio taps and change-button
 * taps become CheckoutUIEvent values passed to one onEvent callback, and the selected state always
 * comes from the option data because these composables hold no state.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.RadioButtonWithTitle
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.market.R
import com.dorvano.market.api.model.ChangeButtonInfo
import com.dorvano.market.api.model.DeliveryTimeInfo
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.InfoBox
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent

/**
 * Draws one slotted delivery row, with an optional info box below it. Prices come from two
 * sources: the fee pair from deliveryTimeInfo appears under the title, and the
 * strikeThroughFeeText/feeText parameters appear at the row's end. Taps are reported through
 * onOptionSelected and onChangeOption and are never handled here.
 */
@Composable
fun SlotDeliveryOption(
    isActive: Boolean,
    isSelected: Boolean,
    showFees: Boolean,
    titleOption: String,
    timeIntervalText: String?,
    tag: String?,
    logoUrl: String?,
    strikeThroughFeeText: String?,
    feeText: String?,
    infoBox: InfoBox?,
    changeButtonInfo: ChangeButtonInfo?,
    deliveryTimeInfo: DeliveryTimeInfo?,
    onOptionSelected: () -> Unit,
    onChangeOption: () -> Unit
) {

    Column(
        modifier = Modifier.wrapContentSize(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // When the option is inactive, the whole row is faded to half opacity and given a disabled
        // click handler, so tapping it does nothing. When it is active, tapping anywhere on the
        // row selects the option.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .let {
                    if (!isActive) it
                        .alpha(0.5f) // Disable visually
                        .clickable(enabled = false) {}
                    else it.clickable { onOptionSelected() }
                }
                .padding(
                    top = AtlasTheme.spacing.contentPadding,
                    bottom = AtlasTheme.spacing.contentPadding,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio is drawn with an empty title because the title text is laid out separately
            // in the column beside it.
            RadioButtonWithTitle(
                selected = isSelected,
                title = "",
                modifier = Modifier
                    .wrapContentSize(Alignment.Center, unbounded = true)
                    .padding(
                        start = AtlasTheme.spacing.contentPadding,
                        end = 0.dp
                    )
            ) { isChecked ->
                if (isActive)
                    // The checked value from the radio is ignored. Selection is only reported
                    // while active, matching the row's own click rule.
                    onOptionSelected()

            }
            // The title column holds the title with its optional tag, an optional fee line and the
            // time interval text.
            Column(verticalArrangement = Arrangement.Center) {
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = titleOption,
                        style = AtlasTheme.typography.body
                    )
                    // The tag is drawn as a small rounded pill in white caption text; with a null
                    // tag nothing is added after the title.
                    tag?.let {
                        Box(
                            modifier = Modifier
                                .padding(start = AtlasTheme.spacing.tagSpacing)
                                .background(
                                    AtlasTheme.colors.tagBackground,
                                    shape = RoundedCornerShape(AtlasTheme.spacing.itemSpacing)
                                )
                                .padding(
                                    horizontal = 6.dp,
                                    vertical = 2.dp
                                )
                        ) {
                            Text(
                                text = it,
                                color = Color.White,
                                style = AtlasTheme.typography.caption,
                            )
                        }

                    }
                }

                // The fee line under the title needs all three conditions. For example, with
                // showFees true, an active option and a timeIntervalText of "" or null, it shows
                // deliveryTimeInfo's fees; any non-empty interval text hides it.
                if (showFees && timeIntervalText.isNullOrEmpty() && isActive) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each price is drawn only if it is non-null. The struck-through old fee
                        // comes first and the bold current fee after it.
                        deliveryTimeInfo?.strikeThroughFeeText?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(end = AtlasTheme.spacing.itemSpacing),
                                color = AtlasTheme.colors.textSecondary,
                                style = AtlasTheme.typography.secondaryPrice
                                    .copy(textDecoration = TextDecoration.LineThrough)
                            )
                        }
                        deliveryTimeInfo?.feeText?.let {
                            Text(
                                text = it,
                                color = AtlasTheme.colors.textSecondary,
                                style = AtlasTheme.typography.price
                                    .copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
                // A non-null interval is drawn even when it is empty, which then renders an empty
                // text line.
                timeIntervalText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(end = AtlasTheme.spacing.tagSpacing),
                        color = AtlasTheme.colors.textSecondary,
                        style = AtlasTheme.typography.body
                    )
                }
            }

            // This row is measured after the title column, so fillMaxWidth takes the remaining
            // width, and Arrangement.End pushes its prices and button to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = AtlasTheme.spacing.contentPadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                strikeThroughFeeText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(end = AtlasTheme.spacing.itemSpacing),
                        color = AtlasTheme.colors.textSecondary,
                        style = AtlasTheme.typography.secondaryPrice
                            .copy(textDecoration = TextDecoration.LineThrough)
                    )
                }
                feeText?.let {
                    Text(
                        text = it,
                        color = AtlasTheme.colors.textSecondary,
                        style = AtlasTheme.typography.price.copy(fontWeight = FontWeight.Bold)
                    )
                }
                // The change button appears only when changeButtonInfo is present. A null
                // buttonText becomes an empty label.
                changeButtonInfo?.let {
                    SecondaryButton(
                        text = it.buttonText ?: "",
                        onClick = { onChangeOption() },
                        state = when (it.buttonEnabled) {
                            // A missing enabled flag counts as enabled; only an explicit false
                            // disables the button.
                            true, null -> ButtonState.Enabled
                            false -> ButtonState.Disabled
                        },
                        size = ButtonSize.Small
                    )
                }
            }
        }
        // The info box shares the showFees condition with the fee line, so it is hidden whenever
        // fees are hidden, even if infoBox is set. A null text is shown as an empty string.
        if (showFees)
            infoBox?.let {
                SlotInfoBox(
                    icon = it.imageURL,
                    infoText = it.text ?: ""
                )
            }
    }

}

/**
 * Draws a rounded, surface-colored note with an optional icon followed by its text.
 */
@Composable
fun SlotInfoBox(
    icon: String?,
    infoText: String
) {
    // The modifier order matters here. The first padding sits outside the background and acts as a
    // margin, while the last padding insets the icon and text inside the colored box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.contentPadding,
                end = AtlasTheme.spacing.contentPadding,
                bottom = AtlasTheme.spacing.contentPadding
            )
            .background(
                AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.spacing.itemSpacing)
            )
            .padding(AtlasTheme.spacing.contentPadding)
    ) {
        // The icon is loaded from its URL with Coil. Because padding follows size, the 20 dp box
        // keeps its size and the image is drawn in the 16 dp-high area below the 4 dp top inset.
        icon?.let {
            AsyncImage(
                model = icon,
                contentDescription = "SlotInfoIcon",
                modifier = Modifier
                    .size(20.dp)
                    .padding(top = 4.dp)

            )
        }
        Text(

            text = infoText,
            modifier = Modifier.padding(start = AtlasTheme.spacing.iconSpacing),
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.body
        )
    }
}


/**
 * Preview with default arguments: the title falls back to the string resource and options is null,
 * so only the heading and an empty white container are drawn.
 */
@Preview
@Composable
fun showDeliveryOptions() {
    AtlasTheme {
        DeliveryOptions(onEvent = {})
    }

}

/**
 * Builds the delivery section from the option list and turns each row's callbacks into
 * CheckoutUIEvent values for onEvent. A null options list draws the heading with no rows.
 */
@Composable
fun DeliveryOptions(
    modifier: Modifier = Modifier,
    title: String? = null,
    options: ArrayList<DeliveryTimeOptions>? = null,
    onEvent: (CheckoutUIEvent) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.surface)
            .padding(
                start = AtlasTheme.spacing.contentPadding,
                end = AtlasTheme.spacing.contentPadding,
                top = AtlasTheme.spacing.sectionTopPadding
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A supplied title is shown as given; only a null title uses the localized default.
        Text(
            text = title
                ?: stringResource(R.string.checkout_deliveryTimeTitleText),
            modifier = Modifier.padding(bottom = AtlasTheme.spacing.titleBottomPadding),
            style = AtlasTheme.typography.title
        )

        // The white rounded container groups all option rows on top of the section's surface
        // background.
        Column(
            modifier = Modifier
                .background(
                    Color.White,
                    RoundedCornerShape(AtlasTheme.spacing.itemSpacing)
                ),
        ) {
            // true when no option has the on-demand key
            val isOndemandInoptions = options?.none { it.key == DeliveryTimeOptionKey.OnDemand.value }
            // true when no option has the slotted key
            val isSlotInoptions = options?.none { it.key == DeliveryTimeOptionKey.Slotted.value }
            // Rows are drawn in list order. Any key other than the slotted one, including unknown
            // keys, falls into the else branch and is drawn as an on-demand row. Inside forEach
            // the list is non-null, so both none() results are non-null and the ?: true fallbacks
            // below do not change them.
            options?.forEach { option ->
                if (option.key == DeliveryTimeOptionKey.Slotted.value) {
                    // The divider is passed true only when at least one on-demand option exists,
                    // so slotted rows are separated from on-demand rows in mixed lists and have no
                    // divider when they stand alone.
                    DividerWithVisibility(isOndemandInoptions == false)
                    // Fees and the info box are shown only when the list has no on-demand option.
                    // Missing active and selected flags default to false, and a missing title
                    // becomes empty. Both callbacks capture this option, so the events name the
                    // exact entry that was tapped.
                    SlotDeliveryOption(
                        isActive = option.isActive ?: false,
                        isSelected = option.isSelected ?: false,
                        showFees = isOndemandInoptions ?: true,
                        titleOption =
                            option.deliveryTimeInfo?.title
                                ?: "",
                        timeIntervalText =
                            option.deliveryTimeInfo?.timeIntervalText,
                        tag = option.deliveryTimeInfo?.tag,
                        logoUrl = option.feeInfo?.logoURL,
                        strikeThroughFeeText =
                            option.feeInfo?.strikeThroughFeeText,
                        feeText = option.feeInfo?.feeText,
                        infoBox = option.infoBox,
                        changeButtonInfo = option.changeButtonInfo,
                        deliveryTimeInfo = option.deliveryTimeInfo,
                        onOptionSelected = { onEvent(CheckoutUIEvent.SelectOnSlotOption(option)) },
                        onChangeOption = { onEvent(CheckoutUIEvent.OnChangeSlotOption(option)) }
                    )

                } else {
                    // The radio is hidden when the list has no slotted option, since there is then
                    // nothing to choose between. Unlike slotted rows, a missing isSelected
                    // defaults to true. Null interval and strike-through texts become empty
                    // strings, so those Text elements are always drawn.
                    OnDemandOption(
                        isActive = option.isActive ?: false,
                        isSelected = option.isSelected ?: true,
                        hideRadio = isSlotInoptions ?: true,
                        titleOption = option.deliveryTimeInfo?.title
                            ?: "",
                        timeIntervalText =
                            option.deliveryTimeInfo?.timeIntervalText
                                ?: "",
                        tag = option.deliveryTimeInfo?.tag,
                        logoUrl = option.feeInfo?.logoURL,
                        strikeThroughFeeText =
                            option.feeInfo?.strikeThroughFeeText
                                ?: "",
                        demandPrice = option.feeInfo?.feeText ?: "",

                        onOptionSelected = { onEvent(CheckoutUIEvent.SelectOnDemandOption(option)) }
                    )
                }
            }
        }
    }
}

/**
 * Draws an inset divider only when its argument is true; otherwise it emits nothing.
 */
@Composable
fun DividerWithVisibility(isOndemandInoptions: Boolean) {
    if (isOndemandInoptions)
        HorizontalDivider(
            modifier = Modifier.padding(
                start = AtlasTheme.spacing.contentPadding,
                end = AtlasTheme.spacing.contentPadding
            ),
            color = AtlasTheme.colors.divider
        )
}


/**
 * Draws one on-demand delivery row: an optional radio, a title with an optional tag, the interval
 * text, and on the right an optional logo with the prices. Selection is reported only through
 * onOptionSelected.
 */
@Composable
fun OnDemandOption(
    isActive: Boolean,
    isSelected: Boolean,
    hideRadio: Boolean,
    titleOption: String,
    timeIntervalText: String,
    tag: String?,
    logoUrl: String?,
    strikeThroughFeeText: String?,
    demandPrice: String,
    onOptionSelected: () -> Unit
) {
    // The active/inactive handling is the same as on the slotted row: half opacity and no response
    // to taps when inactive, row-wide selection when active.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let {
                if (!isActive) it
                    .alpha(0.5f) // Disable visually
                    .clickable(enabled = false) {}
                else it.clickable { onOptionSelected() }
            }
            .padding(
                top = AtlasTheme.spacing.contentPadding,
                bottom = AtlasTheme.spacing.contentPadding,
            ),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start inset moves between the radio and the text column, so the text starts at the
        // same distance from the edge whether or not the radio is shown.
        var startPadding = AtlasTheme.spacing.contentPadding
        if (!hideRadio) {
            // The radio button already carries the start padding
            startPadding = 0.dp
            RadioButtonWithTitle(
                selected = isSelected,
                title = "",
                modifier = Modifier
                    .wrapContentSize(Alignment.Center, unbounded = true)
                    .padding(
                        start = AtlasTheme.spacing.contentPadding,
                        end = 0.dp
                    )
            ) { isChecked ->
                if (isActive)
                    // As on the slotted row, the radio's checked value is ignored and a tap counts
                    // only while the option is active.
                    onOptionSelected()
            }
        }

        Column(
            modifier = Modifier.padding(start = startPadding),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                Text(
                    text = titleOption,
                    style = AtlasTheme.typography.body
                )
                tag?.let {
                    Box(
                        modifier = Modifier
                            .padding(start = AtlasTheme.spacing.tagSpacing)
                            .background(
                                AtlasTheme.colors.tagBackground,
                                shape = RoundedCornerShape(AtlasTheme.spacing.itemSpacing)
                            )
                            .padding(
                                horizontal = 6.dp,
                                vertical = 2.dp
                            )
                    ) {
                        Text(
                            text = it,
                            color = Color.White,
                            style = AtlasTheme.typography.caption,
                        )
                    }

                }
            }
            // The interval text is always drawn here, even when it is an empty string.
            Text(
                text = timeIntervalText,
                color = AtlasTheme.colors.textSecondary,
                style = AtlasTheme.typography.body
            )
        }
        // weight(1f) lets this row fill the space left after the text column, so the logo and
        // prices line up at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The provider logo is loaded from its URL into a 72 by 24 dp box. Its end padding is
            // applied inside that box, which narrows the image.
            logoUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(72.dp, 24.dp)
                            .padding(end = AtlasTheme.spacing.itemSpacing)
                )
            }


            // When called from DeliveryOptions this value is never null, because a missing
            // strike-through fee arrives as "". The struck-through text is therefore always
            // present there, though it may be empty.
            strikeThroughFeeText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(end = AtlasTheme.spacing.itemSpacing),
                    color = AtlasTheme.colors.textSecondary,
                    style = AtlasTheme.typography.secondaryPrice
                        .copy(textDecoration = TextDecoration.LineThrough)
                )
            }

            // The current price is always drawn in bold, and its end padding keeps it off the
            // container edge.
            Text(
                text = demandPrice,
                modifier = Modifier.padding(end = AtlasTheme.spacing.contentPadding),
                color = AtlasTheme.colors.textSecondary,
                style = AtlasTheme.typography.price.copy(fontWeight = FontWeight.Bold)
            )
        }


    }
}
