/*
 * Draws a full-width header row for a merchant, showing an optional title in bold, primary-colored
 * title type, inset by the theme's horizontal padding with larger spacing below.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.atlas.AtlasTheme

@Composable
fun MerchantHeader(
   title: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = AtlasTheme.spacing.horizontalPadding, end = AtlasTheme.spacing.horizontalPadding, bottom = AtlasTheme.spacing.large100Dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives this inner row all the width left in the outer row; with a null title
        // it stays empty, but the outer row and its padding are still laid out.
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large40Dp), verticalAlignment = Alignment.CenterVertically) {
            title?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.title.copy(fontWeight = FontWeight.Bold)

                )
            }
        }
    }
}
