/*
 * Shows a button at the bottom of the dashboard that scrolls the list held in listState to a
 * target item and then calls onScroll. composeFxScrollButton builds the padded button with a
 * localised title and a down-arrow icon. Its click handler passes a scope remembered by the
 * composition to launchScrollToItem, which runs the scroll in a coroutine.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.component.MainDashboardFxScrollButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FxScrollButtonContent(
    private val listState: LazyListState,
    private val onScroll: () -> Unit
) {

    @Composable
    fun AnimatedVisibilityScope.composeFxScrollButton() {
        // This scope is cancelled when the button leaves composition, so a scroll still running
        // then stops and onScroll is not called.
        val scope = rememberCoroutineScope()
        val modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing32)
        MainDashboardFxScrollButton(
            modifier = modifier,
            title = localise("GF_DASHBOARD_SHOW_FX_BUTTON_TEXT"),
            startImageData = toImageRes(drawableRes = R.drawable.gf_ic_dashboard_fx_arrow_down),
            onClickListener = {
                launchScrollToItem(
                    scope = scope,
                    listState = listState,
                    onScroll = onScroll
                )
            }
        )
    }

    private fun launchScrollToItem(
        scope: CoroutineScope,
        listState: LazyListState,
        onScroll: () -> Unit
    ) {
        scope.launch {
            // The target index is read before the delay.
            val scrollIndex = listState.m().f()
            // The scroll starts 100 ms after the click.
            delay(timeMillis = 100)
            listState.animateScrollToItem(
                index = scrollIndex
            )
            // This runs only after animateScrollToItem has finished, so the callback sees the list
            // at its final position.
            onScroll()
        }
    }
}
