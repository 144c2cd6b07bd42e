/*
 * Called like a function, it collapses the given card layout state using the quick slide
 * transition spec.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.getQuickSlideSpec

internal class BNPLDetailScreenBackAction(private val cardLayoutState: CardLayoutState) {
    operator fun invoke() {
        cardLayoutState.collapse(
            transitionSpec = getQuickSlideSpec()
        )
    }
}
