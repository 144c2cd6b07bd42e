/*
 * Lays out a centred vertical column of badge samples that covers six badge types, each shown in
 * default and small size. That makes twelve badges, and each one shows the gift box outline icon
 * at both its start and its end, so only the type and size differ between samples. The supporting
 * text of each badge names its type and size, which lets the column be checked by eye against the
 * values passed in.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.giftBox

internal object ComposableSingletonsBadgeKt1 {
  @Composable
  fun badgeSamples() {
    // Centres each badge horizontally and puts 8 dp between neighbours. With twelve badges there
    // are eleven gaps, so 88 dp of the column's height is spacing.
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // The pairs run in the order Primary, Secondary, Success, Error, Tertiary, Warning. In each
      // pair the Default badge comes before the Small one.
      Badge(
        supportText = "Primary Badge",
        size = BadgeSize.Default,
        type = BadgeType.Primary,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      // This badge differs from the one above only in size, so the two sizes of the same type sit
      // one above the other for comparison.
      Badge(
        supportText = "Primary Badge Small",
        size = BadgeSize.Small,
        type = BadgeType.Primary,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Secondary Badge",
        size = BadgeSize.Default,
        type = BadgeType.Secondary,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Secondary Badge Small",
        size = BadgeSize.Small,
        type = BadgeType.Secondary,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Success Badge",
        size = BadgeSize.Default,
        type = BadgeType.Success,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Success Badge Small",
        size = BadgeSize.Small,
        type = BadgeType.Success,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Error Badge",
        size = BadgeSize.Default,
        type = BadgeType.Error,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Error Badge Small",
        size = BadgeSize.Small,
        type = BadgeType.Error,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Tertiary Badge",
        size = BadgeSize.Default,
        type = BadgeType.Tertiary,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Tertiary Badge Small",
        size = BadgeSize.Small,
        type = BadgeType.Tertiary,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      // When a type is added, add both sizes and both icons here so the pattern stays the same.
      Badge(
        supportText = "Warning Badge",
        size = BadgeSize.Default,
        type = BadgeType.Warning,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
      Badge(
        supportText = "Warning Badge Small",
        size = BadgeSize.Small,
        type = BadgeType.Warning,
        iconStart = Icons.Outline.giftBox,
        iconEnd = Icons.Outline.giftBox,
      )
    }
  }
}
