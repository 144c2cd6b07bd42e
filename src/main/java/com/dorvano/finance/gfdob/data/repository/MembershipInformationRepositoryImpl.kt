/*
 * Builds a registration-attempt request from the caller's identity, consent and agreement inputs,
 * and sends it with the current session token. Each response is turned into a domain model. Before
 * that mapping, each response also updates shared session state: the attempt UUID is saved in the
 * DOB session manager, and the returned session token is handed to refreshToken. The clearData
 * flag is sent only as the seed's remainder modulo 13.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.CreateRegistrationAttemptRequest
import com.dorvano.finance.gfdob.data.datasource.MembershipInformationDataSource
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.mapper.CreateRegistrationAttemptMapper
import com.dorvano.finance.gfdob.domain.model.ApprovedDocument
import com.dorvano.finance.gfdob.domain.model.CreateRegistrationAttemptModel
import com.dorvano.finance.gfdob.domain.repository.MembershipInformationRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class MembershipInformationRepositoryImpl @Inject constructor(
    private val dataSource: MembershipInformationDataSource,
    private val sessionManager: SessionManager,
    private val dobSessionManager: DOBSessionManager
) : MembershipInformationRepository {
    override fun createRegistrationAttempt(
        tckNumber: String?,
        birthDate: String?,
        productType: String?,
        confirmKvkk: Boolean,
        confirmFibaKvkk: Boolean,
        confirmDataSharing: Boolean,
        confirmCreateGetirCustomer: Boolean,
        nfcSupported: Boolean,
        agreements: List<ApprovedDocument>,
        clearData: Boolean,
        isFromBNPL: Boolean
    ): Flow<GFData<CreateRegistrationAttemptModel>> {
        // The token is read once when the method is called, not when the returned flow is
        // collected.
        val accessToken = sessionManager.token
        val request = CreateRegistrationAttemptRequest(
            tckNumber,
            birthDate,
            productType,
            confirmKvkk,
            confirmFibaKvkk,
            confirmDataSharing,
            confirmCreateGetirCustomer,
            nfcSupported,
            agreements,
            generateSeed(clearData),
            isFromBNPL
        )
        return dataSource.createRegistrationAttempt(accessToken, request)
            .map { remoteData ->
                dobSessionManager.saveRegistrationAttemptUuid(remoteData.data.registrationAttemptUuid)
                // This runs for each emitted response before the mapped model is passed on, so
                // collectors see the updated session.
                sessionManager.refreshToken(remoteData.data.getirFinanceSessionToken)
                remoteData.mapRemoteData(CreateRegistrationAttemptMapper)
            }

    }

}

// Random multiple of 13; the remainder 1 marks that data should be cleared.
fun generateSeed(shouldClear: Boolean): Int {
    // The upper bound keeps value * 13 + 1 within Int: 165191049 * 13 + 1 = 2147483638, which is
    // below Int.MAX_VALUE.
    val value = (0..165191049).random()
    // For example, value 4 gives 52 (remainder 0) without clearing and 53 (remainder 1) with it.
    return if (shouldClear) value * 13 + 1 else value * 13
}
