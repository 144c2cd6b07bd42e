/*
 * Runs the app's startup init call, sending the locally cached versions of images, texts and
 * message boxes, and stores whatever resources the response returns in the matching managers.
 * initialize first resets the alternative-environment flags for unauthenticated sessions. It may
 * then call init a second time when the response turns that environment on. After that it checks
 * that usable texts exist, stores the data and reduces the result to Unit plus mapped message
 * boxes. initializeDefault follows the same path without the environment handling. The environment
 * manager and the bank container always receive the same active flag, and later calls read it
 * back.
 */
package com.dorvano.finance.getirfinance.data.repository

import com.dorvano.finance.getirfinance.data.api.model.response.InitResponse
import com.dorvano.finance.getirfinance.data.datasource.InitDataSource
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.exception.ApiException
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.init.GetirFinanceInitRepository
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InitRepositoryImpl @Inject constructor(
    private val initDataSource: InitDataSource,
    private val environmentManager: GFEnvironmentManager,
    private val commmonBankContainer: GFCommonBankContainer,
    private val messageBoxStore: GFMessageBoxStore,
    private val textManager: GFTextManager,
    private val sessionManager: SessionManager,
    private val imageCacheManager: GFImageCacheManager,
    private val configManager: GFClientConfigManager,
    private val preLoginWelcomeManager: WelcomingManager,
) : GetirFinanceInitRepository {

    /**
     * clearAlternativeEnvironment runs as soon as initialize is called, before the returned flow
     * is collected. flatMapLatest cancels an unfinished re-init flow if the first init flow emits
     * again.
     */
    override fun initialize(location: String?): Flow<GFData<Unit>> {
        clearAlternativeEnvironment()
        return buildInitFlow(location)
            .flatMapLatest { initResponse ->
                reInitIfNeeded(location, initResponse)
            }
            .map(::ensureTextsLoaded)
            .onEach { response ->
                response.data?.let { storeInitData(it) }
            }
            .map {
                // Message boxes come from the remote wrapper rather than from the init data, and
                // stay null when the wrapper has none.
                GFData(
                    data = Unit,
                    messageBoxes = it.messageBoxes?.map { response -> MessageBoxMapper.map(response) },
                )
            }
    }

    /**
     * Never touches the environment flags, so a previously active alternative environment stays
     * active.
     */
    override fun initializeDefault(): Flow<GFData<Unit>> {
        return buildInitFlow(null)
            .map(::ensureTextsLoaded)
            .onEach { response ->
                response.data?.let { storeInitData(it) }
            }
            .map {
                GFData(
                    data = Unit,
                    messageBoxes = it.messageBoxes?.map { response -> MessageBoxMapper.map(response) },
                )
            }
    }

    /**
     * Example: a map of {"a" to ""} has no non-empty value, so it does not count as loaded. If the
     * text manager is also empty, the flow fails. Otherwise the response continues without its
     * localized map and version.
     */
    private fun ensureTextsLoaded(response: GFRemoteData<InitResponse>): GFRemoteData<InitResponse> {
        // texts count as loaded when at least one localized value is not empty
        return if (response.data?.readLocalizeResourceMap()
                ?.takeIf { it.isNotEmpty() }
                ?.any { it.value.isNotEmpty() }
                .orFalse()
        ) {
            response
        } else if (textManager.isEmpty()) {
            // The exception propagates to the flow's collector, so no part of this response is
            // stored.
            textManager.clear()
            throw ApiException("lokalise error")
        } else {
            // With localizeResourceMap and localizeVersion set to null, storeInitData finds no
            // text pack to apply, and the texts already held are kept.
            response.copy(data = response.data.copy(localizeResourceMap = null, localizeVersion = null))
        }
    }

    /**
     * Acts only for unauthenticated sessions. Cached images and texts are cleared only when the
     * flag was on, but message boxes are kept here, unlike in reInitIfNeeded.
     */
    private fun clearAlternativeEnvironment() {
        if (!sessionManager.isAuthenticated()) {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "Clearing alternative environment",
                tag = "AlternativeEnvironment"
            )
            val currentEnvironment = environmentManager.isSealActive()
            environmentManager.setActive(false)
            commmonBankContainer.setActive(false)
            if (currentEnvironment) {
                imageCacheManager.clear()
                textManager.clear()
                GFLogger.baseLog(
                    level = GFLogLevel.D,
                    message = "Clearing environment resources",
                    tag = "AlternativeEnvironment"
                )
            }
        }
    }

    /**
     * The versions are read when this is called, so a call made after clearing sends the cleared
     * managers' versions.
     */
    private fun buildInitFlow(location: String?): Flow<GFRemoteData<InitResponse>> {
        return initDataSource.init(
            cdnVersion = imageCacheManager.getVersion(),
            lokaliseVersion = textManager.version,
            messageBoxVersion = messageBoxStore.version,
            location = location,
            registered = !sessionManager.isGuestSession()
        )
    }

    /**
     * Authenticated sessions get the response unchanged, and the flags are left as they are.
     */
    private suspend fun reInitIfNeeded(
        location: String?,
        initData: GFRemoteData<InitResponse>,
    ): Flow<GFRemoteData<InitResponse>> {
        if (sessionManager.isAuthenticated()) return flowOf(initData)
        val previousValue = environmentManager.isSealActive()
        // A missing data object or a missing routing value counts as false.
        val currentValue = initData.data?.readRoutingAlternativeEnvironment().orFalse()
        environmentManager.setActive(currentValue)
        commmonBankContainer.setActive(currentValue)
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "Alternative environment new:${currentValue}, old:${previousValue}",
            tag = "AlternativeEnvironment"
        )
        // Example: new true and old false clears the caches and calls init again. New false, or
        // old already true, passes the first response on.
        if (!currentValue || previousValue) return flowOf(initData)

        // reset resource clients if environment changed
        imageCacheManager.clear()
        textManager.clear()
        // Message boxes are cleared too, so the second call also fetches them for the new
        // environment.
        messageBoxStore.clearAll()
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "Clearing environment resources",
            tag = "AlternativeEnvironment"
        )

        // re-init with new environment data
        return buildInitFlow(location)
    }

    /**
     * Each part is applied only when the response carries it, and each map is stored together with
     * its own version.
     */
    private suspend fun storeInitData(data: InitResponse) {
        data.readCdnResourceMap()?.let {
            imageCacheManager.updateVersion(data.readCdnVersion(), it)
        }
        data.readLocalizeResourceMap()?.let {
            textManager.updateTextPack(data.readLocalizeVersion(), it)
        }
        data.readMessageBoxes()?.let {
            messageBoxStore.updateMessageBoxes(data.readMessageBoxVersion(), it)
        }
        data.readGenericConfig()?.let {
            configManager.setClientConfigs(it)
        }
        data.readPreLoginWelcomeResponse()?.let { welcomeResponse ->
            preLoginWelcomeManager.updateResponse(welcomeResponse)
        }
    }
}
