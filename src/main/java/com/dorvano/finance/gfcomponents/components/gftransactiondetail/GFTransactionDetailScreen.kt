/*
 * Lays out a transaction detail screen inside a parent column: a weighted, scrolling upper column
 * shows either a header built from GFTransactionDetailHeaderData or, when that data is null, a
 * placeholder text. The middle and lower slots follow, and a button list sits below the scrolling
 * area. The caller's optional composable slots are invoked at fixed points in that order. Button
 * taps are rewired so the caller's onClicked receives the tapped button's titleText.
 */
package com.dorvano.finance.gfcomponents.components.gftransactiondetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Suppress("LongParameterList")
@Composable
fun ColumnScope.GFTransactionDetailScreen(
    data: GFTransactionDetailHeaderData? = null,
    titleSlot: (@Composable ColumnScope.() -> Unit)? = null,
    placeholderText: String? = null,
    descriptionSlot: (@Composable ColumnScope.() -> Unit)? = null,
    middleSlot: (@Composable ColumnScope.() -> Unit)? = null,
    lowerSlot: (@Composable ColumnScope.() -> Unit)? = null,
    buttons: List<GFButtonsListData>,
    onClicked: (TextWrapper) -> Unit
) {
    // weight(1F) gives this scrolling column all the height the parent ColumnScope has left after
    // the button list, so the buttons stay below the content while the content scrolls.
    Column(
        modifier = Modifier
            .weight(1F)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without header data, the placeholder text and description slot are shown instead
        data?.run {
            TitleAreaWithDescription(
                data = this,
                descriptionSlot = descriptionSlot,
                titleSlot = titleSlot
            )
        } ?: Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(
                    top = Spacing.spacing12,
                    bottom = Spacing.spacing4
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The placeholder is cut to two lines with an ellipsis. When it is null and
            // descriptionSlot is null too, this column adds only its padding.
            placeholderText?.run {
                Text(
                    text = this,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.body.copy(color = GFComposeColor.secondaryColor)
                )
            }
            // descriptionSlot is invoked in exactly one of the two branches, so it appears once
            // whichever branch runs.
            descriptionSlot?.invoke(this)
        }

        // The middle and lower slots render in both branches, always after the header or
        // placeholder area.
        middleSlot?.invoke(this)
        lowerSlot?.invoke(this)
        Spacer(modifier = Modifier.weight(1F))
    }

    // Each button is copied with its onClick replaced, so any onClick the caller set on
    // GFButtonsListData is discarded and every tap goes through onClicked. Inside the map, the
    // lambda parameter data shadows the header data parameter and refers to the button item.
    buttonsList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing16),
        buttons = buttons.map { data ->
            data.copy(
                onClick = { onButtonClicked(onClicked, data) }
            )
        }
    )
}

/**
 * Only titleText is forwarded, so callers can tell buttons apart only by title, and two buttons
 * with equal titles report the same value.
 */
private fun onButtonClicked(onClicked: (TextWrapper) -> Unit, data: GFButtonsListData) {
    onClicked(data.titleText)
}

/**
 * Header composable order: the title texts column, a fixed gap, titleSlot, descriptionSlot, then
 * the description texts column. Each nullable text field is skipped when null.
 */
@Composable
private fun ColumnScope.TitleAreaWithDescription(
    data: GFTransactionDetailHeaderData,
    descriptionSlot: (@Composable ColumnScope.() -> Unit)? = null,
    titleSlot: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Top padding stacks here: spacing16 is applied first, then the vertical spacing8, so the
    // title gets spacing16 plus spacing8 above it and spacing8 below.
    Column(
        modifier = Modifier
            .padding(top = Spacing.spacing16)
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing8
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is limited to two lines with an ellipsis. titleDescriptionText below sets
        // neither maxLines nor textAlign, so it can wrap freely.
        data.titleText?.run {
            Text(
                text = this.asString(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.title.withSemiBold()
                    .copy(
                        color = GFComposeColor.titleColor
                    )
            )
        }
        data.titleDescriptionText?.run {
            Text(
                text = this.asString(),
                modifier = Modifier
                    .padding(top = Spacing.spacing8),
                style = typography.body
                    .copy(
                        color = GFComposeColor.secondaryColor
                    )
            )
        }
    }

    // This gap is always drawn, even when both title texts are null.
    Spacer(modifier = Modifier.height(Spacing.spacing36))

    titleSlot?.invoke(this)

    descriptionSlot?.invoke(this)

    // descriptionText and subDescriptionText are centred and share descriptionColor. Only the
    // description is semi-bold.
    Column(
        modifier = Modifier
            .padding(
                top = Spacing.spacing12
            )
            .padding(horizontal = Spacing.spacing16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        data.descriptionText?.run {
            Text(
                text = asString(),
                textAlign = TextAlign.Center,
                style = typography.body.withSemiBold().copy(color = GFComposeColor.descriptionColor)
            )
        }
        // The sub-description gets a spacing4 top offset and is drawn even when descriptionText is
        // null.
        data.subDescriptionText?.run {
            Text(
                text = asString(),
                modifier = Modifier.padding(top = Spacing.spacing4),
                textAlign = TextAlign.Center,
                style = typography.body.copy(color = GFComposeColor.descriptionColor)
            )
        }
    }
}
