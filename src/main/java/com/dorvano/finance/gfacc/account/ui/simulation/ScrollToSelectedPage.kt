package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption

/**
 * Animates to page only when it differs from the current page and is below options.size. With two
 * options, page 2 is ignored.
 */
@ExperimentalFoundationApi
suspend fun scrollToSelectedPage(
    page: Int,
    pagerState: PagerState,
    options: Array<GFToggleAppBarOption>
) {
    if (page != pagerState.currentPage) {
        if (page < options.size) {
            pagerState.animateScrollToPage(page)
        }
    }
}
