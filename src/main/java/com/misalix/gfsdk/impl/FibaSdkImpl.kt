/*
 * Implements FibaSdk by wiring its collaborators in initialize: storage, session store, session
 * config and provider registry, then Octopus and SealContainer, then the initialized flag and the
 * session lock. The confirmation, login and registration getters pass those collaborators to
 * factories and build a new manager on every call, so they depend on initialize having run first.
 * Status queries such as isAuthenticated, getSessionToken and getFinanceVersion check readiness
 * first and return false or null until setup is done. Client actions from the Octopus event
 * registry are forwarded to a handler supplied by the host.
 */
package com.misalix.gfsdk.impl

import android.content.Context
import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaClientActionHandler
import com.misalix.gfsdk.api.common.FibaEnvironment
import com.misalix.gfsdk.api.manager.FibaConfirmationManager
import com.misalix.gfsdk.api.manager.FibaDobManager
import com.misalix.gfsdk.api.manager.FibaLoginManager
import com.misalix.gfsdk.api.manager.FibaPinChangeManager
import com.misalix.gfsdk.api.manager.FibaRegistrationManager
import com.misalix.gfsdk.api.manager.FibaTransactionAuthorizationManager
import io.codevo.misalix.octopus.Octopus
import io.codevo.misalix.octopus.event.ClientAction
import io.codevo.misalix.sealmfa.SealContainer
import timber.log.Timber

internal class FibaSdkImpl: FibaSdk {
    /**
     * These three are assigned only in initialize, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var environmentManager: SessionConfig
    private lateinit var sessionManager: SessionStore
    private lateinit var networkManager: ProviderRegistry

    /**
     * Built on first read, which happens in getRegistrationManager, and it reads
     * environmentManager, so that first read must come after initialize; later reads reuse the
     * cached result.
     */
    private val servicesLazy: Lazy<StringTransformer> = lazy { createServices(this) }

    /**
     * Raised only near the end of initialize, after Seal setup, so a failure earlier in initialize
     * leaves it false.
     */
    private var initialized: Boolean = false

    override fun isInitialized(): Boolean {
        return initialized
    }

    private companion object {
       fun createServices(sdk: FibaSdkImpl): StringTransformer {
            val environmentRepository: StringTransformer =
                RepositoryFactory.createEnvironmentRepository(sdk.environmentManager)
            return environmentRepository
        }

       /**
        * Only the first action of each emitted list reaches the handler. An empty list is ignored,
        * and any later actions in the same list are dropped.
        */
       fun deliverAction(handler: FibaClientActionHandler, list: List<ClientAction>) {
            val action = list.firstOrNull()
            if (action != null) {
                val data = action.data
                handler.onClientAction(data)
            }
        }
    }

    init {
        Timber.a("Fiba Sdk created new instance $this")
    }

    suspend fun initialize(
        context: Context,
        environment: FibaEnvironment,
        apiKey: String,
        userId: String,
        deviceId: String,
        applicationId: String,
        basicAuth: String,
        protocol: String,
        version: String,
        debug: Boolean
    ) {
        // The order matters: the session store is built from storage, and the provider registry
        // needs both the session store and the session config.
        val storageManager = FibaStorageManager.init(context)
        sessionManager = SessionManagerFactory.createSessionManager(storageManager)
        environmentManager =
            StorageManagerProvider.createStorage(environment, apiKey, userId, deviceId, applicationId, basicAuth, protocol, version, debug)
        networkManager = SessionProvider.createSession(context, sessionManager, environmentManager)
        val sealTag = environment.sealTag
        Octopus.init(context)
        SealContainer.initialize(
            SealContainer.Config(
                context.applicationContext,
                sealTag
            )
                .setEnabled(false)
                .setMaxRetries(300000)
                .setLogger(GfSealLogger)
        )
        Timber.a("Fiba Seal initialized")
        // The flag is raised before the session is locked, so reset and the status queries can
        // already run against the new session store.
        initialized = true
        sessionManager.setLockedAsync(true)
        Timber.a("Fiba Sdk initialized via instance: $this")
    }

    /**
     * Does nothing before initialize, because sessionManager may not be assigned yet.
     */
    override fun reset() {
        if (isInitialized()) {
            sessionManager.lockSession()
        }
    }

    override fun getSessionToken(): String? {
        // This depends only on SealContainer's own state, not on this instance's flag.
        if (SealContainer.isInitialized()) {
            return SealContainer.getKeyService().getToken()
        }
        return null
    }

    override fun setActive(active: Boolean) {
        // Checks the lateinit property instead of the flag, so it works as soon as initialize has
        // assigned the config, even if later setup steps failed.
        if (this::environmentManager.isInitialized) {
            environmentManager.setDebugMode(active)
            return
        }
        Timber.d("FibaSdk is not initialized")
    }

    override fun getFinanceVersion(): String? {
        // Both checks are needed because Seal must be ready and sessionManager is read.
        if (SealContainer.isInitialized() && isInitialized()) {
            return sessionManager.getSessionKey()
        }
        return null
    }

    override fun isAuthenticated(): Boolean {
        // The order of the && checks keeps getKeyService from being reached before this instance
        // and Seal are initialized.
        return isInitialized() && SealContainer.isInitialized() && SealContainer.getKeyService().getActiveKey() != null
    }

    override fun getConfirmationManager(): FibaConfirmationManager {
        return ConfirmationManagerFactory.createConfirmationManager(networkManager)
    }

    override fun getLoginManager(): FibaLoginManager {
        return AuthManagerFactory.createAuthManager(networkManager, sessionManager)
    }

    override fun getPinChangeManager(): FibaPinChangeManager {
        return PinChangeManagerFactory.createPinChangeManager()
    }

    override fun getRegistrationManager(): FibaRegistrationManager {
        // Reading servicesLazy.value here is what triggers createServices.
        return RegistrationManagerFactory.createRegistrationManager(networkManager, servicesLazy.value, sessionManager)
    }

    override fun getDobManager(): FibaDobManager {
        return DobManagerFactory.createDobManager()
    }

    override fun getTransactionAuthorizationManager(): FibaTransactionAuthorizationManager {
        return TransactionAuthorizationManagerFactory.createTransactionAuthorizationManager()
    }

    override fun setClientActionHandler(handler: FibaClientActionHandler) {
        // If this is called before initialize, the handler is dropped without any error, so it
        // must be set again afterwards.
        if (isInitialized()) {
            Octopus.getInstance().eventRegistry.observe { list ->
                deliverAction(handler, list)
            }
        }
    }

}
