/*
 * Draws the header of a message box, picking one of three layouts from its screen type: a sheet
 * header for drawer and long bottom sheet types, a compact overlay of close icon and title for
 * small in-app messages, and a full toolbar for every other type. MessageBoxToolbar does the
 * dispatch and calls MessageBoxInAppToolbar for the small in-app case. In all three layouts a
 * close control appears only when the box is cancelable, uses the box's close tint, and sends its
 * tap to the same onClick.
 */
package com.dorvano.finance.gfbase.ui.messagebox.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.isBottomSheet
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.isLight
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
fun MessageBoxInAppToolbar(
    modifier: Modifier = Modifier,
    box: MessageBox,
    onClick: () -> Unit = {}
) {

    // Children are placed with their own align modifiers, so the close icon and the title share
    // one layer instead of sitting in a row.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A non-cancelable box gets no close icon, so onClick cannot be reached from this layout.
        // The icon has no content description.
        if (box.isCancelable)
            Icon(
                painter = painterResource(R.drawable.gf_ic_close_primary),
                contentDescription = null,
                modifier = Modifier
                    .padding(Spacing.spacing8)
                    .size(Spacing.spacing32)
                    .safeClickable(onClick = onClick)
                    .align(Alignment.TopEnd),
                tint = box.closeTintColor
            )

        // With no title, only the icon (if any) is drawn. The top padding places the text below
        // the icon's corner area, and the side padding matches the box's content padding.
        box.title?.asString()?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        start = box.uiOptions.contentHorizontalPadding,
                        top = Spacing.spacing40,
                        end = box.uiOptions.contentHorizontalPadding,
                        bottom = 0.dp
                    ),
                style = box.uiOptions.titleTextStyle,
            )
        }
    }
}

@Composable
fun MessageBoxToolbar(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onClick: () -> Unit = {}
) {
    // Box content is drawn by other views. This choice covers only the header.
    when (messageBox.screenType) {
        MessageBoxScreenType.DRAWER,
        MessageBoxScreenType.LONGBOTTOMSHEET -> {
            // The drag handle shows only for cancelable boxes whose type isBottomSheet accepts. A
            // non-cancelable sheet has neither handle nor close icon.
            SheetHeader(
                modifier = modifier,
                showHandle = isBottomSheet(messageBox.screenType) && messageBox.isCancelable,
                title = messageBox.title?.asString(),
                titleStyle = messageBox.uiOptions.titleTextStyle,
                endIconRes = when {
                    // A drawer never gets a close icon. A long bottom sheet gets one only when
                    // cancelable. For example, a cancelable LONGBOTTOMSHEET has a close icon, and
                    // a cancelable DRAWER has none.
                    messageBox.isCancelable.not() ||
                        messageBox.screenType == MessageBoxScreenType.DRAWER -> null

                    else -> R.drawable.gf_ic_close_primary
                },
                iconTint = messageBox.closeTintColor,
                onEndClick = onClick
            )
        }

        // The in-app layout takes the box's own padding and text style instead of the sheet
        // header's.
        MessageBoxScreenType.SMALLINAPPMESSAGE -> {
            MessageBoxInAppToolbar(modifier, messageBox, onClick)
        }

        else -> {
            // Toolbar colors come from the theme, not the box. darkIcons follows the box
            // background, so a light background gets dark status icons. The title is passed as is,
            // without asString.
            GFToolbar(
                modifier = modifier,
                title = messageBox.title,
                backgroundColor = GFComposeColor.toolbarBackground,
                titleColor = GFComposeColor.toolbarContent,
                subTitleColor = GFComposeColor.toolbarContent,
                contentColor = GFComposeColor.toolbarContent,
                rightImageResId = if (messageBox.isCancelable) R.drawable.gf_ic_toolbar_close else null,
                rightIconTint = messageBox.closeTintColor,
                onRightClick = onClick,
                darkIcons = messageBox.backgroundColor.isLight()
            )
        }
    }
}
