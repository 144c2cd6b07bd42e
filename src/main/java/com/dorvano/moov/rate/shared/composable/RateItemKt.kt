/*
 * Renders one penalty row: an optional numbered circle, the message text and an optional info
 * button. Clicking the button passes the row's own alert model back through onInfoClick, so
 * showing the alert is left to the caller.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.component.InfoButton
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScorePenaltyItemUIModel

/**
 * Draws the index text centred on a 20dp circle filled with the theme's index background color.
 */
@Composable
fun IndexCircle(index: String) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(
                color = AtlasTheme.colors.indexBackground(),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = index, color = AtlasTheme.colors.indexText(), style = AtlasTheme.typography.indexLabel())
    }
}

@Composable
fun PenaltyItem(
    uiModel: MoovDriverScorePenaltyItemUIModel,
    onInfoClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With a null index the circle is skipped, and the message starts at the row's leading
        // edge.
        uiModel.index?.let { index ->
            IndexCircle(index = index)
        }
        Text(
            modifier = Modifier.weight(1f),
            text = uiModel.messageText,
            color = AtlasTheme.colors.penaltyText(),
            style = AtlasTheme.typography.penaltyMessage()
        )
        // Without an info model no button is drawn, so onInfoClick is never called for that row.
        uiModel.infoModel?.let { infoPopupModel ->
            InfoButton(
                modifier = Modifier.size(18.dp),
                onClick = {
                    onInfoClick(infoPopupModel)
                }
            )
        }
    }
}
