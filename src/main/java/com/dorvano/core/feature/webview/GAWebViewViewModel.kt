/*
 * View model for a web view screen that sets the analytics user name when created and gives the
 * screen logging, analytics events, app build details, a cached token and a fetched gamification
 * token.
 */
package com.dorvano.core.feature.webview

import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.repository.CommunicationClientRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GAWebViewViewModel @Inject constructor(
    coreDependencyProvider: CoreDependencyProvider,
    private val communicationClientRepository: CommunicationClientRepository
) : CoreBaseViewModel(coreDependencyProvider) {

    override val dependencyProvider: CoreDependencyProvider = coreDependencyProvider

    init {
        // Runs at construction, so the analytics user name is set to the web view screen name
        // before any method here can be called.
        dependencyProvider.analyticsHelper.setUserName(GAScreenNames.WEBVIEW.screenName)
    }

    /**
     * Read from the key-value store on the first getCachedToken call and reused afterward; a
     * missing "token_code" entry becomes an empty string.
     */
    private val token: String by lazy {
        dependencyProvider.keyValueDataStore.getString("token_code") ?: ""
    }

    fun logEvent(message: String) {
        dependencyProvider.logger.logDebugMessage(message)
    }

    fun trackWebViewShown(url: String?) {
        dependencyProvider.analyticsHelper.sendGAEventWithAction(GAEvents.webViewShown, url)
    }

    fun getCachedToken() = token

    fun getAppBuildNumber() = dependencyProvider.environmentRepository.buildNumber.toString()

    fun getVersionName() = dependencyProvider.environmentRepository.version

    suspend fun fetchGamificationToken(): String? {
        val result = communicationClientRepository.getGamificationToken()

        // Only a Success with a non-null inner data and externalId yields a value; any other
        // result, or a null along that chain, returns null.
        return if (result is Resource.Success) {
            result.data.data?.externalId ?: return null
        } else {
            null
        }
    }
}
