/*
 * Configures process-wide logging from the supplied settings. It stores the key id used to look up
 * the log vault, picks the default and tag loggers, and starts the vault with the Base64-decoded
 * key. Only when the vault starts does it route card reader messages into CryptoLog, so vault
 * lookups depend on initialize having run.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import android.util.Base64
import io.codevo.misalix.emvauth.sdk.PaymentCardReader
import io.codevo.misalix.emvauth.sdk.core.Logger
import io.codevo.misalix.logvault.LogVault
import io.codevo.misalix.logvault.Supplier
import io.codevo.misalix.sealmfa.log.SealLogger
import javax.net.ssl.SSLSocketFactory

// Sets up the seal loggers, the log vault and the EMV card reader logging.
internal object SealBootstrap {

    /**
     * Stays null until initialize runs, so currentLogVault returns null before that.
     */
    private var logToken: String? = null

    fun currentLogVault(): LogVault? {
        return logToken?.let { LogVault.getInstance(it) }
    }

    @JvmStatic
    fun initialize(
        context: Context,
        verbose: Boolean,
        logAuthKeyId: String,
        logAuthKey: String,
        expiryTimeoutMilliSeconds: Long,
        socketFactorySupplier: Supplier<SSLSocketFactory>,
        defaultLogger: SealLogger?,
        tagLogger: SealLogger?,
        customLogAuthorizationServiceURI: String?
    ) {
        logToken = logAuthKeyId

        // A supplied logger wins; otherwise the Android logger is used only when verbose, and null
        // disables output.
        SealDefaultLogger.logger = defaultLogger ?: if (verbose) AndroidSealLogger else null
        SealTagLogger.logger = tagLogger ?: if (verbose) AndroidSealLogger else null

        // runCatching keeps a vault failure from escaping initialize; the failure is only logged
        // below.
        val vaultInit = runCatching {
            LogVault.initializeVault(
                context,
                logAuthKeyId,
                Base64.decode(logAuthKey, Base64.NO_WRAP),
                expiryTimeoutMilliSeconds,
                customLogAuthorizationServiceURI,
                socketFactorySupplier
            )
        }

        if (vaultInit.isSuccess) {
            try {
                PaymentCardReader.setLogger(object : Logger() {
                    override fun debug(message: String?) {
                        // Debug lines pass through only when verbose, while errors are always
                        // forwarded.
                        if (verbose) CryptoLog.logInfo("\$EMV5\$ $message")
                    }
                    override fun error(message: String?) {
                        CryptoLog.logInfo("\$EMV6\$ $message")
                    }
                })
            } catch (ignored: Throwable) {
            }
        }

        vaultInit.onFailure { throwable ->
            SealDefaultLogger.logError("Failed to initialize LV", throwable)
        }
    }

    @JvmStatic
    fun reset() {
    }

    @JvmStatic
    fun shutdown() {
    }
}
