/*
 * Holds one composable lambda that lays out six label/value rows in a full-width column padded
 * horizontally and at the top. Each row also has vertical padding, so neighbouring rows end up two
 * paddings apart.
 */
package com.dorvano.finance.gfcomponents.components.gftransactiondetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography

internal object ComposableSingletonsGFTransactionDetailScreenKt2 {
    // Sample label/value rows shown below the amount
    val detailRowsContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.contentPadding)
                .padding(top = Spacing.sectionTopPadding)
        ) {
            // The loop runs for index 0 through 5, and only the label changes between rows,
            // through its index suffix.
            for (index in 0 until 6) {
                Row(
                    modifier = Modifier
                        .padding(vertical = Spacing.contentPadding)
                        .fillMaxWidth()
                ) {
                    // Both texts have weight 0.5f, so each takes half the row's width, and a long
                    // value wraps within its half instead of crowding out the label.
                    Text(
                        text = "açıklama - $index",
                        modifier = Modifier.weight(0.5f),
                        color = GFComposeColor.textSecondary,
                        textAlign = TextAlign.Start,
                        style = gfTypography.body
                    )
                    // TextAlign.End pushes each value to the row's right edge, lining values up
                    // opposite the start-aligned labels.
                    Text(
                        text = "ocak 2024 kira ödemesi",
                        modifier = Modifier.weight(0.5f),
                        color = GFComposeColor.textPrimary,
                        textAlign = TextAlign.End,
                        style = gfTypography.body.emphasized()
                    )
                }
            }
        }
    }
}
