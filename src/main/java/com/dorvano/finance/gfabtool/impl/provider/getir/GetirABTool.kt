/*
 * Adapts the external ab_tool SDK to the BaseProvider contract under the GETIR identifier. install
 * activates the SDK before running the base install, and setUserId starts it for a user. Readiness
 * means the SDK's variable map is non-empty, found by polling. sync and getValueAsync wait for
 * that readiness, while getValue reads at once. SDK errors are logged at error level rather than
 * thrown.
 */
package com.dorvano.finance.gfabtool.impl.provider.getir

import android.app.Application
import com.dorvano.ab_tool.util.GetirABToolResult
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import com.dorvano.finance.gfabtool.impl.provider.BaseProvider
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.Reusable
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

@Reusable
class GetirABTool @Inject constructor(
) : BaseProvider(ABTestIdentifier.GETIR) {

    override fun install(application : Application) {
        // The callback only logs when it receives a non-null error.
        com.dorvano.ab_tool.GetirABTool.activate(application, false) { error ->
            error?.let {
                GFLogger.baseLog(GFLogLevel.E, it, null, null, null)
            }
        }
        super.install(application)
    }

    override suspend fun waitReady() {
        // Polls every 100 ms for at most 30 seconds, about 300 checks, then throws a timeout
        // cancellation if no variables have loaded.
        withTimeout(30_000) {
            while(com.dorvano.ab_tool.GetirABTool.getVariables().isEmpty()) {
                delay(100)
            }
        }
    }

    override suspend fun sync() {
        // The SDK fetches on its own after start; syncing waits until its variables are loaded.
        waitReady()
    }

    override fun setUserId(userId: String) {
        // Only a failed start is acted on, by logging its exception.
        com.dorvano.ab_tool.GetirABTool.start(userId) { result ->
            when (result) {
                is GetirABToolResult.Error -> {
                    GFLogger.baseLog(GFLogLevel.E, result.exception, null, null, null)
                }

                is GetirABToolResult.Success -> {
                }
            }
        }
    }

    companion object {}

    /**
     * Reads without waiting for readiness, so it may run before the SDK's variables are loaded.
     */
    override fun <T : Any> getValue(variableKey: String, targetClass: KClass<out T>): T? {
        return com.dorvano.ab_tool.GetirABTool.getVariable(variableKey, targetClass) { error ->
            error?.let {
                GFLogger.baseLog(GFLogLevel.E, it, null, null, null)
            }
        }
    }

    override suspend fun <T : Any> getValueAsync(variableKey: String, targetClass: KClass<out T>) : T? {
        // A readiness timeout propagates from here instead of producing a null result.
        waitReady()
        val result = com.dorvano.ab_tool.GetirABTool.getVariableAsync(variableKey, targetClass) { error ->
            error?.let {
                GFLogger.baseLog(GFLogLevel.E, it, null, null, null)
            }
        }
        return result
    }
}
