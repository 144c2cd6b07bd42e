/*
 * Collapses the card layout state with quickSlideSpec and suspends the caller until that call
 * returns.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.quickSlideSpec

/**
 * Collapses the card layout on back.
 */
internal suspend fun collapseOnBack(cardLayoutState: CardLayoutState) {
    cardLayoutState.collapse(quickSlideSpec)
}
