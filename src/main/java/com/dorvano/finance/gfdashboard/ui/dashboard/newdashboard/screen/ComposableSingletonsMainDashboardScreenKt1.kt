/*
 * Holds one composable lazy-list item lambda that draws a blank Spacer sized Spacing.spacing48 in
 * both dimensions.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

internal object ComposableSingletonsMainDashboardScreenKt1 {
   // Shared list item that only adds spacing
   private val spacerItem: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.size(size = Spacing.spacing48))
   }

   /**
    * Each call returns the same stored lambda instance, so callers get a stable reference.
    */
   fun addSpacer(): @Composable LazyItemScope.() -> Unit = spacerItem
}
