/*
 * Runs keystore operations one at a time under a shared lock, after first moving the named
 * security provider to the end of the provider list. Every failure is logged. An
 * InvalidKeyException is searched for a keystore error code in its message and its cause's
 * message. When that code is INVALID_KEY_BLOB, the stored key blobs are reset before the exception
 * is rethrown, and all other failures are rethrown as they are.
 */
package io.codevo.misalix.sealmfa

import java.security.InvalidKeyException
import java.security.Security
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object KeystoreGuard {
    private val PROVIDER_NAME =
        StringDecoder.decode(Constants.PROVIDER_NAME.data, Constants.PROVIDER_NAME.key) as String

    private val KEYSTORE_ERROR_PATTERN =
        Regex("""\(internal Keystore code:\s*(-?\d+)""")

    @Volatile
    private var lock = ReentrantLock()

    /**
     * Returns null when no "(internal Keystore code: N" text is found or N is not an integer; for
     * example, "(internal Keystore code: -5" passes -5 to fromCode.
     */
    internal fun parseErrorCode(message: String): KeystoreErrorCode? {
        val match = KEYSTORE_ERROR_PATTERN.find(message)
            ?: return null
        val codeStr = match.groupValues.getOrNull(1)
            ?: return null
        val code = codeStr.toIntOrNull()
            ?: return null
        return KeystoreErrorCode.fromCode(code)
    }

    internal fun <T> executeWithKeystoreLock(operation: () -> T): T {
        val result = runCatching {
            reinstallProvider()
            return@runCatching lock.withLock { operation() }
        }.getOrElse { throwable ->
            Log.logError("\$TRX0\$", throwable)
            // A failure of any other type is rethrown unchanged, after logging.
            val invalidKeyException = throwable as? InvalidKeyException ?: throw throwable
            val candidates = listOfNotNull(
                invalidKeyException.message,
                invalidKeyException.cause?.message
            )
            // The exception's own message is checked before its cause's message, and codes other
            // than INVALID_KEY_BLOB are only logged.
            for (candidate in candidates) {
                val code = parseErrorCode(candidate) ?: continue
                Log.logInfo("\$TRX1\$ $code")
                if (code == KeystoreErrorCode.INVALID_KEY_BLOB) {
                    // A corrupted key blob cannot be recovered, so the stored keys are reset
                    KeyBlobProvider.provide()?.reset()
                    throw invalidKeyException
                }
            }
            throw invalidKeyException
        }
        return result
    }

    // Moves the provider to the end of the provider list if it is registered elsewhere
    private fun reinstallProvider() {
        val providers = Security.getProviders()
        val position = providers.indexOfFirst { it.name == PROVIDER_NAME }
        // If the provider is not registered or is already last, there is nothing to move.
        if (position == -1 || position == providers.lastIndex) {
            return
        }
        val provider = Security.getProvider(PROVIDER_NAME)
        Security.removeProvider(PROVIDER_NAME)
        Security.addProvider(provider)
    }

}
