/*
 * Draws a list of button items as a stack of small, bordered, rounded buttons, either in a row or
 * in a column. GFButtonStackViewV2 chooses the container from isRow, and DrawButtonsV2 adds one
 * DrawableTextView for each entry in viewData.buttonList, in list order. A click passes the
 * clicked item back through the optional onItemClick callback.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Has no layout of its own, so the buttons are arranged by whichever Row or Column calls it; an
 * empty buttonList draws nothing.
 */
@Composable
fun DrawButtonsV2(
    viewData: GFButtonStackViewDataV2,
    onItemClick: ((GFButtonStackViewItemDataV2) -> Unit)? = null,
    ) {
    viewData.buttonList.forEach {
        // Clip and background share the spacing8 corner radius, so the fill stays inside the
        // rounded border. Inside onClick, `it` is still the current list item, so the callback
        // gets the item that was tapped; a null buttonText passes null text.
        DrawableTextView(
            modifier = Modifier
                .size(Spacing.spacing40)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .background(
                    color = GFComposeColor.backgroundColor,
                    shape = RoundedCornerShape(CornerSize(Spacing.spacing8))
                )
                .border(
                    width = Spacing.spacing1,
                    color = GFComposeColor.borderColor,
                    shape = RoundedCornerShape(CornerSize(Spacing.spacing8))
                ),
            text = it.buttonText?.fromCharSequence(),
            image = it.buttonImage,
            padding = PaddingValues(Spacing.spacing8),
            style = typography.bodyMedium
                .withOpenSansFont()
                .asBold()
                .copy(color = GFComposeColor.textColor),
            onClick = {
                onItemClick?.invoke(it)
            }
        )
    }
}


@Composable
fun GFButtonStackViewV2(
    modifier: Modifier = Modifier,
    viewData: GFButtonStackViewDataV2,
    isRow: Boolean = true,
    onItemClick: ((GFButtonStackViewItemDataV2) -> Unit)? = null,
) {
    // Both branches use spacing6 gaps and center the buttons across the main axis; only the
    // direction changes.
    if (isRow) {
        Row(
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing6),
            verticalAlignment = Alignment.CenterVertically
        ) {
           // The wrapping lambda is never null, but it does nothing when onItemClick is null.
           DrawButtonsV2(viewData = viewData, onItemClick = { onItemClick?.invoke(it)})
        }
    } else {
        Column(
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing6),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DrawButtonsV2(viewData = viewData, onItemClick = { onItemClick?.invoke(it)})
        }
    }
}

@Preview
@Composable
fun PreviewGFButtonStackViewV2() {
    // Two text-only items, drawn in a row because isRow defaults to true.
    val list = mutableListOf(
        GFButtonStackViewItemDataV2(
            buttonText = "Button 1"),
        GFButtonStackViewItemDataV2(
            buttonText = "Button 2")
    )
    GFButtonStackViewV2(viewData = GFButtonStackViewDataV2(buttonList = list))
}
