package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem

/**
 * The index is ignored, so every item is drawn the same way through DefaultInfoText.
 */
val defaultInfoContent: @Composable (
  Int, InfoLineItem
) -> Unit = { _, item -> DefaultInfoText(infoLineItem = item) }
