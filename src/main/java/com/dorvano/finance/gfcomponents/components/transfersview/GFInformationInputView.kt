/*
 * Draws a card whose top block shows a title, a value line and a row of toolbar actions, followed
 * by an optional shaded header row and then caller content. The top block uses a ConstraintLayout
 * so the title and value end before the toolbar when toolbar items are given, and reach the card
 * edge otherwise. Each toolbar entry can emit a button, an image, or both, and both share the
 * entry's onClick. A preview fills every optional slot with sample data.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.fromResource
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Every parameter except content may be omitted; a null slot simply emits nothing. The toolbar
 * checks test toolbarItems for null, not emptiness, so an empty list still reserves the spacing32
 * end margin.
 */
@Composable
fun GFInformationInputView(
    modifier: Modifier = Modifier,
    titleText: TextWrapper? = null,
    valueText: TextWrapper? = null,
    header: Pair<TextWrapper, TextWrapper?>? = null,
    onInfoClick: (() -> Unit)? = null,
    toolbarItems: List<GFInformationInputToolbarData>? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = shapes.medium,
        elevation = Spacing.spacing2
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            )
            {
                // The three refs exist whether or not their composables are emitted, and the value
                // constraints always refer to titleRef.
                val (titleRef, valueRef, toolbarRef) = createRefs()

                titleText?.let {
                    Row(
                        modifier = Modifier.constrainAs(titleRef) {
                            top.linkTo(parent.top)
                            // With a value present, title and value chain vertically. Without one,
                            // the title is linked to both parent edges, which centres it
                            // vertically in the layout.
                            bottom.linkTo(
                                valueText?.let {
                                    valueRef.top
                                } ?: parent.bottom
                            )
                            start.linkTo(parent.start)
                            // With toolbar items, the title stops spacing32 before the toolbar's
                            // start; without them it ends at the parent edge with no margin.
                            end.linkTo(toolbarItems?.let { toolbarRef.start } ?: parent.end, margin = if (toolbarItems == null) Spacing.spacing0 else Spacing.spacing32)
                            width = Dimension.wrapContent
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A non-filling weight lets a long title shrink so the info icon keeps its
                        // room, while a short title stays at its natural width.
                        Text(
                            modifier = Modifier.weight(1f, false),
                            text = it.asString(),
                            style = typography.h6.withSemiBold().copy(color = GFComposeColor.textPrimary)
                        )
                        // The info icon appears only when a click handler is supplied, and tapping
                        // it calls that handler.
                        onInfoClick?.let {
                            GFImage(
                                modifier = Modifier
                                    .padding(start = Spacing.spacing8)
                                    .safeClickable { it() },
                                wrapper = R.drawable.gf_ic_info.toImageRes()
                            )
                        }
                    }
                }

                valueText?.let {
                    Text(
                        modifier = Modifier.constrainAs(valueRef) {
                            // The value sits spacing4 below the title and shares its start edge.
                            top.linkTo(titleRef.bottom, margin = Spacing.spacing4)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(titleRef.start)
                            // Same end rule as the title, so both lines stop at the same point
                            // before the toolbar.
                            end.linkTo(toolbarItems?.let { toolbarRef.start } ?: parent.end, margin = if (toolbarItems == null) Spacing.spacing0 else Spacing.spacing32)
                            width = Dimension.wrapContent
                        },
                        text = it.asString(),
                        style = typography.caption.copy(color = GFComposeColor.textSecondary)
                    )
                }

                Row(
                    modifier = Modifier
                        .constrainAs(toolbarRef) {
                            // The toolbar is centred on the whole layout height, so it lines up
                            // with the title and value block as a unit, and is pinned to the end
                            // edge.
                            centerVerticallyTo(parent)
                            end.linkTo(parent.end)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the last entry drops its trailing gap. With two items, index 0 gets
                    // spacing8 and index 1 equals lastIndex and gets spacing0.
                    toolbarItems?.forEachIndexed { index, toolbarData ->
                        toolbarData.text?.let {
                            // onClick is invoked with a safe call, so an entry without a handler
                            // renders a button that does nothing when pressed.
                            ComposeButton(
                                modifier = Modifier.padding(end = if (index != toolbarItems.lastIndex) Spacing.spacing8 else Spacing.spacing0),
                                text = it,
                                textStyle = typography.caption.asBold().copy(color = GFComposeColor.textPrimary),
                                colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackground),
                                contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
                                border = BorderStroke(Spacing.spacing2, GFComposeColor.surface),
                                onClick = { toolbarData.onClick?.invoke() }
                            )
                        }
                        // An entry with both text and image renders the button and then the image,
                        // and both fire the same onClick.
                        toolbarData.image?.let {
                            // Padding comes after size, so the end gap is taken from inside the 40
                            // box and shrinks the drawn image rather than adding space around it.
                            GFImage(
                                modifier = Modifier
                                    .size(Spacing.spacing40)
                                    .padding(end = if (index != toolbarItems.lastIndex) Spacing.spacing8 else Spacing.spacing0)
                                    .safeClickable { toolbarData.onClick?.invoke() },
                                wrapper = it
                            )
                        }
                    }
                }
            }

            // The modifier order gives a spacing8 outer top gap first, then the rounded
            // background, then the inner padding drawn on that background.
            header?.let {
                Row(
                    modifier = Modifier
                        .padding(top = Spacing.spacing8)
                        .fillMaxWidth()
                        .background(GFComposeColor.surface, shapes.small)
                        .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing8),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1 makes the first text take all remaining width, which pushes the
                    // optional second text to the row's end.
                    Text(
                        text = it.first.asString(),
                        style = typography.body2.copy(color = GFComposeColor.textPrimary),
                        modifier = Modifier.weight(1f)
                    )
                    it.second?.let {
                        Text(
                            text = it.asString(),
                            style = typography.body2.withSemiBold().copy(color = GFComposeColor.textPrimary),
                            modifier = Modifier.padding(start = Spacing.spacing8)
                        )
                    }
                }
            }

            // Caller content is placed last, inside the padded column, so it follows the header or
            // the top block.
            content()
        }
    }
}

/**
 * The preview passes one toolbar entry with text only and one with an image only, so both branches
 * of the toolbar loop render.
 */
@Composable
@Preview(showBackground = true)
fun ReceiverNameInfoViewPreview() {
    GFInformationInputView(
        modifier = Modifier,
        titleText = fromCharSequence("R.string"),
        valueText = fromCharSequence("R.string.gf_agreement_title_agreement_title"),
        header = Pair(fromCharSequence("Test Title"), fromCharSequence("Value")),
        onInfoClick = { },
        toolbarItems = listOf(
            GFInformationInputToolbarData(text = R.string.gf_lorem_s.fromResource(), image = null, onClick = { }),
            GFInformationInputToolbarData(text = null, image = R.drawable.gf_ic_camera_bordered.toImageRes(), onClick = { })
        ),
        content = {}
    )
}
