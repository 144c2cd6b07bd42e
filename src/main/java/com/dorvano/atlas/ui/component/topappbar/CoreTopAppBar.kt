/*
 * Composes the app's top app bars as a fixed-height, full-width Box that stacks a back button at
 * the start, a centred title and end-side controls. coreTopAppBarWithActions fills the end with an
 * optional RowScope lambda. createActionsComposable builds that lambda from a TopAppBarScope
 * builder, and actionButtonsRow builds one from PdfActions. coreTopAppBarWithCart instead picks a
 * sliding badge button or a price button from CartType. topAppBarContent draws the title for both
 * bars, and a null onBack becomes a no-op click.
 */
package com.dorvano.atlas.ui.component.topappbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.CartType
import com.dorvano.atlas.ui.component.TopAppBarScope

/**
 * Renders every action in list order; cart actions get their own Box so the badge can be aligned
 * against that button's top-end corner rather than the whole row.
 */
@Composable
internal fun actionButtonsRow(
    actions: PdfActions,
    modifier: Modifier = Modifier
) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
        verticalAlignment = Alignment.Top
    ) {
        for (action in actions.actionList) {
            if (action is PdfTopAppBarAction.Cart) {
                Box {
                    TopAppBarButtons.circleIconButton(
                        icon = action.icon,
                        contentDescription = action.label,
                        onClick = action.onClick
                    )
                    // An empty displayCount shows the bare icon; a value such as "3" draws the
                    // badge shifted 2dp right and 2dp up so it overhangs the button's corner.
                    if (action.badge.displayCount.isNotEmpty()) {
                        TopAppBarButtons.cartBadge(
                            count = action.badge.displayCount,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = 2.dp, y = (-2).dp)
                        )
                    }
                }
            } else {
                TopAppBarButtons.circleIconButton(
                    icon = action.icon,
                    contentDescription = action.label,
                    onClick = action.onClick
                )
            }
        }
    }
}

/**
 * The end slot is whatever the actions lambda emits inside a Row, typically the result of
 * createActionsComposable; a null lambda leaves that Row empty.
 */
@Composable
internal fun coreTopAppBarWithActions(
    content: TopAppBarDefaults.TopAppBarContent,
    backIcon: ImageVector?,
    backEnabled: Boolean,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // Horizontal padding is applied to the whole bar here, so the back button, title and actions
    // all sit inside it.
    Box(
        modifier = modifier
            .height(TopAppBarDefaults.collapsedHeight)
            .fillMaxWidth()
            .background(TopAppBarDefaults.containerColor)
            .padding(horizontal = TopAppBarDefaults.horizontalPadding)
    ) {
        // Visibility follows backEnabled, not whether onBack is null; a null onBack still yields a
        // button whose click does nothing.
        TopAppBarButtons.backButton(
            icon = backIcon,
            visible = backEnabled,
            onClick = onBack ?: ::defaultNavigationActionNoCart,
            modifier = Modifier.align(Alignment.CenterStart)
        )

        // The title is centred on the full bar width, independent of how wide the start and end
        // content are, so long titles can overlap them.
        topAppBarContent(
            content = content,
            modifier = Modifier.align(Alignment.Center)
        )

        // End side - actions rendered here
        Box(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                actions?.invoke(this)
            }
        }
    }
}

/**
 * Fallback click handler for the actions bar when onBack is null.
 */
private fun defaultNavigationActionNoCart(){}

/**
 * Core TopAppBar implementation with cart support.
 *
 * Layout structure:
 * - Back button on the start
 * - Title centered
 * - Cart badge button (shown when the count text is not empty) or cart price button on the end
 */
@Composable
internal fun coreTopAppBarWithCart(
    content: TopAppBarDefaults.TopAppBarContent,
    backIcon: ImageVector?,
    backEnabled: Boolean,
    onBack: (() -> Unit)?,
    cartType: CartType,
    onCartClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the actions bar, no padding is set on the container; the back button sits flush and
    // only the cart controls get end padding in each branch.
    Box(
        modifier = modifier
            .height(TopAppBarDefaults.collapsedHeight)
            .fillMaxWidth()
            .background(TopAppBarDefaults.containerColor)
    ) {
        TopAppBarButtons.backButton(
            icon = backIcon,
            visible = backEnabled,
            onClick = onBack ?: ::defaultNavigationAction,
            modifier = Modifier.align(Alignment.CenterStart)
        )

        topAppBarContent(
            content = content,
            modifier = Modifier.align(Alignment.Center)
        )

        // The cart control is chosen by CartType subtype: Badge gives an animated count button,
        // Price gives a button showing the price text.
        when (cartType) {
            is CartType.Badge -> {
                // Visibility is tied to the count text, so an empty displayCount slides the cart
                // button out and a non-empty one slides it back in.
                SlideHorizontalAnimation(
                    visible = cartType.displayCount.isNotEmpty(),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = TopAppBarDefaults.horizontalPadding),
                    content = {
                        TopAppBarButtons.cartIconButton(
                            count = cartType.displayCount,
                            onClick = onCartClick
                        )
                    }
                )
            }

            is CartType.Price -> {
                // The price button has no visibility condition and is shown for every Price value,
                // including an empty price string.
                TopAppBarButtons.cartPriceButton(
                    text = cartType.price,
                    cartType = cartType.type,
                    onClick = onCartClick,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = TopAppBarDefaults.horizontalPadding)
                )
            }
        }
    }
}

/**
 * Default no-op navigation action.
 * Used when onBack is null.
 */
private fun defaultNavigationAction() {
}

/**
 * Draws the centre title from the TopAppBarContent variant, applying the caller's alignment
 * modifier in each branch.
 */
@Composable
private fun topAppBarContent(
    content: TopAppBarDefaults.TopAppBarContent,
    modifier: Modifier = Modifier
){
    when (content) {
        is TopAppBarDefaults.TopAppBarContent.Text -> {
            Text(
                text = content.text,
                modifier = modifier,
                color = TopAppBarDefaults.contentColor,
                style = AtlasTheme.typography.titleStyle.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
        is TopAppBarDefaults.TopAppBarContent.Icon -> {
            // Icon and custom titles are given the horizontalPadding value as their height;
            // Color.Unspecified keeps the vector's own colours instead of tinting it.
            Icon(
                imageVector = content.icon,
                contentDescription = content.contentDescription,
                modifier = modifier.height(TopAppBarDefaults.horizontalPadding),
                tint = Color.Unspecified
            )
        }
        is TopAppBarDefaults.TopAppBarContent.Custom -> {
            Box(
                modifier = modifier.height(TopAppBarDefaults.horizontalPadding)
            ){
                // Custom content runs with this Box as its BoxScope receiver, so it can use align
                // inside the title area.
                content.content(this)
            }
        }
    }
}

@Composable
internal fun createActionsComposable(
    buttonsBuilder: (TopAppBarScope.() -> Unit)?
): (@Composable RowScope.() -> Unit)? {
    // No builder means no actions slot, so the caller receives null.
    if (buttonsBuilder == null) return null

    // Keyed on the builder instance, so the buttons are rebuilt only when a different builder
    // lambda is passed, not on every recomposition.
    val buttons = remember(buttonsBuilder) {
        TopAppBarScope.build(buttonsBuilder)
    }

    // Each built button is invoked in build order inside the caller's Row.
    return {
        buttons.forEach { it.invoke() }
    }
}
