/*
 * Draws a product quantity control either as a vertical stack or as a horizontal strip of remove,
 * count and add cells. ProductButton picks the layout from orientation, builds the loading
 * modifier once, and passes it, the callbacks and the count text to ProductButtonColumn or
 * ProductButtonRow. Each layout takes the first number in the text and uses it to choose shapes,
 * icons and which cells appear. While isLoading is true, every clickable cell has clicks disabled,
 * and a loading indicator replaces the count text or, in one column state, the add icon.
 */
package com.dorvano.market.productcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Typography
import com.dorvano.market.R

/**
 * The caller's modifier goes on the outer layout of whichever variant is chosen. onAddClicked and
 * onRemoveClicked are called with Unit, and isHideOnly and hideProduct reach only the row layout.
 */
@Composable
fun ProductButton(
    productCountText: String,
    modifier: Modifier = Modifier,
    isCountEditable: Boolean = false,
    isHideOnly: Boolean = false,
    isLoading: Boolean = false,
    orientation: ProductButtonOrientation = ProductButtonOrientation.COLUMN,
    onAddClicked: (Unit) -> Unit = {},
    onRemoveClicked: (Unit) -> Unit = {},
    hideProduct: () -> Unit = {},
) {
    // Extra pointer-input layer applied only while loading
    val blockInputModifier = if (isLoading) {
        // Keyed on Unit, so the empty handler is not restarted on recomposition. Both layouts
        // chain it after the caller's modifier.
        Modifier.pointerInput(Unit) {}
    } else {
        Modifier
    }

    when (orientation) {
        ProductButtonOrientation.COLUMN -> {
            // Only the column gets its text through formatCountText, so each space becomes a line
            // break. For example, "2 kg" shows as "2" over "kg" within the two-line Text below.
            ProductButtonColumn(
                modifier = modifier,
                productCountText = formatCountText(productCountText) ?: "",
                isLoading = isLoading,
                isCountEditable = isCountEditable,
                onAddClicked = onAddClicked,
                onRemoveClicked = onRemoveClicked,
                blockInputModifier = blockInputModifier,
            )
        }
        ProductButtonOrientation.ROW -> {
            // The row keeps the text as given, because its count Text is a single unwrapped line.
            ProductButtonRow(
                modifier = modifier,
                productCountText = productCountText,
                isLoading = isLoading,
                isCountEditable = isCountEditable,
                isHideOnly = isHideOnly,
                onAddClicked = onAddClicked,
                onRemoveClicked = onRemoveClicked,
                hideProduct = hideProduct,
                blockInputModifier = blockInputModifier,
            )
        }
    }
}

/**
 * Stacks an add cell and then, only when the parsed count is above zero, a count cell and a remove
 * cell, all 32 dp wide.
 */
@Composable
internal fun ProductButtonColumn(
    modifier: Modifier,
    productCountText: String,
    isLoading: Boolean,
    isCountEditable: Boolean,
    onAddClicked: (Unit) -> Unit,
    onRemoveClicked: (Unit) -> Unit,
    blockInputModifier: Modifier,
) {
    // First number found in the count text, 0 when there is none
    val productCountNumber = Regex("\\d+(\\.\\d+)?").find(productCountText)?.value?.toFloatOrNull() ?: 0f

    Column(
        modifier = modifier.then(blockInputModifier),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k(),
    ) {
        // With a zero count the add cell stands alone and is fully rounded. Otherwise the
        // two-argument form rounds only topStart and topEnd, so the cell's square bottom meets the
        // count cell below.
        val shape = if (productCountNumber == 0f) {
            RoundedCornerShape(AtlasTheme.radius.button)
        } else {
            RoundedCornerShape(AtlasTheme.radius.button, AtlasTheme.radius.button)
        }

        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(shape)
                .background(AtlasTheme.colors.onPrimary)
                .clickable(enabled = !isLoading) {
                    onAddClicked(Unit)
                },
            contentAlignment = Alignment.e(),
        ) {
            when {
                // Loading with a zero count puts the purple loading indicator in the add cell,
                // because the count cell is hidden then. With a count above zero, the indicator
                // goes in the count cell instead.
                productCountNumber == 0f && isLoading -> {
                    ProductButtonLoading(variant = ProductLoadingVariant.PURPLE)
                }
                else -> {
                    // Editable counts above zero get the smaller 14 dp switch icon. A zero count
                    // always gets the 18 dp plus icon, even when editable.
                    val sizeRes = if (isCountEditable && productCountNumber > 0f) {
                        Modifier.size(14.dp)
                    } else {
                        Modifier.size(18.dp)
                    }
                    val iconRes = if (isCountEditable && productCountNumber > 0f) {
                        R.drawable.ic_switch_vertical_purple
                    } else {
                        R.drawable.ic_plus
                    }
                    Icon(
                        painterResource(iconRes),
                        contentDescription = "Add product",
                        modifier = sizeRes,
                        tint = AtlasTheme.colors.primary,
                    )
                }
            }
        }

        // Shown only for a count above zero: "1x" parses to 1 and reveals it, while "" or "x"
        // parse to 0 and hide it. The scale-in grows from the top centre, just under the add cell.
        AnimatedVisibility(
            visible = productCountNumber > 0f,
            enter = fadeIn(tween(500)) + scaleIn(animationSpec = tween(500), transformOrigin = TransformOrigin(0.5f, 0f)),
            exit = ExitTransition.b(),
        ) {
            Column(
                verticalArrangement = Arrangement.j(),
                horizontalAlignment = Alignment.k(),
            ) {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .defaultMinSize(minHeight = 32.dp)
                        .background(AtlasTheme.colors.primary),
                    contentAlignment = Alignment.e(),
                ) {
                    if (isLoading) {
                        ProductButtonLoading()
                    } else {
                        Text(
                            text = productCountText,
                            color = AtlasTheme.colors.onPrimary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.b(),
                            fontFamily = Typography.Typeface.openSansFamily,
                            textAlign = TextAlign.a(),
                            lineHeight = 12.sp,
                            maxLines = 2,
                        )
                    }
                }

                val bottomCornets = AtlasTheme.radius.button

                // Only the bottom corners are rounded, closing the stack that the add cell opens
                // at the top.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(bottomStart = bottomCornets, bottomEnd = AtlasTheme.radius.button))
                        .background(AtlasTheme.colors.onPrimary)
                        .clickable(enabled = !isLoading) {
                            onRemoveClicked(Unit)
                        },
                    contentAlignment = Alignment.e(),
                ) {
                    val iconRes = when {
                        // Exactly one item, or any editable count, shows the trash icon. For
                        // example, "3x" shows minus, while "1x" and "1.0" both parse to 1 and show
                        // trash.
                        productCountNumber == 1f || isCountEditable -> R.drawable.ic_trash_can_purple
                        else -> R.drawable.ic_minus_purple
                    }
                    Icon(
                        painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = AtlasTheme.colors.primary,
                    )
                }
            }
        }
    }
}

