/*
 * Callback that, in one launched coroutine, runs onSubmit and then animates the pager from page to
 * page + 1.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurveyNextPageAction(
    private val scope: CoroutineScope,
    private val onSubmit: () -> Unit,
    private val pagerState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            onSubmit()
            // Suspends until the scroll animation ends.
            pagerState.animateScrollToPage(page + 1)
        }
    }
}
