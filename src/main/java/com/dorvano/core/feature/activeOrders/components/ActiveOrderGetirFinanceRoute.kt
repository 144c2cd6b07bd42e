/*
 * Shows a tappable card row with an optional icon, an optional HTML title and a trailing arrow,
 * and turns a tap into a deeplink request. The tap goes through onRouteClicked to
 * buildDeeplinkAction, which converts the data's action into a DeeplinkActionBO or returns null.
 * The listener receives that result even when it is null.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.core.feature.activeOrders.model.GetirFinanceUi

@Composable
internal fun ActiveOrderGetirFinanceRoute(
    modifier: Modifier = Modifier,
    financeData: GetirFinanceUi,
    listener: ActiveOrdersOnClickListener?,
) {
    // clickable comes before padding and clip, so the touch area spans the full width including
    // the outer padding, not only the rounded card background.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable {
                    onRouteClicked(listener, financeData)
                }.padding(
                    start = AtlasTheme.spacing.contentPadding,
                    end = AtlasTheme.spacing.contentPadding,
                    bottom = AtlasTheme.spacing.contentPadding,
                )
                .clip(RoundedCornerShape(AtlasTheme.spacing.itemSpacing))
                .background(AtlasTheme.colors.cardBackground),
        horizontalArrangement = Arrangement.i(),
        verticalAlignment = Alignment.i(),
    ) {
        // When iconUrlValue is null no image is drawn and the title starts at the row's leading
        // edge.
        financeData.iconUrlValue?.let { iconUrl ->
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(36.dp)
                        .padding(start = AtlasTheme.spacing.iconPadding),
            )
        }
        // The weight makes the title fill the remaining width, which keeps the arrow at the end. A
        // null title is simply not drawn.
        financeData.titleValue?.let { title ->
            HtmlText(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = AtlasTheme.spacing.textPadding),
                htmlText = title,
                style = AtlasTheme.typography.bodyText,
                color = AtlasTheme.colors.cardContent,
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier =
                Modifier.padding(
                    start = AtlasTheme.spacing.arrowPadding,
                    end = AtlasTheme.spacing.contentPadding,
                ),
            colorFilter = ColorFilter.tint(AtlasTheme.colors.cardContent),
        )
    }
}

private fun onRouteClicked(
    listener: ActiveOrdersOnClickListener?,
    ui: GetirFinanceUi,
) {
    // A null listener makes the tap a no-op. A null result from buildDeeplinkAction is still
    // passed to onDeeplinkClick.
    listener?.onDeeplinkClick(buildDeeplinkAction(ui))
}

/**
 * The parameter is nullable, but the only caller here always passes non-null data.
 */
private fun buildDeeplinkAction(financeData: GetirFinanceUi?): DeeplinkActionBO? {
    // A result needs both an action and an ownerService. A missing type or pageIdValue defaults to
    // 0; for example, type null, pageIdValue 5 and an ownerService present give
    // DeeplinkActionBO(type = 0, pageId = 5).
    financeData?.action?.let { action ->
        action.ownerService?.let { ownerService ->
            return DeeplinkActionBO(
                type = action.type ?: 0,
                actionData = DeeplinkActionData(pageId = action.data?.pageIdValue ?: 0),
                ownerService = ownerService,
            )
        }
    }
    // Reached when the data, its action or the action's ownerService is null.
    return null
}
