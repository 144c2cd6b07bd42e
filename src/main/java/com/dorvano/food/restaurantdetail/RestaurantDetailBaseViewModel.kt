/*
 * Shared view model base for restaurant detail screens: it turns prompt models or error codes into
 * prompt events, sends loading on/off events, and drives a performance task tracker for
 * time-to-interactive traces. Prompt and loading events pass through shared flows with no replay,
 * so only collectors subscribed at emission time receive them. initTaskTracker has to run before
 * startTask or stopTask.
 */
package com.dorvano.food.restaurantdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.performance.tti.FirebasePerformanceTaskHolder
import com.dorvano.performance.tti.FirebasePerformanceTaskTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class RestaurantDetailBaseViewModel : ViewModel() {
    @Inject internal lateinit var clientRepository: ClientRepository
    @Inject internal lateinit var configurationRepository: ConfigurationRepository
    @Inject internal lateinit var keyValueDataStore: KeyValueDataStore
    @Inject internal lateinit var resourceHelper: ResourceHelper

    /**
     * Accessing this before initTaskTracker assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseTTITaskTracker: FirebasePerformanceTaskTracker

    /**
     * Each event pairs the prompt with an optional callback that the collector calls back with an
     * action code and optional data.
     */
    val mutablePromptFlow = MutableSharedFlow<Pair<PromptModel, ((action: Int, data: String?) -> Unit)?>>()
    val promptFlow = mutablePromptFlow.asSharedFlow()

    val mutableLoadingFlow = MutableSharedFlow<Boolean>()
    val loadingFlow = mutableLoadingFlow.asSharedFlow()

    fun onTriggerPromptFactoryByPromptModel(promptModel: PromptModel?, callback: ((action: Int, data: String?) -> Unit)? = null) {
        viewModelScope.launch {
            // Any loading indicator is cleared before a prompt is handled, including the case
            // where nothing is shown.
            hideLoading()
            promptModel?.apply {
                // An empty prompt has nothing to show, so the callback is answered directly
                if (promptModel.code == 0 && promptModel.errorAction == 0 &&
                    promptModel.dialog == null && promptModel.toasts == null) {
                    // Action -1 with empty data is also what the null branch below sends back.
                    callback?.invoke(-1,"")
                } else {
                    mutablePromptFlow.emit(Pair(promptModel, callback))
                }
            }  ?: callback?.invoke(-1,"")
        }
    }

    fun preparePromptModelByErrorCode(errorCode: Int, callback: ((action: Int, data: String?) -> Unit)? = null) {
        viewModelScope.launch {
            hideLoading()
            // A fresh ErrorMapper maps the code on each call, and the result is emitted without
            // the empty-prompt check.
            mutablePromptFlow.emit(
                Pair(
                    ErrorMapper(resourceHelper).mapErrorCodeToPrompt(errorCode),
                    callback
                )
            )
        }
    }

    fun showLoading() {
        viewModelScope.launch {
            mutableLoadingFlow.emit(true)
        }
    }

    fun hideLoading() {
        viewModelScope.launch {
            mutableLoadingFlow.emit(false)
        }
    }

    /** TTI metric & traces */

    fun stopTask(taskName: String, success: Boolean) {
        firebaseTTITaskTracker.completeSubtask(taskName, success)
    }

    fun startTask(taskName: String) {
        firebaseTTITaskTracker.startSubtask(taskName)
    }

    fun initTaskTracker(page: FirebasePerformanceTaskHolder) {
        // Each call replaces the tracker, so subtasks started on the earlier one can no longer be
        // completed here.
        firebaseTTITaskTracker = FirebasePerformanceTaskTracker(page.taskName)
        // Page tasks are registered before the tracker is started.
        firebaseTTITaskTracker.addPageTasks(page)
        firebaseTTITaskTracker.start()
    }
}
