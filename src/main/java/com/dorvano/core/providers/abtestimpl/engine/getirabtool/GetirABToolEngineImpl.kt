/*
 * Adapts the static GetirABTool library to the engine interface. initialize() waits until the
 * library holds any variables, and getValue() reads one variable by key and class, falling back to
 * the caller's default. Fetch errors are only written to the debug log.
 */
package com.dorvano.core.providers.abtestimpl.engine.getirabtool

import android.util.Log
import com.dorvano.ab_tool.GetirABTool
import com.dorvano.ab_tool.util.GetirABToolError
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

internal class GetirABToolEngineImpl @Inject constructor() : GetirABToolEngine {
    /**
     * A null from the library returns defaultValue. The callback only logs the error and does not
     * affect the returned value.
     */
    override fun <T : Any> getValue(
        variableKey: String,
        defaultValue: T,
        targetClass: KClass<out T>
    ): T = GetirABTool.getVariable(
        key = variableKey,
        targetClass = targetClass,
        callback = { error ->
            reportFetchError(error)
        }
    ) ?: defaultValue

    override suspend fun initialize() {
        // Checks getVariables() every 100 ms until it is non-empty. After 30 seconds, withTimeout
        // throws TimeoutCancellationException.
        withTimeout(30_000L) {
            while (GetirABTool.getVariables().isEmpty()) {
                delay(100L)
            }
        }
    }

    companion object {
        private fun reportFetchError(error: GetirABToolError?) {
            logFetchError(error)
        }

        private fun logFetchError(error: GetirABToolError?) {
            Log.d("ABTool Fetch Error", "Error -> ${error?.localizedMessage}")
        }
    }
}
