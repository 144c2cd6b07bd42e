/*
 * An activity-retained holder that loads feedback categories ahead of time and posts the chosen
 * category, exposing both results as StateFlows. fetchFeedbackCategories suspends and collects in
 * the caller's coroutine. Each emission stores the model and records restaurantId and eventSource,
 * and sendReportCategory later reads that restaurantId. sendReportCategory launches on the class's
 * own IO scope instead. Errors in either flow are printed and swallowed, so the state keeps its
 * previous value.
 */
package com.dorvano.feedback_ui

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.feedback.domain.model.GetFeedbackCategoriesModel
import com.dorvano.feedback.domain.model.PostFeedbackResponseModel
import com.dorvano.feedback.domain.usecase.GetFeedbackCategoriesUseCase
import com.dorvano.feedback.domain.usecase.PostFeedbackUseCase
import com.dorvano.feedback.navigation.FeedbackSource
import com.dorvano.feedback_ui.model.FeedbackCategory
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class FeedbackCategoriesPreLoad @Inject constructor(
    private val getReportCategoriesUseCase: GetFeedbackCategoriesUseCase,
    private val postFeedbackUseCase: PostFeedbackUseCase,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Set only when a categories emission arrives; before that, sendReportCategory posts with
     * null.
     */
    var restaurantId: String? = null
    var eventSource: String? = null
    private val categoriesMutable = MutableStateFlow<GetFeedbackCategoriesModel?>(null)
    private val categories: StateFlow<GetFeedbackCategoriesModel?> = categoriesMutable.asStateFlow()

    private val sendResultMutable = MutableStateFlow<PostFeedbackResponseModel?>(null)
    private val sendResult: StateFlow<PostFeedbackResponseModel?> = sendResultMutable.asStateFlow()

    /**
     * SupervisorJob keeps the scope usable after one launched post fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    suspend fun fetchFeedbackCategories(
        restaurantId: String?,
        source: FeedbackSource,
        eventSource: String
    ) {
        // The source is passed on as its value.
        getReportCategoriesUseCase.getFeedbackCategories(restaurantId, source.value)
            .catch { it.printStackTrace() }
            .collect {
                categoriesMutable.value = it
                this@FeedbackCategoriesPreLoad.restaurantId = restaurantId
                this@FeedbackCategoriesPreLoad.eventSource = eventSource
            }
    }


    val categoriesState
        get() = categories

    /**
     * A null category posts a null feedbackCategoryId.
     */
    fun sendReportCategory(category: FeedbackCategory?) {
        scope.launch {
            postFeedbackUseCase.postFeedback(restaurantId = restaurantId, feedbackCategoryId = category?.id)
                .catch {
                    it.printStackTrace()
                }.collect {
                    // Maps icon and text to iconUrl and message; StateFlow skips a value equal to
                    // the current one.
                    sendResultMutable.value = PostFeedbackResponseModel(iconUrl = it.icon, message = it.text)
                }
        }
    }

    val sendResultState get() = sendResult
}
