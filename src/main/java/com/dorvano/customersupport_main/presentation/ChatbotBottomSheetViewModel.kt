/*
 * Gathers the values the chat fragment needs from app repositories and stores: the stored token,
 * the version and build number, the client id, name and phone number, country data, and the
 * selected service's flow type. The fragment reads the simple getters directly when it builds
 * request headers, while createCredentials merges the caller's optional fields with these lookups
 * and fills defaults where inputs are missing. The class keeps no state of its own, so each call
 * reads the repositories' current values.
 */
package com.dorvano.customersupport_main.presentation

import androidx.lifecycle.ViewModel
import com.dorvano.R
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.UserInfo
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatbotBottomSheetViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val languageHelper: LanguageHelper,
    private val environmentRepository: EnvironmentRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val configurationRepository: ConfigurationRepository,
    private val resourceHelper: ResourceHelper,
) : ViewModel() {

    /**
     * Returns null when the store has no value under this key, and the fragment then sends an
     * empty token.
     */
    fun getToken(): String? {
        return keyValueDataStore.getString("token_code")
    }

    fun getVersionName(): String {
        return environmentRepository.version
    }

    fun getBuildNumberText(): String {
        return environmentRepository.buildNumber.toString()
    }


    /**
     * A client without an id yields an empty string instead of null.
     */
    fun getClientId(): String {
        return clientRepository.getClient().id.orEmpty()
    }

    /**
     * The value comes from the language helper's getCurrentCountry, and the fragment sends it as
     * the lang header.
     */
    fun getLanguageCode(): String {
        return languageHelper.getCurrentCountry()
    }

    fun createCredentials(
        orderId: String?,
        initialMessage: String?,
        assistantFlowKey: String?,
        isFromProfile: Boolean?,
        orderUrl: String?
    ): ChatCredentials {
        // A null initialMessage falls back to the string resource, and domainType is -1 when there
        // is no selected service or it has no flow type. For isFromProfile null, orderId "A1"
        // gives isProfilePage false, while a null or blank orderId gives true. A null orderUrl
        // becomes empty notes.
        return ChatCredentials(
            orderId = orderId,
            initialMessage = initialMessage ?: resourceHelper.getString(R.string.app_liveSupport_initialMessage),
            assistantFlowKey = assistantFlowKey,
            domainType = getServiceFlowType() ?: -1,
            userInfo = UserInfo(
                countryCode = getCurrentCountry(),
                displayName = getClientName(),
                isProfilePage = isFromProfile ?: orderId.isNullOrBlank(),
                notes = orderUrl.orEmpty(),
                userPhoneNumber = clientRepository.getClient().gsm
            )
        )
    }

    fun getCurrentCountry(): String? {
        return configurationRepository.getCurrentCountry()
    }

    fun getServiceFlowType(): Int? {
        return configurationRepository.getSelectedService()?.serviceFlowType
    }

    fun getClientName(): String? {
        return clientRepository.getClient().name
    }

    /**
     * This always returns an empty map, so the chat fragment gets no custom headers from here.
     */
    fun getExtraParams(): Map<String, String> = emptyMap()

}
