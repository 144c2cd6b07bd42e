/*
 * Runs a list of Symbol steps one at a time, asking a PrompterHolder's prompter to authorize and
 * continuing from inside that prompter's callback, so the chain moves forward asynchronously. Each
 * path through the steps ends in one call to the AuthStepCallback. A main or alt step that returns
 * a result stops the chain, while a null result moves to the next index. The fallback step stores
 * NFC card data in the shared message and nfcRequestType fields, which are then carried on later
 * PrompterWrapperResult values.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.exception.SealAuthorizationException
import io.codevo.misalix.sealmfa.nfc.NFCRequestType
import io.codevo.misalix.sealmfa.result.AuthorizationResult
import java.util.concurrent.Semaphore

// Runs the authorization steps in order until one yields a result or the list ends.
internal class AuthChain(
    private val mainProvider: PrompterHolder,
    private val altProvider: PrompterHolder?,
    private val fallbackProvider: PrompterHolder?,
    private val semaphore: Semaphore,
    private val sessionId: String,
    private val channel: String,
    private val metadata: Map<String, String>
) {
    /**
     * Only a fallback step that was not skipped fills these fields. start does not clear them, so
     * values from an earlier run on the same instance stay until they are overwritten.
     */
    var message: String? = null
    var nfcRequestType: NFCRequestType? = null

    fun start(symbols: List<Symbol>, callback: AuthStepCallback) {
        CryptoLog.logInfo("\$PRW0\$")
        runStep(symbols, 0, callback)
    }

    /**
     * Each call handles one symbol, and index only grows. For example, with [TwoSymbol,
     * ZeroSymbol], a non-skipped NFC read and a null main result, index reaches 2 and the chain
     * reports a null result that carries the card data.
     */
    private fun runStep(symbols: List<Symbol>, index: Int, callback: AuthStepCallback) {
        // Running out of steps is not an error: the result is null and only the collected NFC
        // fields are passed on. An empty list reports this at once.
        if (index >= symbols.size) {
            CryptoLog.logInfo("\$PRW10\$")
            callback.onStepResult(
                PrompterWrapperResult(null, message, nfcRequestType)
            )
            return
        }

        when (symbols[index]) {
            Symbol.ZeroSymbol -> {
                // A permit is released before the main and alt prompts, but not before the
                // fallback prompt.
                semaphore.release()
                mainProvider.prompter.authorize(object : AuthCallback {
                    override fun onResult(outcome: AuthorizationOutcome) {
                        CryptoLog.logInfo("\$PRW2\$")
                        val result = outcome.authorizationResult
                        if (result != null) {
                            callback.onStepResult(
                                PrompterWrapperResult(result, message, nfcRequestType)
                            )
                        } else {
                            runStep(symbols, index + 1, callback)
                        }
                    }
                })
            }
            Symbol.OneSymbol -> {
                if (altProvider != null) {
                    semaphore.release()
                    altProvider.prompter.authorize(object : AuthCallback {
                        override fun onResult(outcome: AuthorizationOutcome) {
                            CryptoLog.logInfo("\$PRW4\$")
                            val result = outcome.authorizationResult
                            if (result != null) {
                                callback.onStepResult(
                                    PrompterWrapperResult(result, message, nfcRequestType)
                                )
                            } else {
                                runStep(symbols, index + 1, callback)
                            }
                        }
                    })
                } else {
                    // Without an alt provider the chain stops with an error result built from the
                    // session fields. message and nfcRequestType are sent as null even if they
                    // were set earlier.
                    CryptoLog.logInfo("\$PRW5\$")
                    callback.onStepResult(
                        PrompterWrapperResult(
                            AuthorizationResult(
                                case = sessionId,
                                error = SealAuthorizationException("2004"),
                                props = metadata,
                                channel = channel
                            ),
                            null, null
                        )
                    )
                }
            }
            Symbol.TwoSymbol -> {
                if (fallbackProvider != null) {
                    fallbackProvider.prompter.authorize(object : AuthCallback {
                        override fun onResult(outcome: AuthorizationOutcome) {
                            CryptoLog.logInfo("\$PRW7\$")
                            // The fallback prompter must report an AuthorizationOutcome.Nfc; any
                            // other outcome type makes this cast throw. A skipped read leaves the
                            // stored fields as they were.
                            val nfcOutcome = outcome as AuthorizationOutcome.Nfc
                            if (!nfcOutcome.skipped) {
                                message = nfcOutcome.cardData
                                nfcRequestType = nfcOutcome.nfcRequestType
                            }
                            // The fallback step never ends the chain itself; it always moves on to
                            // the next index.
                            runStep(symbols, index + 1, callback)
                        }
                    })
                } else {
                    // This error result keeps any NFC data already collected, unlike the
                    // missing-alt case.
                    CryptoLog.logInfo("\$PRW9\$")
                    callback.onStepResult(
                        PrompterWrapperResult(
                            AuthorizationResult(
                                case = sessionId,
                                error = SealAuthorizationException("2004"),
                                props = metadata,
                                channel = channel
                            ),
                            message, nfcRequestType
                        )
                    )
                }
            }
        }
    }
}
