/*
 * Suspend block, run with a CoroutineScope receiver, that refreshes the options shown for the
 * selected rating level and then reports level, selected options and comment through onSubmit.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.runtime.MutableState
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyMultipleChoiceUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyRatingUiModel
import kotlinx.coroutines.CoroutineScope

internal class FeedbackContentEffect(
    private val rating: ChatSurveyRatingUiModel?,
    private val multipleChoice: ChatSurveyMultipleChoiceUiModel?,
    private val onSubmit: (Int, List<String>, String) -> Unit,
    private val levelState: MutableState<Int>,
    private val visibleOptionsState: MutableState<List<String>>,
    private val selectedOptionsState: MutableState<List<String>>,
    private val commentState: MutableState<String>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Visible options change only when rating and multipleChoice are both non-null; onSubmit
        // runs either way.
        rating?.let { safeRating ->
            multipleChoice?.let { safeMultipleChoice ->
                val options = safeMultipleChoice.optionMap?.filter { (it.key.toInt()) == levelState.getSelectedLevel() }?.flatMap { it.value } ?: listOf()
                visibleOptionsState.value = options
            }
        }
        onSubmit(levelState.getSelectedLevel(), selectedOptionsState.getSelectedOptions(), commentState.getComment())
    }
}
