/*
 * Puts the bank provider behind the GFCommonBankContainer interface, branching on the provider
 * type held by GFBankProviderManager. For FIBA it starts the SDK with environment and
 * configuration values, then forwards readiness, session token, active state and reference calls
 * to it. Other provider types get fixed defaults or random ids. Client actions reported by the SDK
 * are parsed into AnomalyData, logged as alerts and published on a StateFlow. initialize must run
 * first, because every FIBA call here checks FibaSdk.isInitialized() or depends on it.
 */
package com.dorvano.finance.gfbank.impl.manager

import android.content.Context
import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaClientActionHandler
import com.misalix.gfsdk.api.common.FibaEnvironment
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.impl.model.AnomalyResponse
import com.dorvano.finance.gfbank.impl.model.toAnomalyData
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.AnomalyData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.manager.SealEnvironment
import com.dorvano.finance.gfcore.wrapper.GFEvent
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.Reusable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID
import javax.inject.Inject

@Reusable
class GFCommonBankContainerImpl @Inject constructor(
    val configurationManager: GFConfigurationManager,
    val environmentManager: GFEnvironmentManager,
    val bankProviderManager: GFBankProviderManager,
    val jsonParser: GFJsonParser
) : GFCommonBankContainer {

    /**
     * Starts as null and then holds the latest wrapped anomaly, so a late collector still gets the
     * most recent event.
     */
    val anomalyEvents = MutableStateFlow<GFEvent<AnomalyData>?>(null)

    /**
     * Only FIBA can be not ready; every other provider type counts as ready at once.
     */
    override fun isReady(): Boolean {
        var isReady = true
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                isReady = FibaSdk.isInitialized()
            }
            else -> {}
        }
        return isReady
    }

    /**
     * Stored in bankProviderManager rather than here, so every method reads the current type on
     * each call and a change takes effect at once.
     */
    override var providerType: ProviderType
        get() = bankProviderManager.providerType
        set(value) {
            bankProviderManager.providerType = value
        }

    override fun reset() {
        if (isReady()) {
            FibaSdk.getInstance().reset()
        }
    }

    /**
     * Gives null while the FIBA SDK is not yet initialized, so callers must handle a missing
     * token.
     */
    override fun getToken(): String? {
        var token: String? = null
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                token = if (FibaSdk.isInitialized()) {
                    FibaSdk.getInstance().getSessionToken()
                } else {
                    null
                }
            }
            else -> {
                // Other providers get a new random id on every call, so two calls never return the
                // same token.
                token =
                    UUID.randomUUID().toString().replace(String.hyphen(), String.emptyString())
            }
        }
        return token
    }

    /**
     * Does nothing until isReady passes, and only FIBA receives the active flag.
     */
    override fun setActive(isActive: Boolean) {
        if (isReady()) {
            when (bankProviderManager.providerType) {
                ProviderType.FIBA -> {
                    FibaSdk.getInstance().setActive(isActive)
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same pattern as getToken, but for FIBA it returns the SDK's finance version.
     */
    override fun getReference(): String? {
        var reference: String? = null
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                reference = if (FibaSdk.isInitialized()) {
                    FibaSdk.getInstance().getFinanceVersion()
                } else {
                    null
                }
            }
            else -> {
                reference =
                    UUID.randomUUID().toString().replace(String.hyphen(), String.emptyString())
            }
        }
        return reference
    }

    /**
     * For FIBA the result is true only when the SDK is initialized and reports an authenticated
     * session; other provider types keep the default of true.
     */
    override fun hasAnomaly(): Boolean {
        var hasAnomaly = true
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                hasAnomaly = if (FibaSdk.isInitialized() && FibaSdk.getInstance().isAuthenticated()) {
                    true
                } else {
                    false
                }
            }
            else -> {}
        }
        return hasAnomaly
    }

    override fun getAnomalyEvents(): StateFlow<GFEvent<AnomalyData>?> {
        return anomalyEvents
    }

    override suspend fun initialize(context: Context) {
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                FibaSdk.initialize(
                    context = context,
                    environment = when (environmentManager.getEnvironment()) {
                        Environment.PROD -> FibaEnvironment.PROD
                        Environment.CANARY -> FibaEnvironment.CANARY
                        Environment.DRC -> FibaEnvironment.DRC
                        Environment.STAGE -> FibaEnvironment.STAGE
                        Environment.DEV -> when (environmentManager.getSealEnvironment()) {
                            SealEnvironment.CODEVO -> FibaEnvironment.CODEVO
                            SealEnvironment.DEFAULT -> FibaEnvironment.TEST
                        }
                        Environment.MOCK -> FibaEnvironment.TEST
                    },
                    brand = configurationManager.getPlatform(),
                    country = configurationManager.getCountryCode(),
                    name = configurationManager.getDeviceModel(),
                    model = configurationManager.getOsVersion(),
                    version = configurationManager.getLanguage(),
                    deviceId = configurationManager.getDeviceId(),
                    transactionId = configurationManager.getAppVersion(),
                    sso = environmentManager.isSealActive()
                )
                // Turns SDK client actions into anomaly alerts and events
                FibaSdk.getInstance().setClientActionHandler(object : FibaClientActionHandler {
                    // Logs every raw action first, so actions that fail to parse still leave a
                    // trace.
                    override fun onClientAction(action: String) {
                        GFLogger.baseLog(
                            level = GFLogLevel.I,
                            message = "ClientActions: $action",
                            tag = null
                        )
                        // A parse result of null, or a null from toAnomalyData, drops the action
                        // quietly, and no event is emitted.
                        val anomalyResponse = jsonParser.deserialize(
                            json = action,
                            outputClass = AnomalyResponse::class.java
                        )
                        anomalyResponse?.let { response ->
                            response.toAnomalyData(configurationManager.getDeviceModel())?.let { anomalyData ->
                                GFLogger.baseLog(
                                    level = GFLogLevel.I,
                                    message = "AnomalyData: $anomalyData",
                                    tag = null
                                )
                                // Raises a medium-priority Anomaly alert, with a new Throwable to
                                // carry the stack trace and the anomaly type and button action as
                                // its value.
                                GFLogger.baseLog(
                                    level = GFLogLevel.X,
                                    throwable = Throwable(),
                                    message = anomalyData.getMessageText(),
                                    value = "${anomalyData.getAnomalyTypeText()} ${anomalyData.getButtonActionValue()}",
                                    tag = null,
                                    priority = GFAlertPriority.MEDIUM,
                                    code = GFAlertCode.Anomaly
                                )
                                // tryEmit on a StateFlow always succeeds and replaces the previous
                                // value, and a fresh GFEvent wraps each anomaly.
                                anomalyEvents.tryEmit(value = GFEvent(anomalyData))
                            }

                        }
                    }
                })
            }
            else -> {}
        }
    }
}
