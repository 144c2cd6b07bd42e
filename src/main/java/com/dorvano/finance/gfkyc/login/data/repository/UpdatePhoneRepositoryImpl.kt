/*
 * Forwards the phone-change validation inputs to UpdatePhoneDataSource unchanged, nulls included,
 * and maps each emitted result to ValidatePhonePhoneUserInfoModel through
 * ValidateUpdatePhoneUserInfoMapper. Before each value is mapped, any session token it carries is
 * handed to SessionManager, so the session is refreshed before the caller sees the result.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.datasource.UpdatePhoneDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.ValidateUpdatePhoneUserInfoMapper
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePhonePhoneUserInfoModel
import com.dorvano.finance.gfkyc.login.domain.repository.UpdatePhoneRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so the same repository survives
 * configuration changes of the hosting activity.
 */
@ActivityRetainedScoped
internal class UpdatePhoneRepositoryImpl @Inject constructor(
    private val updatePhoneDataSource: UpdatePhoneDataSource,
    private val sessionManager: SessionManager
) : UpdatePhoneRepository {

    override fun validatePhoneUserInfo(
        birthDay: String?,
        oldPhoneNumber: String?,
        newPhoneNumber: String?,
        identityNumber: String?,
        isDeviceNfcSupported: Boolean?
    ): Flow<GFData<ValidatePhonePhoneUserInfoModel>> {
        return updatePhoneDataSource.validatePhoneChange(
            birthDay,
            oldPhoneNumber,
            newPhoneNumber,
            identityNumber,
            isDeviceNfcSupported,
        ).map {
            // Store the session token returned with the validation before mapping the result
            val token = it.data.getirFinanceSessionToken
            // A null token leaves the current session as it is; because this runs inside map, the
            // refresh repeats for every value the source emits.
            if (token != null) {
                sessionManager.refreshToken(token)
            }
            it.mapRemoteData(ValidateUpdatePhoneUserInfoMapper)
        }
    }
}
