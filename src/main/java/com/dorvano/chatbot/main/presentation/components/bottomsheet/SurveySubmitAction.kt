/*
 * Adapts a four-argument submit callback to three arguments: each call launches a coroutine that
 * passes true plus level, options and comment to onSubmit, then animates to page + 1.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurveySubmitAction(
    private val scope: CoroutineScope,
    private val onSubmit: (Boolean,Int, List<String>,String) -> Unit,
    private val pagerState: PagerState,
    private val page: Int,
) : (Int, List<String>, String) -> Unit {
    fun submitAndAdvance(
        selectedLevel: Int,
        selectedOptions: List<String>,
        comment: String,
    ) {
        scope.launch {
            onSubmit(true, selectedLevel, selectedOptions, comment)
            pagerState.animateScrollToPage(page + 1)
        }
    }

    /**
     * Lets this object be passed as a (Int, List<String>, String) -> Unit; it only delegates.
     */
    override fun invoke(selectedLevel: Int, selectedOptions: List<String>, comment: String) =
        submitAndAdvance(selectedLevel, selectedOptions, comment)
}
