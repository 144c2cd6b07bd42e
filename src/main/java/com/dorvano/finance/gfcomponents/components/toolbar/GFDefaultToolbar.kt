/*
 * Wraps GFToolbar with presets: back and close icons appear only when requested, both clicks fall
 * back to the activity's back dispatcher when no handler is given, and the text, icon and
 * background colors and the status-bar icon shade all come from one ToolbarColor.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.isFullScreen
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun GFDefaultToolbar(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    subTitle: TextWrapper? = null,
    color: ToolbarColor = ToolbarColor.WHITE,
    isFullScreen: Boolean = getScreenTypeLocal().current?.isFullScreen() == true,
    showBackButton: Boolean = false,
    showCloseButton: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // Null when the composition provides no OnBackPressedDispatcherOwner; then a shown button with
    // no handler gets no click action.
    val onBackPressed = LocalOnBackPressedDispatcherOwner.current
    // Falls back to the dispatcher's back handling when no click handler is given.
    val onBackClickUpdated = remember {
        // remember has no keys, so this choice is made on first composition and kept even if
        // showBackButton or onBackClick later change.
        when {
            showBackButton.not() -> null
            onBackClick != null -> onBackClick
            onBackPressed != null -> ({ onBackPressed.onBackPressedDispatcher.onBackPressed() })
            else -> null
        }
    }
    val onCloseClickUpdated = remember {
        when {
            showCloseButton.not() -> null
            onCloseClick != null -> onCloseClick
            // The close button also falls back to the back dispatcher, so by default closing acts
            // like pressing back.
            onBackPressed != null -> ({ onBackPressed.onBackPressedDispatcher.onBackPressed() })
            else -> null
        }
    }
    val contentColor = color.getContentColor(false)
    GFToolbar(
        modifier = modifier,
        title = title,
        titleColor = contentColor.value,
        subTitle = subTitle,
        subTitleColor = contentColor.value,
        backgroundColor = color.getBackgroundColor(false).value,
        leftImageResId = if (showBackButton) R.drawable.gf_ic_toolbar_back else null,
        rightImageResId = if (showCloseButton) R.drawable.gf_ic_toolbar_close else null,
        contentColor = contentColor.value,
        onLeftClick = onBackClickUpdated,
        onRightClick = onCloseClickUpdated,
        statusBarVisible = isFullScreen,
        darkIcons = when (color) {
            // Only the purple and dark-transparent colors get light status-bar icons; every other
            // color gets dark icons.
            ToolbarColor.PURPLE,
            ToolbarColor.TRANSPARENT_DARK,
            -> false
            else -> true
        }
    )
}
