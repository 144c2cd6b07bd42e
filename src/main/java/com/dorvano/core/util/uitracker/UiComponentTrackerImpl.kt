/*
 * Keeps a running list of UI components shown while one particular service is active and sends the
 * list of their priorities as an analytics event. addComponent and removeComponent check the
 * active service on the caller's thread, then change the shared components list inside coroutines
 * launched on the injected dispatcher. Adding also calls checkConflicts, which copies the
 * priorities and passes them to reportConflict, which sends the event in a further coroutine.
 * Exceptions caught during removal or while copying priorities go to Crashlytics through
 * recordError, and reset cancels the shared scope and empties the list.
 */
package com.dorvano.core.util.uitracker

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.uitracker.UiComponentTracker.TrackType
import com.dorvano.core.util.uitracker.UiComponentTracker.UiComponent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UiComponentTrackerImpl @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val configRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
) : UiComponentTracker {
    /**
     * Shared by every launched coroutine; removal matches entries only by id, so two tracked
     * components with the same id cannot be told apart.
     */
    private val components = mutableListOf<UiComponent>()
    /**
     * One scope serves every launch in this class; reset cancels it and nothing here creates a new
     * one.
     */
    private val scope = CoroutineScope(dispatcher)

    override fun addComponent(type: TrackType) {
        // Tracking only runs while service 10 is the active one
        if (configRepository.getCurrentActiveService() != 10) return
        // The add and the check run later on the dispatcher, so the list may not have changed yet
        // when this method returns.
        scope.launch {
            components.add(type.toUiComponent())
            checkConflicts()
        }
    }

    override fun removeComponent(type: TrackType) {
        if (configRepository.getCurrentActiveService() != 10) return
        scope.launch {
            try {
                // Only the id of the converted component is compared; its priority plays no part
                // in matching.
                val componentToRemove = type.toUiComponent()
                val iterator = components.iterator()
                while (iterator.hasNext()) {
                    val currentComponent = iterator.next()
                    // Every entry with this id is removed, so duplicates from repeated
                    // addComponent calls all go together, and an id that is not tracked removes
                    // nothing.
                    if (currentComponent.id == componentToRemove.id) {
                        iterator.remove()
                    }
                }
            } catch (e: Exception) {
                recordError("$type : ${e.message}")
            }
        }
    }

    private fun checkConflicts() {
        try {
            // The priorities are copied in insertion order, so components added with priorities 3
            // and then 1 give [3, 1].
            val componentPriority = components.toMutableList().map { it.priority }
            // An event is sent whenever at least one component is tracked, even a single one.
            if (componentPriority.isNotEmpty()) {
                reportConflict(componentPriority)
            }
        } catch (ex: Exception) {
            recordError(ex.message)
        }
    }

    /**
     * Bottom sheets and custom views are identified by their component's name, dialogs and prompts
     * by their own id, and tooltips by their component's string form.
     */
    private fun TrackType.toUiComponent(): UiComponent = when (this) {
        is TrackType.BottomSheet -> UiComponent(component.priority, component.name)
        is TrackType.CustomView -> UiComponent(component.priority, component.name)
        is TrackType.Dialog -> UiComponent(priority, id.toString())
        is TrackType.Prompt -> UiComponent(priority, id.toString())
        is TrackType.Tooltip -> UiComponent(component.priority, component.toString())
    }

    private fun reportConflict(conflicts: List<Any?>) {
        scope.launch {
            // The service type is read again when the event is sent, not when the component was
            // added.
            analyticsHelper.sendEventWithParams(
                CoreEvents.ComponentConflict,
                hashMapOf(
                    CommonParams.ServiceType to configRepository.getCurrentActiveService(),
                    CoreParams.ComponentConflicts to conflicts,
                )
            )
        }
    }

    private fun recordError(message: String?) {
        // Wrapping the message in a Throwable makes Crashlytics record it as a non-fatal
        // exception, and the next call asks for pending reports to be uploaded right away.
        FirebaseCrashlytics.getInstance().recordException(Throwable("UIComponentTracker: $message"))
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    override fun reset() {
        // Cancelling drops any pending add, remove or report coroutine, and the list is then
        // cleared on the calling thread.
        scope.cancel()
        components.clear()
    }

}
