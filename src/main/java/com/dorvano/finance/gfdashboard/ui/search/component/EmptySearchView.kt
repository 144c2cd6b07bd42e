/*
 * Renders a fixed no-match placeholder for search: a full-width empty-state panel padded by
 * spacing16 with a rounded background, a title looked up through a localisation key, and a message
 * built with fromCharSequence. It takes no parameters, so every call draws the same content.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateContent
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun EmptySearchView() {
  // The title style starts from body typography, applies semi-bold, then copies it with only the
  // colour replaced by the secondary text colour.
  EmptyStateContent(
    modifier = Modifier
      .fillMaxWidth()
      .padding(Spacing.spacing16),
    backgroundRadius = Spacing.spacing4,
    title = localise("GF_SEARCH_NO_MATCH"),
    titleTextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.textSecondary) ,
    message = fromCharSequence(String.emptyString),
  )
}
