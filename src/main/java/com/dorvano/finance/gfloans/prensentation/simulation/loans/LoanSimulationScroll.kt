/*
 * Suspends until the scroll position is set back to offset zero.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToTop(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}
