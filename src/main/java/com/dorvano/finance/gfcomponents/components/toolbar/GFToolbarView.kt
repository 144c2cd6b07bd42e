/*
 * Draws the app's top toolbar in Compose through three GFToolbar overloads that all end in the one
 * with explicit parameters. The ToolbarState overload reads the state's values through property
 * delegation, and the ToolbarViewData overload unpacks colors, icons and badges; both pass the
 * results to the base overload. The base overload wraps its content in GFTopAppBar, which decides
 * whether to apply system-bar insets and status-bar icon colors. Inside, a Box stacks a left icon,
 * a right icon or custom content, optional end-aligned text, and a centered image with title and
 * subtitle drawn last.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.base.isFullScreen
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.GFTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.noFont
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.transfersview.GFAutoSizeTextView
import com.dorvano.finance.gfcomponents.extensions.handleStatusBarIconColors
import com.dorvano.finance.gfcomponents.extensions.isLight
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Resolves to the base overload with every default, so no icon appears because no drawable IDs are
 * given.
 */
@Preview(showBackground = true)
@Composable
fun BadgePreview() {
    GFComposeTheme {
        GFToolbar(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The result matches BadgePreview, because the base overload applies fillMaxWidth to whatever
 * modifier it receives.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    GFComposeTheme {
        GFToolbar()
    }
}

/**
 * Passes no subtitle, badges, shapes or right icon size, so the base defaults apply: a circle
 * shape and the 32dp iconSize.
 */
@Composable
fun GFToolbar(
    modifier: Modifier = Modifier,
    state: ToolbarState,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    statusBarVisible: Boolean = getScreenTypeLocal().current?.isFullScreen() == true
) {
    // One content color serves both the title and the icon tints.
    val contentColor by state.getToolbarContentColor()
    val statusBarDarkIcons by state.statusBarDarkIcons()
    val backgroundColor by state.getToolbarColor()
    val leftImageResId by state.getBackButton()
    val rightImageResId by state.getCloseButton()
    val title by state.getTitle()
    // The state's centerImageWrapper fills the leftImage slot, which ToolbarContent draws in the
    // middle of the bar rather than at the start.
    GFToolbar(
        modifier = modifier,
        title = title,
        titleColor = contentColor,
        backgroundColor = backgroundColor,
        leftImage = state.centerImageWrapper,
        leftImageResId = leftImageResId,
        rightImageResId = rightImageResId,
        contentColor = contentColor,
        onLeftClick = onLeftClick,
        onRightClick = onRightClick,
        statusBarVisible = statusBarVisible,
        darkIcons = statusBarDarkIcons
    )
}

/**
 * A null leftIcon or rightIcon gives a null drawable ID, so that side shows no icon, and its shape
 * falls back to CircleShape. rightIconSize is passed through even when null; the base overload
 * resolves a null size at the point of use.
 */
@Suppress("LongParameterList")
@Composable
fun GFToolbar(
    modifier: Modifier = Modifier,
    viewData: ToolbarViewData,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    statusBarVisible: Boolean = getScreenTypeLocal().current?.isFullScreen() == true
) = GFToolbar(
    modifier = modifier,
    title = viewData.title,
    titleColor = viewData.toolbarColor.contentColor,
    subTitle = viewData.subTitle,
    subTitleColor = viewData.toolbarColor.contentColor,
    leftImage = viewData.centerImage,
    backgroundColor = viewData.toolbarColor.backgroundColor,
    leftImageResId = viewData.leftIcon?.imageId,
    leftShape = viewData.leftIcon?.iconShape ?: CircleShape,
    leftBadge = viewData.leftIcon?.badge,
    contentColor = viewData.toolbarColor.contentColor,
    rightImageResId = viewData.rightIcon?.imageId,
    rightIconSize = viewData.rightIconSize,
    rightShape = viewData.rightIcon?.iconShape ?: CircleShape,
    rightBadge = viewData.rightIcon?.badge,
    onLeftClick = onLeftClick,
    onRightClick = onRightClick,
    statusBarVisible = statusBarVisible,
    // Dark backgrounds get light status bar icons
    darkIcons = when (viewData.toolbarColor) {
        ToolbarColor.PURPLE, ToolbarColor.TRANSPARENT_DARK -> false
        else -> true
    }
)

/**
 * Base overload that every other toolbar entry point reaches. When darkIcons is not given, it is
 * derived from whether backgroundColor is light. When statusBarVisible is not given, it is false
 * whenever no screen type is provided, since a null current value never equals true.
 */
@Suppress("ComplexMethod", "LongParameterList", "LongMethod")
@Composable
fun GFToolbar(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    titleColor: Color = GFComposeColor.WHITE,
    subTitle: TextWrapper? = null,
    subTitleColor: Color = GFComposeColor.WHITE,
    backgroundColor: Color = GFComposeColor.TOOLBAR_BACKGROUND,
    leftImage: ImageWrapper? = null,
    @DrawableRes leftImageResId: Int? = null,
    @DrawableRes rightImageResId: Int? = null,
    centerContent: (@Composable RowScope.() -> Unit)? = null,
    rightIconSize: DpSize? = iconSize,
    centerImage: TextWrapper? = null,
    centerTitleColor: Color = GFComposeColor.WHITE,
    contentColor: Color = GFComposeColor.WHITE,
    leftIconTint: Color = contentColor,
    rightIconTint: Color = contentColor,
    iconShape: Shape = CircleShape,
    leftShape: Shape = iconShape,
    rightShape: Shape = iconShape,
    elevation: Dp = Spacing.none,
    leftBadge: BadgeType? = null,
    rightBadge: BadgeType? = null,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    statusBarVisible: Boolean = getScreenTypeLocal().current?.isFullScreen() == true,
    darkIcons: Boolean = backgroundColor.isLight()
) {
    // The modifier always gets fillMaxWidth appended, so callers cannot narrow the bar through it.
    GFTopAppBar(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = backgroundColor,
        elevation = elevation,
        darkIcons = darkIcons,
        statusBarVisible = statusBarVisible
    ) {
        // Children of the Box are layered in call order, so later ones draw over earlier ones. The
        // 12dp padding insets the icons from both edges.
        Box(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
        ) {
            // Left Icon
            leftImageResId?.let {
                // The left icon always uses the fixed iconSize; rightIconSize has no effect here.
                // A null onLeftClick is passed straight through to ToolbarIcon.
                ToolbarIcon(
                    modifier = Modifier.align(Alignment.CenterStart).size(iconSize),
                    painter = painterResource(id = it),
                    color = leftIconTint,
                    shape = leftShape,
                    badge = leftBadge,
                    onClick = onLeftClick
                )
            }

            // Right Icon, replaced by the custom content when given
            centerContent?.let { content ->
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Custom content is laid out in a Row at the end with small spacing between
                    // items.
                    content()
                }
            }
                ?: run {
                    // Runs only when centerContent is null, because the let above returns Unit,
                    // never null, once content is given. A null rightImageResId leaves the end
                    // slot empty.
                    rightImageResId?.let {
                        // A null rightIconSize falls back to iconSize, so null gives 32 by 32 dp.
                        ToolbarIcon(
                            modifier = Modifier.align(Alignment.CenterEnd).size(
                                rightIconSize ?: iconSize
                            ),
                            painter = painterResource(id = it),
                            color = rightIconTint,
                            shape = rightShape,
                            badge = rightBadge,
                            onClick = onRightClick
                        )
                    }
                }

            // This text is also aligned to the end, so it overlaps the right icon or the custom
            // content when both are given. A click calls onRightClick, and does nothing if that is
            // null.
            centerImage?.let {
                GFAutoSizeTextView(
                    modifier = Modifier.align(Alignment.CenterEnd).safeClickable { onRightClick?.invoke() },
                    text = it,
                    style = GFTypography.body2.medium().noFont,
                    color = centerTitleColor,
                    textAlign = TextAlign.Center,
                    true
                )
            }

            // Called last, so the centered image and titles draw above the icons wherever they
            // overlap.
            ToolbarContent(
                imageWrapper = leftImage,
                titleWrapper = title,
                titleColor = titleColor,
                subTitleWrapper = subTitle,
                subTitleColor = subTitleColor
            )
        }
    }
}

/**
 * Never receives a contentColor from GFToolbar, so it uses contentColorFor on the background; the
 * icons and texts get explicit colors anyway.
 */
@Composable
private fun GFTopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    darkIcons: Boolean = false,
    statusBarVisible: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    if (statusBarVisible) {
        // Status-bar icon colors are set only in this branch; with statusBarVisible false they are
        // left as they were.
        handleStatusBarIconColors(darkIcons)
        // WindowInsets.systemBars pads the bar so its content sits below the system bars while the
        // background extends behind them.
        TopAppBar(
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            contentPadding = contentPadding,
            windowInsets = WindowInsets.systemBars,
            content = content
        )
    } else {
        // Calls the TopAppBar overload that takes no window insets.
        TopAppBar(
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * The image and the text column are both centered in the same Box, so they overlap when both are
 * given.
 */
@Composable
private fun BoxScope.ToolbarContent(
    imageWrapper: ImageWrapper? = null,
    titleWrapper: TextWrapper? = null,
    titleColor: Color = GFComposeColor.WHITE,
    subTitleWrapper: TextWrapper? = null,
    subTitleColor: Color = GFComposeColor.WHITE
) {
    // The image keeps its own size through wrapContentSize, and it is given no content
    // description.
    imageWrapper?.let { image ->
        GFImage(
            modifier = Modifier.align(Alignment.Center).wrapContentSize(),
            wrapper = image,
            contentDescription = null
        )
    }
    // No Column is created when both texts are null, so an image-only toolbar adds no empty
    // layout.
    if (titleWrapper != null || subTitleWrapper != null) {
        // 44dp clears the 32dp icons: each icon starts inside the Box's 12dp padding, so the text
        // keeps a 12dp gap from the icon on each side. A larger rightIconSize narrows that gap on
        // the right.
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 44.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses h1 and the subtitle uses the caption style in medium weight; both
            // stretch to the column width and are centered.
            titleWrapper?.let {
                GFAutoSizeTextView(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = GFTypography.h1.noFont,
                    color = titleColor,
                    textAlign = TextAlign.Center,
                    true,
                    Spacing.none
                )
            }

            subTitleWrapper?.let {
                GFAutoSizeTextView(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = GFTypography.caption.medium(),
                    color = subTitleColor,
                    textAlign = TextAlign.Center,
                    true,
                    Spacing.none
                )
            }
        }
    }
}

/**
 * Default size of the toolbar icons: the left icon always uses it, and the right icon uses it when
 * no size is given.
 */
val iconSize = DpSize(32.dp, 32.dp)

/**
 * Draws GFToolbar from ToolbarViewData. A trailing lambda is taken as the left icon's click.
 */
@Composable
fun GFToolbarViewData(
    modifier: Modifier = Modifier,
    viewData: ToolbarViewData,
    onRightClick: (() -> Unit)? = null,
    onLeftClick: (() -> Unit)? = null,
) = GFToolbar(modifier = modifier, viewData = viewData, onLeftClick = onLeftClick, onRightClick = onRightClick)
