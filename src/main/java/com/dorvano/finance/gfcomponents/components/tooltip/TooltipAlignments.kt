package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * True for the alignments on the top edge (TopStart, TopCenter, TopEnd): a vertical bias of -1.
 */
fun isTopAlignment(alignment: Alignment): Boolean = (alignment as? BiasAlignment)?.verticalBias == -1f

/**
 * True for the alignments on the bottom edge (BottomStart, BottomCenter, BottomEnd): a vertical bias of 1.
 */
fun isBottomAlignment(alignment: Alignment): Boolean = (alignment as? BiasAlignment)?.verticalBias == 1f
