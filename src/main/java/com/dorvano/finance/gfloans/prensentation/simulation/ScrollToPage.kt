/*
 * Animates the pager to pageIndex only when it differs from the current page and is below
 * options.size; for example, with two options, index 2 is ignored.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.compose.foundation.pager.PagerState
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption

suspend fun scrollToPage(pageIndex: Int, pagerState: PagerState, options: Array<GFToggleAppBarOption>) {
    if (pageIndex != pagerState.currentPage) {
        if (pageIndex < options.size) {
            pagerState.animateScrollToPage(pageIndex)
        }
    }
}
