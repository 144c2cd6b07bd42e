/*
 * Shows a merchant's location badge at the start and, when present, the sponsored text pushed to
 * the far end. A null model renders nothing.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

@Composable
fun LocationAndSponsoredView(
    model: MerchantCardUIModel? = null
) {
    // This early return keeps the Row out of composition for a null model.
    model ?: return

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.a.i(),
        horizontalArrangement = Arrangement.Start
    ) {
        LocationBadge(model.locationBadge)

        // The weighted spacer takes all leftover width, so the sponsored text sits at the end even
        // though the arrangement is Start.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        model.sponsoredText?.let { text ->
            Text(
                text = text,
                color = AtlasTheme.colors.textSecondary,
                style = AtlasTheme.typography.smallLabel
            )
        }
    }
}
