package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

/**
 * Typed as a ColumnScope extension, so it can only be called inside a Column, where it adds a
 * vertical gap of the theme's spacerHeight.
 */
internal val addSpacer: @Composable ColumnScope.() -> Unit = {
  Spacer(modifier = Modifier.height(AtlasTheme.spacing.spacerHeight))
}
