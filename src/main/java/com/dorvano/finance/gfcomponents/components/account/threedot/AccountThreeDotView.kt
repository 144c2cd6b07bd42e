/*
 * Renders an account actions sheet: a centered handle bar, an optional account summary widget,
 * then one tappable row per option item. AccountThreeDotView owns the layout and routes taps, and
 * OptionField draws a single row. A tap on a row or inside the widget reaches the caller only
 * through the optional callbacks. ThreeDotPreview builds sample data to show rows with and without
 * a description.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget.AccountThreeDotWidget
import com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget.AccountThreeDotWidgetData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Both data and every callback may be null. With null data only the handle bar is drawn, and with
 * a null callback the matching tap does nothing.
 */
@Composable
fun AccountThreeDotView(
    modifier: Modifier = Modifier,
    data: AccountThreeDotViewData?,
    onEditClick: (() -> Unit)? = null,
    onOptionSelected: ((ThreeDotOptionsItem) -> Unit)? = null,
    onDeeplinkClick: ((List<Uri>) -> Unit)? = null
) {
    // The caller's modifier comes first, then 16 horizontal and 8 vertical padding. spacedBy puts
    // spacing8 between the handle, the widget and the options column, but not between the option
    // rows.
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16)
            .padding(vertical = Spacing.spacing8)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // Handle bar at the top of the sheet
        Box(
            modifier = Modifier
                .padding(bottom = Spacing.spacing12)
                .align(Alignment.CenterHorizontally)
                .width(Spacing.spacing48)
                .height(Spacing.spacing4)
                .clip(shapes.medium)
                .background(GFComposeColor.handleColor)
        )
        // The widget is drawn only when both data and widgetData are non-null. onOptionSelected
        // goes to the widget as well as to the list rows, so one handler serves both places.
        data?.widgetData?.let {
            AccountThreeDotWidget(
                modifier = Modifier.padding(horizontal = Spacing.spacing8),
                accountThreeDotWidgetData = it,
                onEditClick = onEditClick,
                onDeeplinkClick = onDeeplinkClick,
                onOptionSelected = onOptionSelected
            )
        }
        // The rows are stacked with no added spacing, so the gap between them comes only from each
        // row's own vertical padding.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty list draws no rows. Rows keep the list's order, and each click
            // lambda captures its own item, so a tap reports exactly that row's item.
            data?.optionsItems?.forEach { item ->

                OptionField(
                    modifier = Modifier.safeClickable {
                        // The safe call makes a tap a no-op when no onOptionSelected was given.
                        onOptionSelected?.invoke(item)
                    },
                    item = item
                )

            }
        }
    }
}

/**
 * Click behaviour comes entirely from the modifier passed in. The row only draws an icon and a
 * title, plus a description when there is one.
 */
@Composable
fun OptionField(
    modifier: Modifier = Modifier,
    item: ThreeDotOptionsItem
) {
    // The caller's modifier wraps the padding that follows it, so a click modifier passed in also
    // covers the vertical spacing12 padding around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing12),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        // The image box is spacing32 in size, and the inner spacing2 padding shrinks the drawn
        // image inside it. A drawable is passed as fallbackImage, and the content description is
        // null.
        GFImage(
            modifier = Modifier
                .padding(start = Spacing.iconStartPadding)
                .size(Spacing.spacing32)
                .padding(Spacing.spacing2)
                .align(Alignment.Top),
            src = item.icon,
            fallbackImage = R.drawable.gf_ic_settings_purple,
            contentDescription = null
        )
        // Top-aligned when a description is shown, centered otherwise
        Column(
            modifier = item.descriptionText?.let { Modifier.align(Alignment.Top) }
                ?: Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null titleText shows an empty title rather than hiding the line. softWrap is false
            // and maxLines is 1, so a long title stays on one line instead of wrapping.
            Text(
                text = item.titleText?.asString().orEmpty(),
                style = typography.body2.withSemiBold(),
                color = GFComposeColor.primaryTextColor,
                softWrap = false,
                maxLines = 1
            )
            // When descriptionText is null no second line is drawn at all, not an empty one. It
            // also uses one line with no wrapping.
            item.descriptionText?.let {
                Text(
                    text = it.asString(),
                    style = typography.caption,
                    color = GFComposeColor.secondaryTextColor,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Preview that fills the view with a sample account widget and nine option rows.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFF)
@Composable
fun ThreeDotPreview() {

    // The widget data gets only an account name and an IBAN-style string, and everything else
    // keeps its default.
    val accountWidget = AccountThreeDotWidgetData(
        accountName = fromCharSequence("Demo Hesap"),
        ibanValue = fromCharSequence("TR 1111 2222 3333 4444 5555")
    )

    // Only the first and third items carry a description, so the preview shows both the
    // top-aligned and the centered row layouts. Every action is null.
    val optionsList = listOf(
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_settings_purple.toImageRes(),
            titleText = fromCharSequence("Para Transferi"),
            descriptionText = fromCharSequence("TL, döviz"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("QR İşlemleri"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Ödemeler"),
            descriptionText = fromCharSequence("mevduat faizi"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Döviz Al/Sat"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Nakit Al"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Kolay Adres Tercihleri"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Getiri Hesaplama"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Hesap Ayarları"),
            action = null
        ),
        ThreeDotOptionsItem(
            icon = R.drawable.gf_ic_information.toImageRes(),
            titleText = fromCharSequence("Hesap Kapatma"),
            action = null
        )
    )

    // No callbacks are passed, so tapping a row or the widget in the preview does nothing.
    AccountThreeDotView(
        modifier = Modifier,
        data = AccountThreeDotViewData(accountWidget, optionsItems = optionsList)
    )
}
