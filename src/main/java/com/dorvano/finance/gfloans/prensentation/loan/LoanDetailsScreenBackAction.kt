/*
 * Starts a coroutine in the given scope that collapses the card with the quick slide spec. The
 * function returns at once, and the animation stops if the scope is cancelled.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.quickSlideAnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun collapseOnBackPress(
    scope: CoroutineScope,
    cardState: CardLayoutState,
) {
    scope.launch {
        cardState.collapse(
            quickSlideAnimationSpec()
        )
    }
}
