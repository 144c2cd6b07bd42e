/*
 * Gives view models a shared base that reads its collaborators from one injected provider, times
 * page loading through a task tracker, turns error codes and prompt models into prompts, and
 * stores the current time as the last location update. The tracker exists only after startTracking
 * has run, so startTracking must come before any startTask or finishTask call.
 */
package com.dorvano.core.base

import androidx.lifecycle.ViewModel
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.performance.tti.FirebasePerformanceTaskHolder
import com.dorvano.performance.tti.FirebasePerformanceTaskTracker
import java.util.Calendar

abstract class CoreBaseViewModel(
    open val coreDependencyProvider: CoreDependencyProvider,
) : ViewModel() {

    /**
     * Subclasses may override this property, but the methods below read coreDependencyProvider
     * directly, so an override does not change what they use.
     */
    open val dependencyProvider: CoreDependencyProvider
        get() = coreDependencyProvider

    /**
     * Accessing this before startTracking throws UninitializedPropertyAccessException, and each
     * startTracking call replaces it with a new tracker.
     */
    protected lateinit var firebaseTTITaskTracker: FirebasePerformanceTaskTracker

    protected fun finishTask(taskName: String, success: Boolean) {
        firebaseTTITaskTracker.completeSubtask(taskName, success)
    }

    protected fun startTask(taskName: String) {
        firebaseTTITaskTracker.startSubtask(taskName)
    }

    protected fun startTracking(page: FirebasePerformanceTaskHolder) {
        firebaseTTITaskTracker = FirebasePerformanceTaskTracker(page.taskName)
        firebaseTTITaskTracker.addPageTasks(page)
        firebaseTTITaskTracker.start()
    }

    /**
     * The code passes through the provider's errorMapper first and then through PromptModelMapper,
     * and the result may be null.
     */
    fun getPromptForErrorCode(errorCode: Int): GetirPrompt? {
        return PromptModelMapper.toGetirPrompt(
            coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(
                errorCode
            )
        )
    }

    fun convertPrompt(promptModel: PromptModel?) = PromptModelMapper.toGetirPrompt(promptModel)

    /**
     * timeInMillis is milliseconds since the epoch, so the stored value does not depend on the
     * calendar's time zone.
     */
    fun recordTimestamp() {
        coreDependencyProvider.configurationRepository.setLastLocationUpdateTime(
            Calendar.getInstance().timeInMillis
        )
    }
}
