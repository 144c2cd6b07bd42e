/*
 * Holds a fixed toolbar setup and exposes it to composables as State values: colors and status-bar
 * icon tone are delegated to ToolbarColor, while the back and close icons resolve to drawable ids,
 * or null when hidden. Every getter is @Composable and must run during composition, where
 * rememberUpdatedState keeps each State in step with the latest instance passed in.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
class ToolbarState(
    val title: TextWrapper?,
    val colorToolbar: ToolbarColor = ToolbarColor.WHITE,
    val backVisible: Boolean = true,
    val closeVisible: Boolean = false,
    val centerImageWrapper: ImageWrapper? = null,
) {
    @Composable
    fun getToolbarColor(): State<Color> = colorToolbar.getBackgroundColor()

    @Composable
    fun getToolbarContentColor(): State<Color> = colorToolbar.getContentColor()

    @Composable
    fun statusBarDarkIcons(): State<Boolean> = colorToolbar.statusBarDarkIcons()

    @Composable
    fun getBackButton(): State<Int?> = rememberUpdatedState(if (backVisible) R.drawable.gf_ic_toolbar_back else null)

    @Composable
    fun getCloseButton(): State<Int?> =
        rememberUpdatedState(
            if (closeVisible) {
                // Only PALE switches to the rounded close drawable; PURPLE and every other color
                // use the standard one.
                when (colorToolbar) {
                    ToolbarColor.PURPLE -> R.drawable.gf_ic_toolbar_close
                    ToolbarColor.PALE -> R.drawable.gf_ic_close_rounded
                    else -> R.drawable.gf_ic_toolbar_close
                }
            } else {
                null
            }
        )

    @Composable
    fun getTitle(): State<TextWrapper?> = rememberUpdatedState(title)
}
