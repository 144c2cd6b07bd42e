/*
 * Draws the solid chevron-right icon through one composable function held in an internal object.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.chevronRight

internal object ComposableSingletonsButtonKt1 {
  @Composable
  fun chevronIconPreview() {
    // A null contentDescription marks the icon as decorative, so it carries no accessibility
    // label.
    Icon(imageVector = Icons.solid.chevronRight, contentDescription = null)
  }
}
