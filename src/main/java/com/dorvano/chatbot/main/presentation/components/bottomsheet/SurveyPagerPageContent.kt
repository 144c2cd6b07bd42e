/*
 * Picks one of three survey screens (rating, question, thank-you) for a pager page index and
 * connects each screen's callbacks to the constructor's handlers, running them through the shared
 * coroutine scope and pager state. A null model is allowed.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SurveyPagerPageContent(
    private val model: ChatSurveyUiModel?,
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val pagerState: PagerState,
    private val onClose: () -> Unit,
    private val onSubmit: (Boolean, Int, List<String>, String) -> Unit,
) {

    @Composable
    fun PagerScope.renderPage(page: Int) {
        // Any index other than 0, 1 or 2 renders nothing, so the pager's page count must stay in
        // step with these branches.
        when (page) {
            0 -> RatingPage(
                modifier = Modifier.wrapContentHeight(),
                onBack = scope.ratingPageBack(onBack),
                onNext = scope.ratingPageNext(onNext, pagerState, page)
            )

            // Each model field is read through a safe call, so a null model gives null for every
            // field.
            1 -> QuestionPage(
                modifier = Modifier.fillMaxWidth(0.95f),
                surveyTitleText = model?.surveyTitleText,
                ratingModel = model?.ratingModel,
                multipleChoiceModel = model?.multipleChoiceModel,
                commentModel = model?.commentModel,
                onClose = scope.questionPageClose(onClose),
                onSubmit = scope.submitAndAdvance(onSubmit, pagerState, page),
                onPreviousPageRequested = { rate, options, comment ->
                    scope.launch { onSubmit(false, rate, options, comment) }
                }
            )

            // onClose is launched on the scope instead of being called directly.
            2 -> ThankYouPage(
                modifier = Modifier.wrapContentHeight(),
                onClose = { scope.launch { onClose() } }
            )
        }
    }
}
