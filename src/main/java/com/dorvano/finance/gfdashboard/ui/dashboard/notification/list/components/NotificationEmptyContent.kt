/*
 * Shows the notification list's empty state: a full-width column with horizontal padding that
 * centres a single EmptyStateView carrying an icon, a localised title and an empty description.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateView
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Takes no parameters, so every call draws the same fixed content.
 */
@Composable
public fun NotificationEmptyContent() {
   // Content is arranged from the top, so the view's own top padding sets its distance from the
   // top edge.
   Column(
     modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16),
     verticalArrangement = Arrangement.Top,
     horizontalAlignment = Alignment.CenterHorizontally) {
      // The description is an empty string, passed through fromCharSequence, so only the title
      // carries text.
      EmptyStateView (
          modifier = Modifier.padding(top = Spacing.spacing76),
          image = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_info_filled_without_bg.toImageRes(),
          size = DpSize(Spacing.spacing168, Spacing.spacing168),
          title = localise("GF_NOTIFICATIONS_NOT_FOUND"),
          description = fromCharSequence(String.emptyString()))
      }
}
