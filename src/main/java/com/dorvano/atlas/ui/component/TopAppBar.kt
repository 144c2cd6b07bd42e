/*
 * Top app bars for Compose screens. PdfTopAppBar lays out its own full-width Box and builds left
 * and right action groups from nullable callbacks. The six public TopAppBar overloads pair one of
 * three content kinds (a vector icon with description, a text title, or a custom composable) with
 * one of two trailing styles. They delegate to coreTopAppBarWithActions for a scope-built action
 * list, or to coreTopAppBarWithCart for a cart indicator. Each overload passes its navigation
 * icon, enabled flag and click handler through unchanged as backIcon, backEnabled and onBack.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.topappbar.PdfActions
import com.dorvano.atlas.ui.component.topappbar.PdfTopAppBarAction
import com.dorvano.atlas.ui.component.topappbar.TopAppBarDefaults
import com.dorvano.atlas.ui.component.topappbar.actionButtonsRow
import com.dorvano.atlas.ui.component.topappbar.coreTopAppBarWithActions
import com.dorvano.atlas.ui.component.topappbar.coreTopAppBarWithCart
import com.dorvano.atlas.ui.component.topappbar.createActionsComposable
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.LeftArrow

/**
 * The badge reaches only the Cart action, so it has no effect when onCart is null.
 */
@Composable
internal fun PdfTopAppBar(
    onBack: (() -> Unit)?,
    onUpload: (() -> Unit)?,
    onClear: (() -> Unit)?,
    onDownload: (() -> Unit)?,
    onFavorite: (() -> Unit)?,
    onCart: (() -> Unit)?,
    modifier: Modifier = Modifier,
    badge: CartType.Badge = CartType.Badge("")
) {
    // Only actions with a callback are shown; each group is hidden when empty.
    val left =
        PdfActions(
            buildList {
                // Insertion order here fixes the order of left.actionList: Back always comes
                // before Upload when both are present.
                if (onBack != null) add(PdfTopAppBarAction.Back(onBack))
                if (onUpload != null) add(PdfTopAppBarAction.Upload(onUpload))
            }
        )
    val right =
        PdfActions(
            buildList {
                // Right-side order is Clear, Download, Favorite, Cart. For example, passing only
                // onDownload and onCart yields a two-item list [Download, Cart].
                if (onClear != null) add(PdfTopAppBarAction.Clear(onClear))
                if (onDownload != null) add(PdfTopAppBarAction.Download(onDownload))
                if (onFavorite != null) add(PdfTopAppBarAction.Favorite(onFavorite))
                if (onCart != null) add(PdfTopAppBarAction.Cart(onCart, badge))
            }
        )
    // Both groups share one Box and are placed by alignment rather than in a Row, so the bar's
    // height and horizontal padding come only from TopAppBarDefaults.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(TopAppBarDefaults.expandedHeight)
            .padding(horizontal = TopAppBarDefaults.horizontalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Replaces the Material 3 minimum interactive size for components inside with
        // TopAppBarDefaults.iconSpacing, so buttons in both rows are not held to the library's
        // default touch target.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides TopAppBarDefaults.iconSpacing) {
            // With only onBack set, left holds one action and right is empty, so only this row is
            // composed and nothing is anchored at CenterEnd.
            if (left.actionList.isNotEmpty()) {
                actionButtonsRow(left, Modifier.align(Alignment.CenterStart))
            }

            if (right.actionList.isNotEmpty()) {
                actionButtonsRow(right, Modifier.align(Alignment.CenterEnd))
            }
        }
    }
}

/**
 * Icon-content bar with optional actions. A null actions lambda is still handed to
 * createActionsComposable, which decides what a missing builder means. A null navigationIcon
 * replaces the default LeftArrow as backIcon.
 */
@Composable
fun TopAppBar(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = Icons.solid.LeftArrow,
    enabled: Boolean = true,
    onNavigationClick: (() -> Unit)? = null,
    actions: (TopAppBarScope.() -> Unit)? = null
) = coreTopAppBarWithActions(
    content = TopAppBarDefaults.TopAppBarContent.Icon(icon, contentDescription),
    backIcon = navigationIcon,
    backEnabled = enabled,
    onBack = onNavigationClick,
    modifier = modifier,
    actions = createActionsComposable(actions)
)

/**
 * Icon-content bar with a cart instead of a general action list. cartType and onCartClick are
 * required here, and no actions builder is accepted.
 */
@Composable
fun TopAppBar(
    icon: ImageVector,
    contentDescription: String?,
    cartType: CartType,
    onCartClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = Icons.solid.LeftArrow,
    enabled: Boolean = true,
    onNavigationClick: (() -> Unit)? = null
) = coreTopAppBarWithCart(
    content = TopAppBarDefaults.TopAppBarContent.Icon(icon, contentDescription),
    backIcon = navigationIcon,
    backEnabled = enabled,
    onBack = onNavigationClick,
    cartType = cartType,
    onCartClick = onCartClick,
    modifier = modifier
)

/**
 * Same as the icon-with-actions overload, but the title text becomes TopAppBarContent.Text.
 */
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = Icons.solid.LeftArrow,
    enabled: Boolean = true,
    onNavigationClick: (() -> Unit)? = null,
    actions: (TopAppBarScope.() -> Unit)? = null
) = coreTopAppBarWithActions(
    content = TopAppBarDefaults.TopAppBarContent.Text(title),
    backIcon = navigationIcon,
    backEnabled = enabled,
    onBack = onNavigationClick,
    modifier = modifier,
    actions = createActionsComposable(actions)
)

/**
 * Text title with a cart; cartType and onCartClick go to coreTopAppBarWithCart unchanged.
 */
@Composable
fun TopAppBar(
    title: String,
    cartType: CartType,
    onCartClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = Icons.solid.LeftArrow,
    enabled: Boolean = true,
    onNavigationClick: (() -> Unit)? = null
) = coreTopAppBarWithCart(
    content = TopAppBarDefaults.TopAppBarContent.Text(title),
    backIcon = navigationIcon,
    backEnabled = enabled,
    onBack = onNavigationClick,
    cartType = cartType,
    onCartClick = onCartClick,
    modifier = modifier
)

/**
 * The composable lambda runs inside a BoxScope supplied by the core bar, so it can use align and
 * other BoxScope modifiers on its content.
 */
@Composable
fun TopAppBar(
    icon: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = Icons.solid.LeftArrow,
    enabled: Boolean = true,
    onNavigationClick: (() -> Unit)? = null,
    actions: (TopAppBarScope.() -> Unit)? = null
) = coreTopAppBarWithActions(
    content = TopAppBarDefaults.TopAppBarContent.Custom(icon),
    backIcon = navigationIcon,
    backEnabled = enabled,
    onBack = onNavigationClick,
    modifier = modifier,
    actions = createActionsComposable(actions)
)

/**
 * Custom composable content with a cart; it accepts no actions builder, like the other cart
 * overloads.
 */
@Composable
fun TopAppBar(
    icon: @Composable BoxScope.() -> Unit,
    cartType: CartType,
    onCartClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = Icons.solid.LeftArrow,
    enabled: Boolean = true,
    onNavigationClick: (() -> Unit)? = null
) = coreTopAppBarWithCart(
    content = TopAppBarDefaults.TopAppBarContent.Custom(icon),
    backIcon = navigationIcon,
    backEnabled = enabled,
    onBack = onNavigationClick,
    cartType = cartType,
    onCartClick = onCartClick,
    modifier = modifier
)
