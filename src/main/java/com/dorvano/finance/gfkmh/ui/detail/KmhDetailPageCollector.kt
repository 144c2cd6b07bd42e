/*
 * Collects page emissions and passes the pager state's current page to onPageSelected, not the
 * value that was emitted.
 */
package com.dorvano.finance.gfkmh.ui.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

internal class KmhDetailPageCollector(
  private val onPageSelected: (Int) -> Unit,
  private val pagerState: PagerState
) : FlowCollector<Int> {

  override suspend fun emit(page: Int) = emitPage(page)

  private suspend fun emitPage(value: Int) {
    onPageSelected.invoke(pagerState.currentPage)
  }
}
