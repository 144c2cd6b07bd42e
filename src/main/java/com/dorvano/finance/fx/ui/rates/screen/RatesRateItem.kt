/*
 * Renders one currency rate row in a lazy list and routes its taps. renderItem adds the row's
 * title to a caller-owned list, styles the row by its index, and gives itemView a callback that
 * runs handleClick, which sends analytics and forwards deep links or retries through the
 * constructor's callbacks.
 */
package com.dorvano.finance.fx.ui.rates.screen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.fx.domain.analytics.FxAnalyticTrackEvents
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.fx.itemView
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxClickType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.isEven
import com.dorvano.finance.gfcore.extensions.isOdd

internal class RatesRateItem(
    private val item: DashboardFxItemViewData,
    private val searchTerms: MutableList<String>,
    private val index: Int,
    private val model: CurrencyRateListModel,
    private val onDeepLinkClick: (List<Uri>) -> Unit,
    private val onRetryClick: (String) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // Each rendered item's title is collected for searching
        val searchTerm = item.title?.title?.asString().orEmpty()
        // The same title string is later passed to click handling, so analytics labels and retry
        // calls use exactly what search sees.
        searchTerms.add(searchTerm)

        // Rows alternate colours by position: index 3 gets backgroundSecondary and index 0 gets
        // backgroundPrimary.
        val backgroundColor = if (index.isOdd()) GFComposeColor.backgroundSecondary else GFComposeColor.backgroundPrimary
        // Bottom padding is dropped only for an even row with a tooltip. For example, index 2 with
        // a tooltip gets spacing0, while index 3 with one keeps spacing16.
        val bottomPadding = if (index.isEven() && item.infoTooltipItem != null) {
            Spacing.spacing0
        } else {
            Spacing.spacing16
        }

        // Clipping comes before background so the fill follows the rounded corners.
        val modifier = Modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(backgroundColor)
            .padding(top = Spacing.spacing16)
            .padding(bottom = bottomPadding)

        // Live rate calculation is enabled only when the model came from the web socket.
        itemView(
            modifier,
            item,
            showSurface = true,
            isRateCalculationEnabled = model.isFromWebSocket
        ) { clickedSection, clickType ->
            clickedSection.handleClick(
                searchTerm = searchTerm,
                onDeepLinkClick = onDeepLinkClick,
                onRetryClick = onRetryClick,
                clickType = clickType
            )
        }
    }

}

private fun DashboardFxItemViewData.handleClick(
    searchTerm: String,
    onDeepLinkClick: (List<Uri>) -> Unit,
    onRetryClick: (String) -> Unit,
    clickType: DashboardFxClickType,
) {
    // BUY and SELL follow one pattern: track the tap, then open that side's deep links if any
    // exist.
    when (clickType) {
        DashboardFxClickType.BUY -> {
            FxAnalyticTrackEvents.currencyListFXButtonClicked(searchTerm, "Buy").send()
            // The event is sent even when there are no buy deep links, in which case nothing
            // opens.
            buyAmount?.deeplinkUris?.let { onDeepLinkClick.invoke(it) }
        }

        DashboardFxClickType.SELL -> {
            FxAnalyticTrackEvents.currencyListFXButtonClicked(searchTerm, "Sell").send()
            sellAmount?.deeplinkUris?.let { onDeepLinkClick.invoke(it) }
        }

        // Retry sends no analytics event and passes the row's title back.
        DashboardFxClickType.RETRY -> {
            onRetryClick.invoke(searchTerm)
        }

        else -> Unit
    }
}
