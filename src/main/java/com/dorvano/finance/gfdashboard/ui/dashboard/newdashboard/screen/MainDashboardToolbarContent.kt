/*
 * Draws the dashboard toolbar's clickable icon with an optional notification dot, built from two
 * Compose State holders that the caller passes in. The full-screen state decides which icon is
 * shown, and the main state supplies the notification count. Because ToolbarContent reads both
 * `.value` properties while composing, it recomposes whenever either state changes. The dot
 * appears only when the full-screen state is Success and the count is above zero.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.urlStringOrNull
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.notification.NotificationCountViewData

/**
 * Toolbar content for the main dashboard screen.
 * Displays the toolbar icon with optional notification badge.
 *
 * @param onToolbarClick Callback invoked when toolbar is clicked
 * @param fullScreenUiState Full screen UI state
 * @param mainUiState Main UI state
 */
class MainDashboardToolbarContent(
    private val onToolbarClick: () -> Unit,
    private val fullScreenUiState: State<GFUIState<*>>,
    private val mainUiState: State<GFUIState<*>>
) {
    /**
     * Declared as a RowScope extension, so it can only be called inside a Row content lambda, for
     * example through with(toolbarContent) { ToolbarContent() }.
     */
    @Composable
    fun RowScope.ToolbarContent() {
        val state = fullScreenUiState.value
        // Both steps use `as?`, so a non-success state, or success data of another type, gives a
        // null viewData instead of throwing.
        val viewData = (state as? GFUIState.Success)?.data as? MainDashboardInitViewData

        val toolbarIconUrl: ImageWrapper? = viewData?.toolbarRightIcon
        Box(
            modifier = Modifier
                .size(Spacing.spacing32)
                .safeClickable {
                    onToolbarClick()
                },
            contentAlignment = Alignment.Center,
        ) {
            // Falls back to the inbox icon when the loaded state has no toolbar icon URL
            GFImage(
                modifier = Modifier.size(Spacing.spacing32),
                wrapper = when (fullScreenUiState.value is GFUIState.Success) {
                    // takeIf keeps the wrapper only when its urlStringOrNull is non-empty; a null
                    // wrapper, or one with a null or empty URL, falls through to the inbox
                    // drawable.
                    true -> toolbarIconUrl.takeIf { !it?.urlStringOrNull.isNullOrEmpty() }
                        ?: R.drawable.gf_ic_inbox.toImageRes()
                    // Loading or error states pass a null wrapper to GFImage.
                    false -> null
                }
            )
            // The dot stays hidden until the full-screen state succeeds, even when the count has
            // already loaded.
            if (fullScreenUiState.value is GFUIState.Success) {
                val countViewData =
                    (mainUiState.value as? GFUIState.Success)?.data as? NotificationCountViewData
                val count = countViewData?.count
                // A count of 3 shows the dot, while a count of 0, a negative count or a missing
                // count shows nothing.
                if (count != null && count > 0) {
                    // onDraw is empty because drawBehind does all the painting, and align pins the
                    // dot to the box's top-end corner.
                    Canvas(
                        modifier = Modifier
                            .padding(
                                top = Spacing.spacing6,
                                end = Spacing.spacing4,
                            )
                            .size(Spacing.spacing8)
                            .drawBehind {
                                drawCircle(
                                    color = GFComposeColor.badgeOuterColor,
                                    radius = this.size.minDimension / 2f,
                                )
                                // Drawn after the outer circle so it paints over its center; on a
                                // 24 px square the radii are 12 and 8, leaving a 4 px ring.
                                drawCircle(
                                    color = GFComposeColor.badgeInnerColor,
                                    radius = this.size.minDimension / 3f,
                                )
                            }
                            .align(Alignment.TopEnd),
                        onDraw = {},
                    )
                }
            }
        }
    }
}
