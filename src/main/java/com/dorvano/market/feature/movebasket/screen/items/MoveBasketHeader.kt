/*
 * Renders the bottom-sheet header as a column centred across the full width. It shows an optional
 * title in headline style, then a fixed 8dp spacer, then an optional subtitle in body style. Both
 * texts come from the nullable BottomSheetLayoutParams.
 */
package com.dorvano.market.feature.movebasket.screen.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Colors
import com.dorvano.atlas.Spacing
import com.dorvano.market.api.model.BottomSheetLayoutParams

@Composable
fun MoveBasketHeader(
    params: BottomSheetLayoutParams?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.SpacingTokens.xxLarge)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is shown whenever it is non-null, even when it is blank, because an empty
        // string still produces a Text.
        params?.title?.let {
            Text(
                text = it,
                color = Colors.ColorTokens.Light.textPrimary,
                style = AtlasTheme.typography.headline,
                textAlign = TextAlign.Center
            )
        }
        // The spacer is always drawn, so the header is at least 8dp tall even when params is null.
        Spacer(modifier = Modifier.size(8.dp))
        // takeIf turns a null or blank subtitle into null, so let is skipped. For example, "  "
        // draws nothing, while "Hi" draws a Text.
        params?.subtitle.takeIf { it.isNullOrBlank().not() }?.let {
            Text(
                text = it,
                color = Color.Black,
                style = AtlasTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }
    }
}
