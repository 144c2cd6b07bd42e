/*
 * Loads agreements for the configured country from the client API gateway, and keeps the user's
 * agreements both in memory and in a key-value store. fetchAgreements enqueues the request and
 * reports success or an error prompt through the callback. Reading register agreements prefers the
 * in-memory copy and falls back to the stored copy, which saveUserAgreement writes alongside
 * memory.
 */
package com.dorvano.core.repository.agreement

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.model.GetAgreementsResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.business.AgreementBO
import com.dorvano.core.domain.model.business.UserAgreementBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository

class AgreementRepositoryImpl(val clientApiDataStore: ClientAPIGatewayCoreDataStore, val memoryDataStore: GetirApplicationTemp, val keyValueDataStore: KeyValueDataStore, val configurationRepository: ConfigurationRepository) : BaseRepositoryImpl(), AgreementRepository {

    companion object {
        /**
         * Key shared by the read in getRegisterAgreements and the write in saveUserAgreement, so
         * both must use the same value.
         */
        private const val AGREEMENT_FILE_PATH = "user_agreements"

        private fun handleAgreementsResponse(callback: AgreementRepository.GetAgreementsCallback, responseBody: GetAgreementsResponseModel, promptModel: PromptModel) {
            // Only result code 0 is success; any other code, such as 5, passes the given
            // promptModel to onError.
            if (responseBody.result.code == 0)
                callback.onAgreementsLoaded(ResponseModelMapper.toAgreementDTO(responseBody))
            else
                callback.onError(promptModel)
        }
    }

    override fun fetchAgreements(getAgreementsCallback: AgreementRepository.GetAgreementsCallback) {
        // A missing suggested country code is sent as an empty string rather than null.
        val countryCode = configurationRepository.getConfig().suggestedCountryCode ?: ""
        val call = clientApiDataStore.getAllAgreements(countryCode)
        enqueue(call, getAgreementsCallback) { responseBody, promptModel ->
            handleAgreementsResponse(getAgreementsCallback, responseBody, promptModel)
        }
    }

    override fun getRegisterAgreements(): AgreementBO? {
        val userAgreement = memoryDataStore.userAgreement?.registerAgreements
        if (userAgreement != null)
            return userAgreement
        else {
            // Reached also when memory holds a user agreement whose registerAgreements is null.
            // The stored object is looked up by class name and cast as nullable, so a missing
            // entry yields null.
            val storedUserAgreement = keyValueDataStore.getObject(AGREEMENT_FILE_PATH, UserAgreementBO::class.java.name) as UserAgreementBO?
            return storedUserAgreement?.registerAgreements
        }
    }

    /**
     * Returns an empty list, not null, when no register agreements are found.
     */
    override fun getAgreementIds(): List<String>? {
        val agreementBO = getRegisterAgreements()
        val agreementIds = mutableListOf<String>()
        agreementBO?.agreements?.forEach { agreementData ->
            agreementIds.add(agreementData.id)
        }
        return agreementIds
    }

    override fun saveUserAgreement(userAgreementBO: UserAgreementBO) {
        // Sets the in-memory copy first, so later reads hit it without touching storage.
        memoryDataStore.userAgreement = userAgreementBO
        keyValueDataStore.put(AGREEMENT_FILE_PATH, userAgreementBO)

    }

}
