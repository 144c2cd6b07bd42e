package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.foundation.ScrollState

/**
 * @brief Scroll to start
 *
 * @param scrollState the scroll state
 */
internal suspend fun scrollToStart(scrollState: ScrollState) {
    // Jumps to offset 0, the start of the content, without animation.
    scrollState.scrollTo(0)
}
