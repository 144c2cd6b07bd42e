/*
 * Fetches the user-init response for the card-exists check. It validates the session first,
 * refreshes it with any restricted token the response carries, and then maps the response to
 * ForgetPasswordCardExistModel.
 */
package com.dorvano.finance.gflogin.data.repository.legacy

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.datasource.legacy.UserInitDataSource
import com.dorvano.finance.gflogin.domain.mapper.legacy.ForgetPasswordCardExistMapper
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import com.dorvano.finance.gflogin.domain.repository.legacy.UserInitRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UserInitRepositoryImpl @Inject constructor(
        private val dataSource: UserInitDataSource,
        private val sessionManager: SessionManager,
) : UserInitRepository {

    override fun checkCardExists(): Flow<GFData<ForgetPasswordCardExistModel>> =
            dataSource.userInit().onStart { sessionManager.validateSession() }.map { remoteData ->
                remoteData.data.restrictedToken?.let { token ->
                    sessionManager.refreshToken(token)
                }
                remoteData.mapRemoteData(ForgetPasswordCardExistMapper)
            }
}
