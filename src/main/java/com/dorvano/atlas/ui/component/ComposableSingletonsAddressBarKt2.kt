/*
 * Chooses which section draws an estimated time display state, for use as the body of animated
 * content. Each state type maps to one section function, and Hidden maps to an empty spacer.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.component.addressbar.extendedTimeSection
import com.dorvano.atlas.ui.component.addressbar.rangeTimeSection
import com.dorvano.atlas.ui.component.addressbar.slottedDeliverySection
import com.dorvano.atlas.ui.component.addressbar.standardTimeSection

internal object ComposableSingletonsAddressBarKt2 {
  @Composable
  fun animatedTimeDisplay(
    scope: AnimatedContentScope,
    targetState: EstimatedTimeDisplay,
  ) {
      when (targetState) {
        is EstimatedTimeDisplay.Standard -> standardTimeSection(targetState)
        is EstimatedTimeDisplay.Extended -> extendedTimeSection(targetState)
        is EstimatedTimeDisplay.Range -> rangeTimeSection(targetState)
        is EstimatedTimeDisplay.SlottedDelivery -> slottedDeliverySection(targetState)
        // Hidden is matched by value rather than by type, and it draws a zero-size spacer so the
        // animated slot still has content but takes no space.
        EstimatedTimeDisplay.Hidden -> Spacer(Modifier.size(0.dp))
      }
  }
}
