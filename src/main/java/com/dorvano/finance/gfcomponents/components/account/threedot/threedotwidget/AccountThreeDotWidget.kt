/*
 * Renders an account card in Compose from an AccountThreeDotWidgetData: a name row with an edit
 * icon, an IBAN line that copies its own text to the clipboard when tapped, an optional row of
 * sub-menu items and an optional trailing arrow. The public widget only lays out the data and
 * forwards taps to nullable callbacks, holding no state of its own. The two private composables
 * take just the slice of data and the callback they need, so each tap reaches the caller through a
 * single path.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.copyStringToClipboard
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * Every callback is invoked through ?.invoke, so leaving one null keeps its icon or row on screen
 * but makes its tap do nothing.
 */
@Composable
fun AccountThreeDotWidget(
    modifier: Modifier = Modifier,
    data: AccountThreeDotWidgetData,
    onEditClick: (() -> Unit)? = null,
    onDeeplinkClick: ((List<Uri>) -> Unit)? = null,
    onSubMenuItemClick: ((ThreeDotOptionsItem) -> Unit)? = null
) {
    // Read here during composition because LocalContext is only readable inside a composable; the
    // clipboard click lambda runs later and reuses this captured context.
    val context = LocalContext.current
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.spacing16),
        backgroundColor = GFComposeColor.cardBackground,
        elevation = Spacing.spacing0
    ) {
        // The two padding calls stack to 16 top and bottom, 16 start and only 8 end, the end kept
        // smaller since the 32-size arrow box already leaves space around its 14-size icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16)
                .padding(start = Spacing.spacing16, end = Spacing.spacing8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CardNameField(
                    modifier = Modifier.padding(bottom = Spacing.spacing4),
                    wrapper = data.accountName.orDefaultText(),
                    onEditClick = onEditClick
                )
                // Computed once so the shown text and the copied text are the same string; a null
                // IBAN yields an empty line whose tap copies an empty string.
                val ibanValueText = data.ibanValue?.asString().orEmpty()
                Text(
                    text = ibanValueText,
                    modifier = Modifier.safeClickable(onClick = {
                        context.copyStringToClipboard(ibanValueText)
                    }),
                    color = GFComposeColor.primaryText,
                    style = typography.bodyStyle
                )
                // Only a null list hides this row; an empty list still adds an empty Row carrying
                // the 12 top padding.
                data.subMenuButtonList?.let {
                    SubMenuButtonsView(
                        modifier = Modifier.padding(top = Spacing.spacing12),
                        list = it,
                        onSubMenuItemClick = onSubMenuItemClick
                    )
                }
            }
            // The arrow appears only when the deeplink list is non-null, and the whole list, even
            // an empty one, is passed on tap; the 32 box gives a larger touch area than the icon.
            data.accountDetailDeeplink?.let { deeplinks ->
                Box(
                    modifier = Modifier
                        .size(Spacing.spacing32)
                        .safeClickable(onClick = { onDeeplinkClick?.invoke(deeplinks) }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.gf_ic_right_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(Spacing.spacing14),
                        tint = GFComposeColor.iconTint
                    )
                }
            }
        }
    }
}

/**
 * Shows the name in up to two wrapped lines followed by the edit icon, which is drawn whether or
 * not onEditClick is set.
 */
@Composable
private fun CardNameField(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper,
    onEditClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = wrapper.asString(),
            modifier = Modifier.padding(end = Spacing.spacing4),
            color = GFComposeColor.secondaryText,
            softWrap = true,
            maxLines = 2,
            style = typography.cardNameStyle().withSemiBold()
        )
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_swipe_edit),
            contentDescription = null,
            modifier = Modifier
                .size(Spacing.spacing20)
                .safeClickable(onClick = { onEditClick?.invoke() }),
            tint = GFComposeColor.iconTint
        )
    }
}

/**
 * Lays items side by side 16 apart in one Row, with no wrapping or scrolling, so a long list can
 * run past the card's width.
 */
@Composable
private fun SubMenuButtonsView(
    modifier: Modifier = Modifier,
    list: List<ThreeDotOptionsItem>,
    onSubMenuItemClick: ((ThreeDotOptionsItem) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing16)
    ) {
        // Each item's icon and title form one click target, and the callback receives the item
        // itself rather than an index.
        list.forEach { item ->
            Row(
                modifier = Modifier.safeClickable {
                    onSubMenuItemClick?.invoke(item)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon comes from the item's iconLink, with the settings drawable handed to
                // GFImage as its placeholder resource.
                GFImage(
                    modifier = Modifier.size(Spacing.spacing24),
                    wrapper = item.iconLink,
                    placeholderRealRes = R.drawable.gf_ic_settings_purple
                )
                // A null title becomes an empty string, and one line at most keeps every item the
                // same height.
                Text(
                    text = item.title?.asString().orEmpty(),
                    modifier = Modifier,
                    color = GFComposeColor.primaryText,
                    softWrap = true,
                    maxLines = 1,
                    style = typography.labelStyle
                )
            }
        }
    }
}

/**
 * The preview sets no sub-menu list and no callbacks, so it shows only name, IBAN and arrow, and
 * its taps do nothing.
 */
@Preview(showBackground = true, backgroundColor = 0x00FFFF)
@Composable
private fun WidgetPreview() {
    AccountThreeDotWidget(
        data = AccountThreeDotWidgetData(
            accountName = "hesap TL".fromCharSequence(),
            ibanValue = "TR 60 0004 6001 9288 7000 3421 68".fromCharSequence(),
            accountDetailDeeplink = listOf(Uri.EMPTY),
        ),
    )
}
