/*
 * Lays out one full-width row with a location badge at the start and, when a location string
 * exists, the location text at the far end.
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
fun MerchantLocationAndSponsored(location: String?, badgeContent: MerchantCardCommonBadge? = null) {
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        LocationBadgeView(badgeContent)
        // With a null location the Spacer and Text are skipped, leaving only the badge. Otherwise
        // weight(1f) takes all leftover width, pushing the text to the end.
        location?.let {
            Spacer(Modifier.weight(1f))
            Text(text = it,
                style = AtlasTheme.typography.labelMedium,
                color = AtlasTheme.colors.secondaryText )
        }
    }

}
