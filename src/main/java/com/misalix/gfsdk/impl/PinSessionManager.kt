/*
 * Holds the mutable PIN session state shared between the activation library's prompts and later UI
 * calls. promptPin and promptPinRetry install a status reporter and a loading callback tied to a
 * caller's producer scope, then return a PinPrompter. When that prompter fires, it stores the
 * handler it received in pinHandler or altPinHandler and sends an event to the scope. validatePin,
 * updateDob and changeDob then reuse the stored handler and reporter, so they must come after a
 * prompt has fired. Restrictions are cached in memory after the first storage read, and
 * resultState carries the loading state and reporter outcomes of the DOB calls.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.Restriction
import com.squareup.moshi.Types
import io.codevo.misalix.sealmfa.pin.PinHandler
import io.codevo.misalix.sealmfa.pin.PinPrompter
import io.codevo.misalix.sealmfa.pin.PinRequestParams
import io.codevo.misalix.sealmfa.pin.PinStatusReporter
import io.codevo.misalix.sealmfa.pin.UserPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class PinSessionManager : PinController {
    var pinHandler: PinHandler? = null
    var pinStatusReporter: PinStatusReporter? = null
    var pinCallback: ((Boolean) -> Unit)? = null
    var altPinHandler: PinHandler? = null
    var altPinStatusReporter: PinStatusReporter? = null
    var altPinCallback: ((Boolean) -> Unit)? = null
    /**
     * Null means not loaded yet; it is separate from a loaded empty list.
     */
    private var restrictions: List<Restriction>? = null
    private val resultState = MutableStateFlow<FibaResult<Unit>>(FibaResult.EMPTY)

    override fun getRestrictions(): List<Restriction> {
        // Storage is read only while the cache is null, so if storage yields null, the next call
        // reads it again.
        if (restrictions == null) {
            restrictions =
                FibaStorageManager.Companion.getInstance().getParameterizedValue<Restriction>(
                    "restrictions", Types.newParameterizedType(
                        MutableList::class.java, Restriction::class.java
                    )
                ) as List<Restriction>?
        }
        return restrictions ?: emptyList()
    }

    override fun setRestrictions(restrictions: List<Restriction>) {
        this.restrictions = restrictions
        // Writes through under the same "restrictions" key that getRestrictions reads, so a new
        // instance sees the list after the cache is gone.
        FibaStorageManager.Companion.getInstance().putValue("restrictions", restrictions, List::class.java)
    }

    override suspend fun requestPin(pinValue: String) {
        withContext(Dispatchers.IO, PinSubmitCoroutine(this@PinSessionManager, pinValue))
    }

    override suspend fun cancelPinRequest(pinValue: String) {
        withContext(Dispatchers.IO, PinSubmitCoroutine2(this@PinSessionManager, pinValue))
    }

    override fun getResultState(): StateFlow<FibaResult<Unit>> = resultState

    override suspend fun validatePin(pin: String) {
        withContext(Dispatchers.IO) {
            // Loading is signalled first, whichever branch follows.
            pinCallback?.invoke(true)
            val statusReporter = pinStatusReporter
            if (statusReporter == null) {
                GfSealLogger.instance.logDebug("PinStatusReporter is null")
                return@withContext
            }

            val handler = pinHandler
            if (handler == null) {
                GfSealLogger.instance.logDebug("PinHandler is null")
                return@withContext
            }

            // The PIN is handed over as a CharArray through k, while updateDob and changeDob also
            // use i.
            val userPin = UserPin().apply {
                k(pin.toCharArray())
            }
            // The reporter stored by promptPin receives the outcome, so results go to that
            // prompt's scope rather than to resultState.
            handler.a(userPin, statusReporter)
        }
    }

    override fun <T> promptPin(
        requester: PinOperation, scope: ProducerScope<FibaResult<T>>
    ): PinPrompter {
        // Each call replaces the previous reporter and callback, so only the most recent main
        // prompt receives status and loading updates.
        pinStatusReporter =
            PinStatusReportHandler.Companion.instance.createReporter<T>(requester, scope)
        pinCallback = { isLoading -> emitAltLoading(scope, isLoading) }
        // Each time the library fires this prompter, the handler it supplies replaces pinHandler
        // before the event is sent.
        return PinPrompter { params: PinRequestParams, handler: PinHandler ->
            handlePinRequest(this, scope, params, handler)
        }
    }

    override fun <T> promptPinRetry(
        requester: PinOperation, scope: ProducerScope<FibaResult<T>?>
    ): PinPrompter {
        // The retry path fills separate alt fields, so it does not overwrite the main prompt's
        // handler or reporter.
        altPinStatusReporter =
            PinStatusReportHandler.Companion.instance.createReporter<Any?>(requester, scope)
        altPinCallback = { isLoading -> emitLoading(scope, isLoading) }
        return PinPrompter { params: PinRequestParams, handler: PinHandler ->
            handleAltPinRequest(this, scope, params, handler)
        }
    }

    override suspend fun updateDob(pin: String, requester: PinOperation) {
        withContext(Dispatchers.IO) {
            // tryEmit on a MutableStateFlow always succeeds and replaces the current value, and
            // collectors see Loading(true) before the reporter posts a result.
            resultState.tryEmit(FibaResult.Loading<Unit>(true))
            val userPin = UserPin().apply {
                i(pin.toCharArray())
            }
            // With no stored handler, the call is skipped and nothing more is emitted.
            pinHandler?.a(
                userPin, PinStatusReportHandler.Companion.instance.createFlowReporter<Any?>(
                    requester, resultState
                )
            )
        }
    }

    override suspend fun changePin(pinValue: String, confirmValue: String) {
        withContext(Dispatchers.IO, PinSetupCoroutine(this@PinSessionManager, pinValue, confirmValue))
    }

    override suspend fun changeDob(
        pin: String, confirmPin: String, requester: PinOperation
    ) {
        withContext(Dispatchers.IO) {
            resultState.tryEmit(FibaResult.Loading<Unit>(true))
            val userPin = UserPin().apply {
                i(pin.toCharArray())
                // changeDob sets both i and k, with pin and confirmPin, where updateDob sets only
                // i.
                k(confirmPin.toCharArray())
            }
            pinHandler?.a(
                userPin, PinStatusReportHandler.Companion.instance.createFlowReporter<Unit>(requester, resultState)
            )
        }
    }

    companion object {
        /**
         * trySend does not suspend or throw; on a closed or full channel it returns a failed
         * result, which is ignored here.
         */
        private fun <T> emitLoading(scope: ProducerScope<FibaResult<T>>, isLoading: Boolean) {
            scope.trySend(FibaResult.Loading(isLoading))
        }

        // Keeps the handler for the retry prompt and forwards the request as an event.
        private fun <T> handleAltPinRequest(
            manager: PinSessionManager,
            scope: ProducerScope<FibaResult<T>>,
            params: PinRequestParams,
            pinHandler: PinHandler
        ) {
            logPinRequest(GfSealLogger.instance, params)
            manager.altPinHandler = pinHandler
            // The request params become an event, so the collector can decide what input to ask
            // for.
            val event = toFibaEvent(params)
            scope.trySend(FibaResult.Event(event))
        }

        private fun <T> emitAltLoading(scope: ProducerScope<FibaResult<T>>, isLoading: Boolean) {
            scope.trySend(FibaResult.Loading(isLoading))
        }

        // Keeps the handler for the main prompt and forwards the request as an event.
        private fun <T> handlePinRequest(
            manager: PinSessionManager,
            scope: ProducerScope<FibaResult<T>>,
            params: PinRequestParams,
            pinHandler: PinHandler
        ) {
            logPinRequest(GfSealLogger.instance, params)
            manager.pinHandler = pinHandler
            val event = toFibaEvent(params)
            scope.trySend(FibaResult.Event(event))
        }
    }
}