/**
 * Lays out remove, count and add cells from start to end, or only the remove cell when isHideOnly
 * is set.
 */
@Composable
internal fun ProductButtonRow(
    modifier: Modifier,
    productCountText: String,
    isLoading: Boolean,
    isCountEditable: Boolean,
    isHideOnly: Boolean,
    onAddClicked: (Unit) -> Unit,
    onRemoveClicked: (Unit) -> Unit,
    hideProduct: () -> Unit,
    blockInputModifier: Modifier,
) {
    // First number found in the count text, 0 when there is none
    val productCountNumber = Regex("\\d+(\\.\\d+)?").find(productCountText)?.value?.toFloatOrNull() ?: 0f

    Row(
        modifier = modifier.then(blockInputModifier),
        verticalAlignment = Alignment.l(),
        horizontalArrangement = Arrangement.i(),
    ) {
        // In hide-only mode the remove cell is the whole control, so all its corners are rounded.
        // Otherwise only its start corners are rounded, mirroring the end corners of the add cell.
        val startShape = if (isHideOnly) {
            RoundedCornerShape(AtlasTheme.radius.button)
        } else {
            RoundedCornerShape(topStart = AtlasTheme.spacing.buttonCorner, bottomStart = AtlasTheme.spacing.buttonCorner)
        }
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(startShape)
                .background(AtlasTheme.colors.onPrimary)
                .clickable(enabled = !isLoading) {
                    // In hide-only mode a tap calls hideProduct instead of onRemoveClicked.
                    if (isHideOnly) hideProduct() else onRemoveClicked(Unit)
                },
            contentAlignment = Alignment.e(),
        ) {
            val iconRes = when {
                // Hide-only mode always shows trash. Otherwise the rule is the same as the
                // column's: a count of exactly 1, or an editable count.
                productCountNumber == 1f || isCountEditable || isHideOnly -> R.drawable.ic_trash_can_purple
                else -> R.drawable.ic_minus_purple
            }
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = AtlasTheme.colors.primary,
            )
        }

        // The count and add cells exist only outside hide-only mode. Unlike the column, they are
        // not animated and still appear for a zero count.
        if (!isHideOnly) {
            // The cell is at least 40 dp wide and grows with the text, which stays on one
            // unwrapped line.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .widthIn(min = 40.dp)
                    .background(AtlasTheme.colors.primary),
                contentAlignment = Alignment.e(),
            ) {
                if (isLoading) {
                    ProductButtonLoading()
                } else {
                    Text(
                        text = productCountText,
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.countPadding),
                        color = AtlasTheme.colors.onPrimary,
                        overflow = TextOverflow.b(),
                        softWrap = false,
                        maxLines = 1,
                        style = AtlasTheme.typography.body5.copy(
                            fontWeight = FontWeight.b(),
                        ),
                    )
                }
            }

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(topEnd = AtlasTheme.spacing.buttonCorner, bottomEnd = AtlasTheme.spacing.buttonCorner))
                    .background(AtlasTheme.colors.onPrimary)
                    .clickable(enabled = !isLoading) {
                        onAddClicked(Unit)
                    },
                contentAlignment = Alignment.e(),
            ) {
                // Unlike the column, the row picks the switch icon from isCountEditable alone, so
                // a zero count can show it too.
                val (sizeRes, iconRes) = if (isCountEditable) {
                    Modifier.size(14.dp) to R.drawable.ic_switch_vertical_purple
                } else {
                    Modifier.size(18.dp) to R.drawable.ic_plus
                }
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = sizeRes,
                    tint = AtlasTheme.colors.primary,
                )
            }
        }
    }
}

/**
 * Replaces every space with a newline, and null input stays null.
 */
internal fun formatCountText(countText: String?): String? = countText?.replace(" ", "\n")

@Preview
@Composable
fun ProductButtonPreview() {
    AtlasTheme {
        // "1x" parses to 1 in the default column layout, so the preview shows all three cells with
        // the trash icon.
        ProductButton("1x")
    }
}
